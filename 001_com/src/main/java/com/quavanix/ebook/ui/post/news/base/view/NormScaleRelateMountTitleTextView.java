package com.quavanix.ebook.ui.post.news.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.quavanix.ebook.widget.text.FontSizeScaleTextView;

import app.constants.ResourceLists;

/**
 * Text view whose font size follows the first size table, reduced by 2.
 */
public class NormScaleRelateMountTitleTextView extends FontSizeScaleTextView {
    public NormScaleRelateMountTitleTextView(Context context) {
        this(context, null);
    }

    public NormScaleRelateMountTitleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormScaleRelateMountTitleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Reads the sizesLevel1 entry at the current fontSizeLevel, which must be a Float, and
     * subtracts 2, so an entry of 20 gives 18.
     */
    @Override
    protected float getRealFontSize() {
        return (Float) ResourceLists.sizesLevel1.get(fontSizeLevel)-2;
    }
}
