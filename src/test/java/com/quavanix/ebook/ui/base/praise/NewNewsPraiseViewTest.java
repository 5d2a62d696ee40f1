/*
 * Praising an article from its bottom bar: a tap sends the like to the stand-in server, which
 * counts it; the view turns praised and shows the server's count, and a second tap sends nothing.
 */
package com.quavanix.ebook.ui.base.praise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;
import com.quavanix.ebook.R;
import com.quavanix.ebook.body.NewsDetailBody;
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
public class NewNewsPraiseViewTest {

    @Test
    public void tapPraisesThroughTheServerOnce() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            // The base URL is set before the view exists, so its like request and the direct call
            // below both reach this server.
            AppConfig.setBaseUrl(server.baseUrl());
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            activity.setTheme(R.style.AppTheme);
            NewNewsPraiseView view = new NewNewsPraiseView(activity, null);
            activity.setContentView(view);
            // contId 7 is the same article that the params below name as "7"; praiseTimes starts
            // as the text "0".
            NewsDetailBody body = new Gson().fromJson("{\"contId\":7,\"praiseTimes\":\"0\"}", NewsDetailBody.class);
            view.setContentObject(body);
            // A freshly bound body is not yet praised.
            assertFalse(view.hasPraised());

            view.performClick();
            // The like reaches the server asynchronously, so the test waits for hasPraised before
            // checking the count.
            UiTestSupport.await(view::hasPraised);
            assertTrue(view.hasPraised());
            // The body must now hold the server's count: the label must show it, and it must be
            // exactly one below the next direct like.
            String count = body.getPraiseTimes();
            assertEquals(count, view.getBinding().postPraiseTxt.getText().toString());

            // The second tap must send nothing, and the direct call checks this: if count is 1, an
            // unsent tap leaves the direct like at 2, while a sent one would make it 3.
            view.performClick();
            Map<String, Object> params = new HashMap<>();
            params.put("contId", "7");
            // blockingFirst waits on this thread for the first response, so no further waiting is
            // needed.
            String next = NetworkManager.getInstance().create(PaperService.class).contentPraise(params)
                    .blockingFirst().getData().getLikeCount();
            assertEquals(Integer.parseInt(count) + 1, Integer.parseInt(next));
        } finally {
            server.stop();
        }
    }
}
