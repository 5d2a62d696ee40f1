/*
 * Text view that applies a bundled regular-weight font from assets and removes the extra font
 * padding. Every constructor chains to the three-argument one, so the font is applied whether the
 * view is inflated or built in code.
 */
package com.quavanix.ebook.sharesdk.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShareSongTextView extends AppCompatTextView {
    public ShareSongTextView(Context context) {
        this(context, null);
    }

    public ShareSongTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ShareSongTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    private void applyFont(Context context) {
        setIncludeFontPadding(false);
        setTypeface(Typeface.createFromAsset(context.getResources().getAssets(), "fonts/fangzheng_biao_yasong_normal.ttf"));
    }

}
