package com.quavanix.ebook.ui.post.news.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.quavanix.ebook.widget.text.FontSizeScaleTextView;

import app.constants.ResourceLists;

/**
 * Text view whose font size follows the third size table unchanged.
 */
public class NormMessageScaleContTextView extends FontSizeScaleTextView {
    public NormMessageScaleContTextView(Context context) {
        this(context, null);
    }

    public NormMessageScaleContTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormMessageScaleContTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Returns the sizesLevel3 entry at the current fontSizeLevel; the entry must be a Float, or
     * the cast throws, and the level must index into the list.
     */
    @Override
    protected float getRealFontSize() {
        return (Float) ResourceLists.sizesLevel3.get(fontSizeLevel);
    }
}
