/*
 * Integer command codes that the headset receiver sends to its handler as Handler message what
 * values.
 */
package com.quavanix.ebook.lib.audio.receiver;

public class MediaEventConst {
    // 播放或暂停的标签
    public static int MEDIA_PLAY_OR_PAUSE = 1;
    public static int MEDIA_NEXT = 2;
    public static int MEDIA_PREVIOUS = 3;
    public static int MEDIA_PAUSE = 4;
    public static int MEDIA_PLAY = 5;
}
