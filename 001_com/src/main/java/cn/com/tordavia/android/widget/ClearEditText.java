/*
 * Watches its own text and focus to toggle the clear icon, and checks every touch-up against the
 * icon's area.
 */
package cn.com.tordavia.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText whose right-hand drawable (the clear icon, shown only while there is text and the
 * field has focus) empties it when tapped.
 */
public class ClearEditText extends EditText implements TextWatcher {
    private Drawable clear;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Prefers the drawable set as end, then the one set as right, then a framework icon, so
        // clear is never null below.
        clear = getCompoundDrawablesRelative()[2];
        if (clear == null) {
            clear = getCompoundDrawables()[2];
        }
        if (clear == null) {
            clear = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables uses the drawable's own bounds, so without this line the icon would
        // draw at zero size.
        clear.setBounds(0, 0, clear.getIntrinsicWidth(), clear.getIntrinsicHeight());
        addTextChangedListener(this);
        // This is the only focus listener. One set from outside replaces it, and the icon then
        // updates on text changes alone.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                showClear(hasFocus && getText().length() > 0);
            }
        });
        showClear(false);
    }

    private void showClear(boolean show) {
        Drawable[] d = getCompoundDrawables();
        // The other three drawables are kept as they are.
        setCompoundDrawables(d[0], d[1], show ? clear : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The icon sits between the total right padding and the plain right padding. With width
        // 600, total 80 and plain 16, an x from 520 to 584 counts as a hit.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()
                && event.getX() < getWidth() - getPaddingRight()) {
            // The emptied text comes back through onTextChanged, which hides the icon.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        showClear(hasFocus() && s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
