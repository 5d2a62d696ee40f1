/*
 * The news feed of a channel: the home tab's loader gets the channel's first page from the
 * stand-in server and then, on "load more", the next page of other cards.
 */
package com.quavanix.ebook.ui.main.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleRegistry;

import com.quavanix.ebook.body.CardBody;
import com.quavanix.ebook.body.NodeBody;

import cache.CacheStore;
import config.AppConfig;
import json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/**
 * Runs under Robolectric with the plain android Application as the app object, and builds the
 * loader by hand instead of going through any screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeNewsLoaderTest {

    /**
     * A bare LifecycleOwner whose registry each test moves to RESUMED by hand, so the
     * lifecycleScope handed to the loader belongs to a lifecycle that is not destroyed.
     */
    static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    /**
     * Each page the success callback receives, in arrival order; the flag at the same index in
     * resets is that call's isReset.
     */
    private final List<ArrayList<CardBody>> pages = new ArrayList<>();
    private final List<Boolean> resets = new ArrayList<>();

    /**
     * Starts one page load, then pumps the main looper until the callback has added a page or ten
     * seconds pass. It returns quietly on timeout, and the error callback ignores its error, so a
     * failed load only shows up later as a missing index in pages or resets.
     */
    private void load(HomeNewsLoader loader, boolean reset) throws InterruptedException {
        int before = pages.size();
        loader.loadNodePage(reset, (hasNext, isReset, list, node) -> {
            pages.add(list);
            resets.add(isReset);
            return kotlin.Unit.INSTANCE;
        }, e -> kotlin.Unit.INSTANCE);
        // The deadline keeps a load that never answers from hanging the test.
        long end = System.currentTimeMillis() + 10_000;
        while (pages.size() == before && System.currentTimeMillis() < end) {
            // idle() runs work posted to the main thread, such as the callback's delivery. The
            // short sleep leaves time for the request on other threads.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void loadsAChannelsFirstPageThenTheNext() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            // Points the loader's requests at this run's server, which start(0) put on a free
            // port.
            AppConfig.setBaseUrl(server.baseUrl());
            Owner owner = new Owner();
            owner.registry.setCurrentState(Lifecycle.State.RESUMED);
            NodeBody node = new NodeBody();
            // Both tests use node 2, so cachedCards(2L) reads the same cache key the loader writes
            // for this channel.
            node.setNodeId(2L);
            HomeNewsLoader loader = new HomeNewsLoader(RuntimeEnvironment.getApplication(), node,
                    LifecycleOwnerKt.getLifecycleScope(owner));

            // The first load is a reset and the second is not, so resets must read true then
            // false.
            load(loader, true);
            load(loader, false);

            assertTrue(resets.get(0));
            assertFalse(resets.get(1));
            assertFalse(pages.get(0).isEmpty());
            assertFalse(pages.get(1).isEmpty());
            // A different first content id shows the second request returned another page, not the
            // first page again.
            assertNotEquals(pages.get(0).get(0).getContId(), pages.get(1).get(0).getContId());
        } finally {
            server.stop();
        }
    }

    /**
     * Counts the cards stored in the "home" cache under this node's key.
     */
    private static int cachedCards(long nodeId) {
        return JsonUtils.fromJsonList(CacheStore.getCache("home")
                .getString("home_list_node__" + nodeId, "{}"), CardBody.class).size();
    }

    @Test
    public void aRefreshCachesTheFirstPageInPlaceOfTheOldPages() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            Owner owner = new Owner();
            owner.registry.setCurrentState(Lifecycle.State.RESUMED);
            NodeBody node = new NodeBody();
            node.setNodeId(2L);
            HomeNewsLoader loader = new HomeNewsLoader(RuntimeEnvironment.getApplication(), node,
                    LifecycleOwnerKt.getLifecycleScope(owner));

            load(loader, true);
            // How many cards the cache holds after only the first page.
            int firstPage = cachedCards(2L);
            load(loader, false);
            // A second reset after the next page has loaded. Equal counts afterwards mean the
            // cache holds the first page alone again, not the first and next pages together.
            load(loader, true);

            assertTrue(firstPage > 0);
            assertEquals(firstPage, cachedCards(2L));
        } finally {
            server.stop();
        }
    }
}
