package com.quavanix.ebook.ui.post.news.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.quavanix.ebook.widget.text.FontSizeScaleTextView;

/**
 * Text view whose font size stays fixed.
 */
public class CommentScaleContTextView extends FontSizeScaleTextView {
    public CommentScaleContTextView(Context context) {
        this(context, null);
    }

    public CommentScaleContTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentScaleContTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


    /**
     * Returns a fixed 16 at every font size level, so this view does not follow the user's size
     * setting.
     */
    @Override
    protected float getRealFontSize() {
        return 16;
    }
}
