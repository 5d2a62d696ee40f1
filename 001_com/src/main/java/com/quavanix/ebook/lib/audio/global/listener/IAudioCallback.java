/*
 * The methods split into two groups. User actions on the view are next, previous, pause, quit,
 * stick, cover tap, drag offsets and a tap with no data. Player reports are buffering, preparing,
 * progress, play state and item change. Only onAudioPrepareError and haveNext return an answer to
 * the view.
 */
package com.quavanix.ebook.lib.audio.global.listener;

import com.quavanix.ebook.bean.VoiceInfo;

/** What the floating audio view tells the audio service: taps, drags and the player's state. */
public interface IAudioCallback {
    void onAudioBufferingChange(boolean isBuffering);

    void onAudioChange(VoiceInfo voiceInfo);

    void onAudioClickNullData(boolean isPlay);

    void onAudioMove(int offsetX, int offsetY);

    void onAudioNext(boolean isCheckTips, boolean isCardNext);

    void onAudioPause();

    void onAudioPrepareChange(boolean isPrepare);

    /** @return true when the error was handled (e.g. by moving to the next item) */
    boolean onAudioPrepareError();

    void onAudioPrev();

    void onAudioProgressChange(int progress);

    void onAudioQuit();

    void onAudioStateChange(boolean isPlaying);

    void onAudioStick();

    void onCoverClick(boolean isExpand);

    boolean haveNext();
}
