/*
 * Sets the text size in sp from whatever getRealFontSize returns for fontSizeLevel. This happens
 * once when the view is built, and again on attach if AppConfig's level has changed meanwhile. A
 * view that stays attached keeps its size until it is attached again. The callback hears only
 * about changes found on attach, not about the first sizing.
 */
package com.quavanix.ebook.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import config.AppConfig;

/**
 * A text whose size follows the reader's font-size level (AppConfig, 0..5): a subclass gives the
 * size in sp for the current level in getRealFontSize(). The level is read again each time the view
 * is attached; when it has changed, the size is applied and the callback told.
 */
public class FontSizeScaleTextView extends AppCompatTextView {
    /** Told when the font-size level changed and the new size was applied. */
    public interface FontSizeCallback {
        void onFontSizeChanged();
    }

    /**
     * The level last applied; it is protected so that getRealFontSize can map it to a size.
     */
    protected int fontSizeLevel;
    private FontSizeCallback callback;

    public FontSizeScaleTextView(Context context) {
        this(context, null);
    }

    public FontSizeScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontSizeScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before applyFontSize, so that a subclass's getRealFontSize sees the current level.
        fontSizeLevel = AppConfig.getFontSizeLevel();
        applyFontSize();
    }

    public void setCallback(FontSizeCallback callback) {
        this.callback = callback;
    }

    /** The text size in sp for fontSizeLevel; by default the size the view has. */
    protected float getRealFontSize() {
        // Converts pixels back to sp: 42 px at scaled density 3 is 14 sp. So, by default, applying
        // it leaves the size unchanged.
        return getTextSize() / getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        int level = AppConfig.getFontSizeLevel();
        // When the levels are equal, both the resize and the callback are skipped.
        if (level != fontSizeLevel) {
            fontSizeLevel = level;
            applyFontSize();
            if (callback != null) {
                callback.onFontSizeChanged();
            }
        }
    }

    private void applyFontSize() {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, getRealFontSize());
    }
}
