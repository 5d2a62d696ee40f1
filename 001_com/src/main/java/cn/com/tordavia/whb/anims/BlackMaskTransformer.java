/*
 * Fades a per-page mask view as ViewPager pages scroll: the centered page's mask is clear, and it
 * darkens to full as the page moves one page width away.
 */
package cn.com.tordavia.whb.anims;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.quavanix.ebook.R;

/**
 * 添加删除背景功能，实现灰暗与取消
 */
public class BlackMaskTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        // Every page must contain a view with id mask, or setAlpha is called on null.
        View mask = view.findViewById(R.id.mask);
        // Alpha equals the distance from center: position -0.3 gives 0.3, 0 gives 0, 0.7 gives
        // 0.7, and anything beyond ±1 stays fully opaque.
        if (position < -1) {
            mask.setAlpha(1);
        } else if (position <= 0) {
            mask.setAlpha(-position);
        } else if (position <= 1) {
            mask.setAlpha(position);
        } else {
            mask.setAlpha(1);
        }
    }
}
