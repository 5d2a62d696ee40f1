/*
 * Robolectric test of the search screen with a canned TestApi reply. The test types a word and
 * triggers the search directly. It waits for the request to be recorded, then checks three things:
 * the request path, the stored search history, and that the search fragment switched to showing
 * results.
 */
package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.UiTestSupport;

import cn.com.tordavia.android.utils.SpfUtils;
import cn.com.tordavia.whb.ui.SearchV2Activity;
import cn.com.tordavia.whb.ui.frags.search.CommonSearchFragment;

/** Search: the words are kept in the history and the articles found are shown. */
@RunWith(RobolectricTestRunner.class)
public class SearchV2ActivityTest {
    @Test
    public void searchesAndKeepsTheWords() throws Exception {
        try (TestApi api = new TestApi()) {
            // Two result items of viewType 1 are enough to give the fragment a non-empty list.
            api.reply("searchContents.action", "{\"result\":0,\"dataList\":[{\"viewType\":1},{\"viewType\":1}]}");
            SearchV2Activity a = Robolectric.buildActivity(SearchV2Activity.class).setup().get();
            // Idles first so that work posted during setup has run before the text is set.
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) a.findViewById(R.id.tv_search_conn_edit)).setText("非遗");
            // Called directly, with null in place of the clicked view.
            a.doSearch(null);
            // Waits up to about 5 s for the request, then settle() lets the reply reach the UI.
            for (int i = 0; i < 100 && api.requests.isEmpty(); i++) {
                Thread.sleep(50);
            }
            UiTestSupport.settle();
            assertTrue(api.requests.get(0), api.requests.get(0).contains("searchContents.action"));
            // "histroy" is the preference key exactly as the app stores it.
            assertTrue(SpfUtils.getString(a, "histroy").contains("非遗"));
            CommonSearchFragment f = null;
            // Keeps the last CommonSearchFragment found. If there is none, f stays null and the
            // assert below fails with a NullPointerException.
            for (androidx.fragment.app.Fragment x : a.getSupportFragmentManager().getFragments()) {
                if (x instanceof CommonSearchFragment) {
                    f = (CommonSearchFragment) x;
                }
            }
            assertTrue(f.isShowSearch());
        }
    }
}
