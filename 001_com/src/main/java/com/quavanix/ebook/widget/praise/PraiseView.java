/*
 * Shows a touch-through popup holding one TextView above an anchor view while the anchor bounces.
 * playPraiseAnimation scales the anchor up and back. Then, if the anchor is in a window, it shows
 * the popup and lets the text rise and fade before dismissing it. The text and its appearance are
 * set beforehand with setText or showText.
 */
package com.quavanix.ebook.widget.praise;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * The floating "+1" of a like: played over a praise icon, it bounces the icon and shows its text
 * just above it, rising and fading, then goes away.
 */
public class PraiseView extends PopupWindow {
    /**
     * The total time of the rise. The bounce takes a quarter of it each way: 150 ms up and 150 ms
     * down.
     */
    private static final long DURATION = 600;
    private final TextView textView;

    public PraiseView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // No background, so only the text shows; not touchable, so taps pass through to the views
        // below.
        setBackgroundDrawable(null);
        setTouchable(false);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void showText(CharSequence text, int textAppearance) {
        textView.setText(text);
        TextViewCompat.setTextAppearance(textView, textAppearance);
    }

    public void playPraiseAnimation(View anchor) {
        anchor.animate().scaleX(1.3f).scaleY(1.3f).setDuration(DURATION / 4)
                .withEndAction(() -> anchor.animate().scaleX(1f).scaleY(1f).setDuration(DURATION / 4));
        // A popup needs the anchor's window, so a detached anchor still bounces but shows no text.
        if (anchor.getWindowToken() == null) {
            return;
        }
        // Resets the text, which the previous run left faded and moved.
        textView.setAlpha(1f);
        textView.setTranslationY(0f);
        // The offset is twice the anchor's height from its bottom, so the popup starts one anchor
        // height above the anchor's top.
        showAsDropDown(anchor, 0, -anchor.getHeight() * 2);
        // The text rises one more anchor height while fading, then the popup dismisses itself.
        textView.animate().translationY(-anchor.getHeight()).alpha(0f).setDuration(DURATION)
                .withEndAction(this::dismiss);
    }
}
