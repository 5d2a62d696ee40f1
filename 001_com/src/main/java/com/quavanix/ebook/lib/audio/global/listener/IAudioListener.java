/*
 * getContId ties the listener to one content id, and onAudioStateChange passes the item together
 * with whether it is now playing.
 */
package com.quavanix.ebook.lib.audio.global.listener;

import android.graphics.Rect;

import com.quavanix.ebook.bean.VoiceInfo;

/** A screen showing an audio control for one content: told when that audio plays or stops. */
public interface IAudioListener {
    String getContId();

    /** The control's bounds on screen; a touch inside them does not shrink the floating view. */
    Rect getAudioPosition();

    void onAudioStateChange(VoiceInfo voiceInfo, boolean isPlaying);
}
