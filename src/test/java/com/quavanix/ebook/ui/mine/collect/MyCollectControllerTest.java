/*
 * My collections (MyCollectController): collecting an article puts it on the user's list,
 * cancelling it empties the list again (state 3, the empty page).
 */
package com.quavanix.ebook.ui.mine.collect;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.quavanix.ebook.body.CardBody;
import com.quavanix.ebook.body.PageBody;
import com.quavanix.ebook.ui.UiTestSupport;

import config.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyCollectControllerTest {

    @Test
    public void collectsAndCancelsAnArticle() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            // Signs in after the server address is set, so the controller's calls are made as that
            // user.
            UiTestSupport.signIn();
            MyCollectController controller = new MyCollectController(new UiTestSupport.Owner().getLifecycle());

            List<String> messages = new ArrayList<>();
            // With false the reported message is 收藏成功, with true below it is 已取消收藏; await waits
            // for the message count to grow.
            controller.toggleFavorite(1003L, false, () -> Unit.INSTANCE, msg -> { messages.add(msg); return Unit.INSTANCE; });
            UiTestSupport.await(() -> messages.size() == 1);
            assertEquals("收藏成功", messages.get(0));

            AtomicReference<PageBody<CardBody>> page = new AtomicReference<>();
            List<Integer> states = new ArrayList<>();
            controller.refresh(p -> { page.set(p); return Unit.INSTANCE; }, (s, e) -> { states.add(s); return Unit.INSTANCE; });
            // A refresh reports two states; only the second is checked, 4 here with the one
            // collected card on the page.
            UiTestSupport.await(() -> states.size() == 2);
            assertEquals(Integer.valueOf(4), states.get(1));
            assertEquals(1, page.get().getList().size());
            assertEquals(1003L, page.get().getList().get(0).getContId());

            controller.toggleFavorite(1003L, true, () -> Unit.INSTANCE, msg -> { messages.add(msg); return Unit.INSTANCE; });
            UiTestSupport.await(() -> messages.size() == 2);
            assertEquals("已取消收藏", messages.get(1));
            // Cleared so the second refresh's await counts from zero; otherwise size would already
            // be 2 and the check would read the earlier state.
            states.clear();
            controller.refresh(p -> { page.set(p); return Unit.INSTANCE; }, (s, e) -> { states.add(s); return Unit.INSTANCE; });
            UiTestSupport.await(() -> states.size() == 2);
            assertEquals(Integer.valueOf(3), states.get(1));
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running.
            server.stop();
        }
    }
}
