package com.quavanix.ebook.ui.post.news.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.quavanix.ebook.widget.text.FontSizeScaleTextView;

import app.constants.ResourceLists;

/**
 * Text view whose font size follows the first size table, reduced by 6.
 */
public class NormScaleRelateMountNameTextView extends FontSizeScaleTextView {
    public NormScaleRelateMountNameTextView(Context context) {
        this(context, null);
    }

    public NormScaleRelateMountNameTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormScaleRelateMountNameTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


    /**
     * Reads the sizesLevel1 entry at the current fontSizeLevel, which must be a Float, and
     * subtracts 6, so an entry of 20 gives 14.
     */
    @Override
    protected float getRealFontSize() {
        return (Float) ResourceLists.sizesLevel1.get(fontSizeLevel)-6;
    }
}
