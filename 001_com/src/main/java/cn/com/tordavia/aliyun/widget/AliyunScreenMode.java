/*
 * Two modes. AliyunVodPlayerView starts in Small and moves to Full when the screen turns to
 * landscape.
 */
package cn.com.tordavia.aliyun.widget;

/**
 * The player in its place on the screen, or full screen.
 */
public enum AliyunScreenMode {
    Small, Full
}
