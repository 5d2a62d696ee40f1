// Stand-in for the Tencent video player SDK (TVK), which no registry serves: the player SDK itself
// is not here, so there is no proxy factory, and the app's video screen takes its own "open failed"
// path. Only the members that the app calls.
package com.tencent.qqlive.mediaplayer.api;

public class TVK_SDKMgr {
    private static boolean debug;

    public static void setDebugEnable(boolean enable) {
        debug = enable;
    }

    /** The SDK's factory for video views and players; none without the SDK. */
    public static TVK_IProxyFactory getProxyFactory() {
        return null;
    }
}
