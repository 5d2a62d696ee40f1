package com.quavanix.ebook.ui.post.news.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.quavanix.ebook.widget.text.FontSizeScaleTextView;

import app.constants.ResourceLists;

/**
 * Text view whose font size follows the second size table, slightly reduced.
 */
public class CommentScaleExpendTextView extends FontSizeScaleTextView {
    public CommentScaleExpendTextView(Context context) {
        this(context, null);
    }

    public CommentScaleExpendTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentScaleExpendTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Reads the sizesLevel2 entry at the current fontSizeLevel, which must be a Float, and
     * subtracts 2, so an entry of 18 gives 16.
     */
    @Override
    protected float getRealFontSize() {
        return (Float) ResourceLists.sizesLevel2.get(fontSizeLevel)-2;
    }
}
