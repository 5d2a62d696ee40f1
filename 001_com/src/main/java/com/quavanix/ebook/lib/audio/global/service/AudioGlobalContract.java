/*
 * Service is the view side and can be attached to a presenter. The Presenter answers requestVoices
 * by calling play when the requested item gained a source and fakeAudioViewOnNormal when it did
 * not, as AudioGlobalPresent does.
 */
package com.quavanix.ebook.lib.audio.global.service;

import com.quavanix.ebook.base.PresenterContract;
import com.quavanix.ebook.base.ViewAttachable;
import com.quavanix.ebook.bean.VoiceInfo;

import java.util.ArrayList;

/** The floating audio player: the service that shows it and the presenter that fetches sources. */
public interface AudioGlobalContract {
    interface Service extends ViewAttachable {
        /** Plays an item whose source is known. */
        void play(VoiceInfo voiceInfo);

        /** Drops the loading state when no source could be had. */
        void fakeAudioViewOnNormal();

        boolean haveNext();

        boolean havePrev();

        /**
         * contId is the same key requestVoices uses to match fetched sources to items.
         */
        boolean isCurPlay(String contId);

        void pauseAudio();

        void playBtnClick();

        void resumeAudio();
    }

    interface Presenter extends PresenterContract {
        /** Fetches the audio sources of voiceInfos from the server, then plays voiceInfo. */
        void requestVoices(ArrayList<VoiceInfo> voiceInfos, VoiceInfo voiceInfo);
    }
}
