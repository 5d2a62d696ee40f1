package com.quavanix.ebook.ui.advertise.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An advert page in its web view, inside the view that holds it. */
@RunWith(RobolectricTestRunner.class)
public class AdvertiseWebViewTest {

    /** The page names a range of its own and asks for vertical drags there: a finger down in it keeps the parent from taking the drag. */
    @Test
    public void aTouchInTheRangeThatThePageKeepsVerticalIsNotTakenByTheParent() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> asked = new ArrayList<>();
        FrameLayout parent = new FrameLayout(activity) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                asked.add(disallow);
                super.requestDisallowInterceptTouchEvent(disallow);
            }
        };
        AdvertiseWebView web = new AdvertiseWebView(activity);
        parent.addView(web, new FrameLayout.LayoutParams(400, 200));
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
        // What the page's script calls on the bridge it finds as "shrd".
        Object page = shadowOf(web).getJavascriptInterface("shrd");
        page.getClass().getMethod("touchRange", String.class).invoke(page,
                "{\"needVerticalTouch\":true,\"touchRange\":[{\"leftX\":0,\"rightX\":200,\"topY\":0,\"bottomY\":100}]}");
        long now = SystemClock.uptimeMillis();
        // A finger down at (50, 50) of the page, as the parent hands it on.
        web.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        assertEquals(List.of(true), asked);
    }
}
