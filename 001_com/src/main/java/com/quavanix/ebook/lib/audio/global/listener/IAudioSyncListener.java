/*
 * Unlike IAudioCallback's versions, each report here carries the VoiceInfo it concerns.
 * getActivity gives the activity the listener lives in.
 */
package com.quavanix.ebook.lib.audio.global.listener;

import android.app.Activity;

/** An audio listener that also follows buffering, preparing, progress and item changes. */
public interface IAudioSyncListener extends IAudioListener {
    Activity getActivity();

    void onAudioBufferingChange(com.quavanix.ebook.bean.VoiceInfo voiceInfo, boolean isBuffering);

    void onAudioPrepareChange(com.quavanix.ebook.bean.VoiceInfo voiceInfo, boolean isPrepared);

    void onAudioProgressChange(com.quavanix.ebook.bean.VoiceInfo voiceInfo, int progress);

    void onAudioChange(com.quavanix.ebook.bean.VoiceInfo voiceInfo);
}
