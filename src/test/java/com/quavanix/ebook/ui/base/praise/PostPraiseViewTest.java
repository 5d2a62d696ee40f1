/*
 * The list praise button: bound to an article, a tap likes it on the stand-in server, which counts
 * the like, and the button shows the server's count; a second tap sends nothing.
 */
package com.quavanix.ebook.ui.base.praise;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.LinearLayout;

import com.quavanix.ebook.R;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.ui.UiTestSupport;

import config.AppConfig;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import service.NetworkManager;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostPraiseViewTest {

    @Test
    public void tapLikesTheBoundArticleOnce() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            activity.setTheme(R.style.AppTheme);
            LinearLayout parent = new LinearLayout(activity);
            PostPraiseView view = new PostPraiseView(activity);
            parent.addView(view);
            activity.setContentView(parent);
            // Content id "2001" is the article that the params below name again, and "5" is the
            // count shown before any tap.
            view.bind("2001", "5", false, 0);
            assertEquals("5", view.praiseNumView.getText().toString());

            view.performClick();
            // The shown number comes from the server, so the test waits for it to move off "5"
            // rather than for a particular value.
            UiTestSupport.await(() -> !"5".equals(view.praiseNumView.getText().toString()));
            // shown is the server's count after the first like.
            String shown = view.praiseNumView.getText().toString();

            // The second tap must send nothing: the direct contentPraise call adds one like
            // itself, so if shown is 6 it must return 7, and a sent tap would push it to 8.
            view.performClick();
            Map<String, Object> params = new HashMap<>();
            params.put("contId", "2001");
            String next = NetworkManager.getInstance().create(PaperService.class).contentPraise(params)
                    .blockingFirst().getData().getLikeCount();
            assertEquals(Integer.parseInt(shown) + 1, Integer.parseInt(next));
        } finally {
            server.stop();
        }
    }
}
