/*
 * Moves playback between a list card and one small floating player that this view owns. attachCard
 * hands a playing card's state to the floating player and remembers the card. detachCard hands the
 * state back only to that same card, and exitTinyMode drops the link without returning playback.
 * tinyMode and sourceCard always change together.
 */
package com.bratetia.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;

import com.bratetia.player.MediaPlayerManager;
import com.bratetia.player.video.PPVideoViewAuto;
import com.bratetia.player.video.PPVideoViewCard;

/**
 * Wraps a list of video cards. When the playing card scrolls out of sight, its playback moves into
 * a small window at the top of this view; when the card comes back, playback returns to it.
 */
public class PPAutoTinyView extends FrameLayout {
    private PPVideoViewAuto tinyView;
    private PPVideoViewCard sourceCard;
    private boolean tinyMode;

    public PPAutoTinyView(@NonNull Context context) {
        super(context);
    }

    public PPAutoTinyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PPAutoTinyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes over the card's playback, only while the card is playing or preparing.
     */
    public void attachCard(PPVideoViewCard card) {
        // Ignored while already in tiny mode, so a second card cannot take over until the first is
        // detached or the window is closed.
        if (tinyMode || card == null || !(card.isStart() || card.isPrepare())) {
            return;
        }
        if (tinyView == null) {
            tinyView = new PPVideoViewAuto(getContext());
            int width = getResources().getDisplayMetrics().widthPixels / 2;
            // Half the screen width at 16:9, pinned top-end: on a 1080-pixel-wide screen this is
            // 540 x 303.
            LayoutParams lp = new LayoutParams(width, width * 9 / 16, Gravity.TOP | Gravity.END);
            addView(tinyView, lp);
        }
        tinyView.setVisibility(VISIBLE);
        sourceCard = card;
        tinyMode = true;
        card.copyStateTo(tinyView);
    }

    /**
     * Gives playback back to the card it came from.
     */
    public void detachCard(PPVideoViewCard card) {
        if (!tinyMode || card == null || card != sourceCard) {
            return;
        }
        tinyMode = false;
        sourceCard = null;
        // State is copied back to the card before the window is hidden.
        tinyView.copyStateTo(card);
        tinyView.setVisibility(GONE);
    }

    public boolean isTinyMode() {
        return tinyMode;
    }

    /**
     * Closes the small window and stops what it plays.
     */
    public void exitTinyMode() {
        if (tinyView != null) {
            // Reset only when the manager reports this window as the current view, so playback
            // that has moved elsewhere is left alone.
            if (MediaPlayerManager.getInstance().isCurrentView(tinyView)) {
                tinyView.reset();
            }
            tinyView.setVisibility(GONE);
        }
        tinyMode = false;
        sourceCard = null;
    }

    public void release() {
        exitTinyMode();
    }

    public PPVideoViewAuto getTinyView() {
        return tinyView;
    }
}
