// Stand-in for Aliyun's VOD player SDK (com.aliyun.vodplayer), which Maven Central does not
// serve: only the members the app calls, written from its callers.
package com.aliyun.vodplayer.media;

/**
 * A source given by video id and the STS credentials to fetch it with.
 */
public class AliyunVidSts {
    private String vid;
    private String acId;
    private String akSceret;
    private String securityToken;

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getVid() {
        return vid;
    }

    public void setAcId(String acId) {
        this.acId = acId;
    }

    public void setAkSceret(String akSceret) {
        this.akSceret = akSceret;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
