// Stand-in for the Tencent video player SDK (TVK): the viewer's account (id and cookie).
package com.tencent.qqlive.mediaplayer.api;

public class TVK_UserInfo {
    public final String uin;
    public final String cookie;

    public TVK_UserInfo(String uin, String cookie) {
        this.uin = uin;
        this.cookie = cookie;
    }
}
