/*
 * Text view that applies a bundled bold font from assets and removes the extra font padding. All
 * constructors lead to the three-argument one, so the typeface is set for views created both from
 * XML and in code.
 */
package com.quavanix.ebook.sharesdk.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShareSongYaTextView extends AppCompatTextView {
    public ShareSongYaTextView(Context context) {
        this(context, null);
    }

    public ShareSongYaTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ShareSongYaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    private void applyFont(Context context) {
        setIncludeFontPadding(false);
        setTypeface(Typeface.createFromAsset(context.getResources().getAssets(), "fonts/fangzheng_biao_yasong_bold.ttf"));
    }

}
