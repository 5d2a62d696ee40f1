/*
 * Share button view that differs from its parent only in the layout it inflates; the constructors
 * pass straight through.
 */
package com.quavanix.ebook.sharesdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.quavanix.ebook.R;

public class SingleLineShareViewFullscreen extends SingleLineShareView {

    /**
     * Must stay a constant, because the parent constructor calls it before this class's fields are
     * initialised.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.v7;
    }

    public SingleLineShareViewFullscreen(Context context) {
        super(context);
    }

    public SingleLineShareViewFullscreen(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleLineShareViewFullscreen(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
