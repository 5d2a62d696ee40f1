package com.tencent.qqlive.mediaplayer.g;

/**
 * Video info of the media player: its resolution choices (b) and its logo (e).
 */
public class f {
    /** One resolution the video is offered in. */
    public static class b {
    }

    /** The logo drawn over the video. */
    public static class e {
    }
}
