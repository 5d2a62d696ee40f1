/*
 * My follows: after the user follows an account, the my-follows list built by the presenter holds
 * it as a followed-user card (mode -108).
 */
package com.quavanix.ebook.ui.main.fragment.rdh;

import static org.junit.Assert.*;

import android.app.Application;

import com.quavanix.ebook.body.CardBody;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.ui.UiTestSupport;

import config.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import service.NetworkManager;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyFollowPresenterTest {
    @Test
    public void listsTheFollowedAccount() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            // Sign-in comes before the follow request.
            UiTestSupport.signIn();
            Map<String, Object> follow = new HashMap<>();
            follow.put("followUserId", 903L);
            // blockingFirst makes the follow complete before the list is requested, so user 903
            // can already be in it.
            NetworkManager.getInstance().create(PaperService.class).followUser(follow).blockingFirst();

            AtomicReference<ArrayList<CardBody>> list = new AtomicReference<>();
            new MyFollowPresenter(RuntimeEnvironment.getApplication()).loadFollowUsers(true, 1,
                    (hasNext, refresh, cards) -> { list.set(cards); return Unit.INSTANCE; }, e -> Unit.INSTANCE);
            // Errors are dropped, so a failed load leaves the reference null and the wait is not
            // met.
            UiTestSupport.await(() -> list.get() != null);
            CardBody first = list.get().get(0);
            assertEquals(-108, first.getCardMode());
            // String.valueOf compares the id as text, whatever type getUserId returns.
            assertEquals("903", String.valueOf(first.getUserInfo().getUserId()));
        } finally {
            server.stop();
        }
    }
}
