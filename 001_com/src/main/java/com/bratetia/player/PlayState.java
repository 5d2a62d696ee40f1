package com.bratetia.player;

/**
 * Playback states of a view; MediaPlayerManager reads COMPLETE, NORMAL and PAUSE to decide whether
 * to show the mobile data tip.
 */
public enum PlayState {

    NORMAL,                //播放未开始
    BEFORE,               //帧剩一帧播放之前
    PREPARE,               //播放准备中
    START,                 //播放开始
    BUFFER,               //缓冲中
    PAUSE,                 //暂停播放
    ERROR,                 //播放错误
    COMPLETE,              //播放完成
    RESET                 //状态重置

}
