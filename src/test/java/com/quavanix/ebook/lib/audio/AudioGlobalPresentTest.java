/*
 * The audio job's source request: the floating player's presenter asks app/news/contentVoice for
 * the read-aloud sources of the queued articles that have none, copies the answer onto them and
 * has the player play the chosen one. A JDK HTTP server on 127.0.0.1 gives the answer and keeps
 * the request it was sent.
 */
package com.quavanix.ebook.lib.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.quavanix.ebook.bean.VoiceInfo;
import com.quavanix.ebook.lib.audio.global.service.AudioGlobalContract;
import com.quavanix.ebook.lib.audio.global.service.AudioGlobalPresent;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioGlobalPresentTest {

    @Test
    public void fetchedSourceIsPlayed() throws Exception {
        List<String> requests = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app/news/contentVoice", exchange -> {
            requests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = ("{\"code\":\"200\",\"desc\":\"成功\",\"data\":{\"list\":[{\"contId\":\"2001\","
                    + "\"src\":\"http://127.0.0.1/voice-2001.mp3\"}]}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty("paper.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        List<String> told = new ArrayList<>();
        AudioGlobalContract.Service player = new AudioGlobalContract.Service() {
            public void play(VoiceInfo voiceInfo) { told.add(voiceInfo.getSrc()); }
            public void fakeAudioViewOnNormal() { told.add("no source"); }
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
            assertEquals("[http://127.0.0.1/voice-2001.mp3]", told.toString());
            assertTrue(requests.get(0), requests.get(0).contains("\"contIds\":\"2001\""));
        } finally {
            System.clearProperty("paper.baseUrl");
            server.stop(0);
        }
    }
}
