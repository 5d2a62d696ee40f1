/*
 * The test opens the advert activity with a "url" extra and checks that the WebView found in its
 * window loaded exactly that address. findWeb is also used by the other tests in this package to
 * locate a screen's WebView.
 */
package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.tordavia.whb.ui.LoadAdvertisementAtivity;

/** The advert screen (opened from the splash's picture) shows the advert's page. */
@RunWith(RobolectricTestRunner.class)
public class AdvertTest {
    @Test
    public void showsTheAdvertPage() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LoadAdvertisementAtivity.class)
                .putExtra("url", "http://127.0.0.1/ad.html");
        // setup() takes the activity through its creation lifecycle, so the load must happen
        // during startup without any user action.
        LoadAdvertisementAtivity a = Robolectric.buildActivity(LoadAdvertisementAtivity.class, i).setup().get();
        WebView web = findWeb(a.getWindow().getDecorView());
        assertEquals("http://127.0.0.1/ad.html", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * The search is depth-first and pre-order, visiting children in index order. It returns the
     * first WebView it meets, or null when the tree holds none.
     */
    public static WebView findWeb(android.view.View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int k = 0; k < g.getChildCount(); k++) {
                WebView w = findWeb(g.getChildAt(k));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
