/*
 * Every event except onAudioQuit carries the VoiceInfo it concerns. The set matches what
 * IAudioSyncListener receives, plus IAudioListener's play state and quit.
 */
package com.quavanix.ebook.lib.audio.global.listener;

import com.quavanix.ebook.bean.VoiceInfo;

/** What the audio service tells AudioGlobalManager, which passes it on to the screens. */
public interface IServiceCallback {
    void onAudioStateChange(VoiceInfo voiceInfo, boolean isPlaying);

    void onAudioBufferingChange(VoiceInfo voiceInfo, boolean isBuffering);

    void onAudioPrepareChange(VoiceInfo voiceInfo, boolean isPrepared);

    void onAudioProgressChange(VoiceInfo voiceInfo, int progress);

    void onAudioChange(VoiceInfo voiceInfo);

    void onAudioQuit();
}
