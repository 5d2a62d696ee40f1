// Stand-in for Aliyun's VOD player SDK (com.aliyun.vodplayer), which Maven Central does not
// serve: only the members the app calls, written from its callers.
package com.aliyun.vodplayer.media;

/**
 * The player's states and its end-of-play callback.
 */
public interface IAliyunVodPlayer {
    enum PlayerState {
        Idle, Prepared, Started, Paused, Stopped, Completed, Error
    }

    interface OnCompletionListener {
        void onCompletion();
    }
}
