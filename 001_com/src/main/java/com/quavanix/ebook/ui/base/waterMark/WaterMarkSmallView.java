/*
 * Forwards each constructor to WaterMarkBigView and overrides nothing, so it inflates the same
 * layout and shows watermarks the same way.
 */
package com.quavanix.ebook.ui.base.waterMark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WaterMarkSmallView extends WaterMarkBigView {
    public WaterMarkSmallView(@NonNull Context context) {
        super(context);
    }

    public WaterMarkSmallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterMarkSmallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
