/*
 * Search (SearchLoader, the loader of the search screen's result tabs): a keyword finds articles on
 * the stand-in server; an empty keyword comes back as the server's error.
 */
package com.quavanix.ebook.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LifecycleOwnerKt;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.body.CardBody;
import com.quavanix.ebook.body.SearchParamsBody;
import com.quavanix.ebook.ui.UiTestSupport;

import config.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchLoaderTest {

    @Test
    public void findsArticlesAndRefusesAnEmptyKeyword() throws Exception {
        // The server is reached through AppConfig.setBaseUrl, not the paper.baseUrl property, and
        // the finally block stops it whatever the asserts do.
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            UiTestSupport.Owner owner = new UiTestSupport.Owner();
            // The loader takes its coroutine scope from the lifecycle of a UiTestSupport.Owner.
            SearchLoader loader = new SearchLoader(RuntimeEnvironment.getApplication(), LifecycleOwnerKt.getLifecycleScope(owner));

            List<CardBody> found = new ArrayList<>();
            AtomicReference<ApiException> error = new AtomicReference<>();
            AtomicReference<Boolean> done = new AtomicReference<>(false);
            // The keyword is SearchParamsBody's eighth argument, and the other fields stay null or
            // zero apart from the 1 before it. Both callbacks set done, so one wait covers success
            // and error, and each returns Unit.INSTANCE as Kotlin function types need.
            loader.searchNews2(true, new SearchParamsBody(null, null, null, null, 0L, 0L, 1, "科技创新", null), 0,
                    (hasNext, refresh, list) -> { found.addAll(list); done.set(true); return Unit.INSTANCE; },
                    e -> { error.set(e); done.set(true); return Unit.INSTANCE; });
            UiTestSupport.await(done::get);
            assertFalse(found.isEmpty());
            assertTrue(found.get(0).getName().contains("科技创新"));

            // done is reset so the next wait does not pass at once on the first search's value.
            done.set(false);
            loader.searchNews2(true, new SearchParamsBody(null, null, null, null, 0L, 0L, 1, "", null), 0,
                    (hasNext, refresh, list) -> { done.set(true); return Unit.INSTANCE; },
                    e -> { error.set(e); done.set(true); return Unit.INSTANCE; });
            UiTestSupport.await(done::get);
            // With an empty keyword the error callback gets code 10004 and the server's message,
            // while the list callback stays unused.
            assertEquals(10004, error.get().getCode());
            assertEquals("请输入搜索关键词", error.get().getMessage());
        } finally {
            server.stop();
        }
    }
}
