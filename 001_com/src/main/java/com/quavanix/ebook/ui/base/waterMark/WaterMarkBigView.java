/*
 * Concrete video watermark view that supplies the layout the base constructor inflates; all
 * watermark, network and size handling comes from WaterMarkVideoView.
 */
package com.quavanix.ebook.ui.base.waterMark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavanix.ebook.R;

public class WaterMarkBigView extends WaterMarkVideoView {
    public WaterMarkBigView(@NonNull Context context) {
        super(context);
    }

    public WaterMarkBigView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterMarkBigView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // Read during base construction, so it returns a constant rather than a field.
        return R.layout.M7;
    }
}
