// Stand-in for the Tencent video player SDK (TVK): what to play (play type, video id, programme id).
package com.tencent.qqlive.mediaplayer.api;

public class TVK_PlayerVideoInfo {
    public final int playType;
    public final String vid;
    public final String pid;

    public TVK_PlayerVideoInfo(int playType, String vid, String pid) {
        this.playType = playType;
        this.vid = vid;
        this.pid = pid;
    }
}
