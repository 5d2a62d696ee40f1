/*
 * The watermark badges: the video badge shows a mark's text in the layout of its type and hides
 * for an unknown type; the card badge shows each type's own mark with its text.
 */
package com.quavanix.ebook.ui.base.waterMark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.gson.Gson;
import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.WaterMark;
import com.quavanix.ebook.body.WaterMarkBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WaterMarkViewsTest {

    @Test
    public void badgesShowTheirText() {
        // Wrapping the application in AppTheme lets the views inflate their themed layouts without
        // an activity.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

        WaterMarkSmallView small = new WaterMarkSmallView(context);
        WaterMark mark = new WaterMark();
        // Type "2" selects the second layout, and its value goes into type2Text.
        mark.setType("2");
        mark.setValue("12图");
        small.setWaterMark(mark);
        assertEquals(View.VISIBLE, small.container.getVisibility());
        assertEquals(View.VISIBLE, small.type2Layout.getVisibility());
        // Only the layout for the mark's type is visible; the other one is GONE, not merely
        // invisible.
        assertEquals(View.GONE, small.type1Layout.getVisibility());
        assertEquals("12图", small.type2Text.getText().toString());

        mark.setType("9");
        // showType returns false for a type it has no layout for, and then the whole container is
        // hidden rather than left showing the previous mark.
        assertFalse(small.showType("9", "x"));
        assertEquals(View.GONE, small.container.getVisibility());

        NewWaterMarkCardView card = new NewWaterMarkCardView(context);
        // Type 3 uses videoMark, with the value as its text.
        card.bindWaterMark(new Gson().fromJson("{\"type\":3,\"value\":\"03:15\"}", WaterMarkBody.class));
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(View.VISIBLE, card.getBinding().videoMark.getVisibility());
        assertEquals("03:15", card.getBinding().videoTxt.getText().toString());
        // The same card is bound again with type 6, so the type-3 mark must be hidden and the
        // value must appear in tvSubjectName.
        card.bindWaterMark(new Gson().fromJson("{\"type\":6,\"value\":\"专题\"}", WaterMarkBody.class));
        assertEquals(View.GONE, card.getBinding().videoMark.getVisibility());
        assertEquals("专题", card.getBinding().tvSubjectName.getText().toString());
        // A null body hides the card as a whole.
        card.bindWaterMark(null);
        assertTrue(card.getVisibility() == View.GONE);
    }

    @Test
    public void videosMarkShowsTheSizeOnMobileData() {
        // The active network is faked as a connected, available mobile network with subtype 0
        // before the card is built; newInstance takes the state, type, subtype, availability and
        // connection flags in that order.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, true));
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

        NewWaterMarkCardView card = new NewWaterMarkCardView(context);
        // Type 2 with a videoSize is the case that shows videosMark.
        card.bindWaterMark(new Gson().fromJson("{\"type\":2,\"value\":\"03:15\",\"videoSize\":\"12M\"}", WaterMarkBody.class));
        assertEquals(View.VISIBLE, card.getBinding().videosMark.getVisibility());
        // onMobileConnect is called directly, and after it videosTxt must hold the size.
        card.onMobileConnect();
        assertEquals("12M", card.getBinding().videosTxt.getText().toString());
    }
}
