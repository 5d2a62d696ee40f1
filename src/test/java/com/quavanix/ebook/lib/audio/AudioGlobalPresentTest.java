/*
 * The audio job's source request: the floating player's presenter asks the server
 * (app/news/contentVoice) for the read-aloud sources of the queued articles and tells the player;
 * the stand-in server has no recordings, so the player is told to leave its loading state.
 */
package com.quavanix.ebook.lib.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.quavanix.ebook.bean.VoiceInfo;
import com.quavanix.ebook.lib.audio.global.service.AudioGlobalContract;
import com.quavanix.ebook.lib.audio.global.service.AudioGlobalPresent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioGlobalPresentTest {

    @Test
    public void articleWithoutRecordingLeavesTheLoadingState() throws Exception {
        StubServer server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
        List<String> told = new ArrayList<>();
        AudioGlobalContract.Service player = new AudioGlobalContract.Service() {
            public void play(VoiceInfo voiceInfo) { told.add("play " + voiceInfo.getSrc()); }
            public void fakeAudioViewOnNormal() { told.add("normal"); }
            public boolean haveNext() { return false; }
            public boolean havePrev() { return false; }
            public boolean isCurPlay(String contId) { return false; }
            public void pauseAudio() { }
            public void playBtnClick() { }
            public void resumeAudio() { }
            public boolean viewAdded() { return true; }
        };
        try {
            VoiceInfo article = new VoiceInfo().setTitle("要闻");
            article.setContId("2001");
            ArrayList<VoiceInfo> queue = new ArrayList<>();
            queue.add(article);
            new AudioGlobalPresent(player).requestVoices(queue, article);
            for (int i = 0; i < 100 && told.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("[normal]", told.toString());
        } finally {
            System.clearProperty("paper.baseUrl");
            server.stop();
        }
    }
}
