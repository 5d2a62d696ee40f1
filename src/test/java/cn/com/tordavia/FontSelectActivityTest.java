/*
 * Taps a size option on the font screen and checks three effects together: the saved webFontSize
 * preference, the seek bar position and the preview's text size.
 */
package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;

import cn.com.tordavia.android.utils.SpfUtils;
import cn.com.tordavia.whb.ui.FontSelectActivity;

/** The font screen keeps the size picked for articles and previews it. */
@RunWith(RobolectricTestRunner.class)
public class FontSelectActivityTest {
    @Test
    public void largestSizeIsSavedAndPreviewed() {
        FontSelectActivity a = Robolectric.buildActivity(FontSelectActivity.class).setup().get();
        assertTrue(Screen.tap(a.findViewById(R.id.tv_normal)));
        // 1 is only the fallback for a missing key, so the tap must have stored 2.
        assertEquals(2, SpfUtils.getInt(a, "webFontSize", 1));
        assertEquals(100, ((SeekBar) a.findViewById(R.id.seekbar_font)).getProgress());
        TextView content = a.findViewById(R.id.content);
        // getTextSize returns pixels. Dividing by scaledDensity turns them back into sp, so 25 sp
        // is expected within 0.01.
        assertEquals(25f, content.getTextSize() / a.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    }
}
