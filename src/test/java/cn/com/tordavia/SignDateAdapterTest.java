/*
 * Binds two SignDateBean days, one signed and one not, through a SignDateAdapter with a plain
 * FrameLayout as parent, and reads the week and day labels of the holder it creates. Binding the
 * signed day must give the day label a background, and binding the unsigned day into the same
 * holder must clear it.
 */
package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.quavanix.ebook.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.tordavia.whb.adapter.SignDateAdapter;
import cn.com.tordavia.whb.entity.SignDateBean;

/** The sign-in screen's row of days: each cell shows its week and day, signed days marked. */
@RunWith(RobolectricTestRunner.class)
public class SignDateAdapterTest {
    /**
     * Builds one day through the bean's setters.
     */
    private static SignDateBean day(String week, String day, boolean signed) {
        SignDateBean b = new SignDateBean();
        b.setWeek(week);
        b.setDay(day);
        b.setSign(signed);
        return b;
    }

    @Test
    public void bindsWeekDayAndSignedMark() {
        SignDateAdapter adapter = new SignDateAdapter(Arrays.asList(day("周一", "12", true), day("周二", "13", false)),
                RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals(2, adapter.getItemCount());

        // View type 0 is passed. One holder is reused for both positions, so the second bind must
        // undo the first one's background, as it would have to for a recycled row.
        SignDateAdapter.SignHolder signed = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(signed, 0);
        assertEquals("周一", ((TextView) signed.itemView.findViewById(R.id.week)).getText().toString());
        assertEquals("12", ((TextView) signed.itemView.findViewById(R.id.day)).getText().toString());
        assertNotNull(signed.itemView.findViewById(R.id.day).getBackground());

        adapter.onBindViewHolder(signed, 1);
        assertEquals("13", ((TextView) signed.itemView.findViewById(R.id.day)).getText().toString());
        // A null background, not just a different one, marks the unsigned day.
        assertNull(signed.itemView.findViewById(R.id.day).getBackground());
    }
}
