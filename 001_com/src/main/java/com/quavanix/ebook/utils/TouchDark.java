/*
 * Tints an ImageView with a translucent black filter while it is pressed and clears the filter on
 * release or cancel. Other kinds of view still get the listener but no tint.
 */
package com.quavanix.ebook.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/** Darkens an image button while a finger is on it. */
public class TouchDark {
    /**
     * The new listener replaces any touch listener already on the view. When isClick is true,
     * onTouch returns false, so the view's own touch handling runs and its click listener still
     * fires.
     */
    public static void addTouchDrak(View view, final boolean isClick) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v instanceof ImageView) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        ((ImageView) v).setColorFilter(Color.argb(80, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        ((ImageView) v).clearColorFilter();
                    }
                }
                // a button that is not clicked (isClick false) keeps the touch for itself
                return !isClick;
            }
        });
    }
}
