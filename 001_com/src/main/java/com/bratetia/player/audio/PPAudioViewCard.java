/*
 * A card audio view that swaps playback with a hidden PPAudioView carrying the id audio_unique in
 * the activity's content root. When a card that is the current view detaches, playback moves to
 * that holder, which is created as a 1x1 child if absent. When a card attaches and the holder is
 * playing the same URL, playback is moved back into the card and the holder is removed.
 */
package com.bratetia.player.audio;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetia.player.R;

import app.player.util.PlayerHelper;

/**
 * 有唯一性的音频View
 */
public class PPAudioViewCard extends PPAudioView {

    public PPAudioViewCard(@NonNull Context context) {
        super(context);
    }

    public PPAudioViewCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PPAudioViewCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean isSameUrl(PPAudioView view) {
        // URLs are compared with TextUtils.equals, so two null URLs count as equal.
        return TextUtils.equals(mUrl, view.mUrl);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mMediaPlayerManager.getCurrentView() instanceof PPAudioView) {
            PPAudioView unique = (PPAudioView) mMediaPlayerManager.getCurrentView();
            // Only the holder created by onDetachedFromWindow has this id, so ordinary audio views
            // with the same URL are left alone.
            if (isSameUrl(unique) && unique.getId() == R.id.audio_unique) {
                unique.switchToOther(this);
                ViewGroup container = PlayerHelper.getContentRoot(mContext);
                container.removeView(unique);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the current view hands over; the holder is reused when present.
        if (isCurrent(this)) {
            ViewGroup container = PlayerHelper.getContentRoot(mContext);
            PPAudioView unique = container.findViewById(R.id.audio_unique);
            if (unique == null) {
                unique = new PPAudioView(mContext);
                unique.setId(R.id.audio_unique);
                container.addView(unique, 1, 1);
            }
            switchToOther(unique);
        }
    }

    private boolean hasActivePlayer() {
        return mMediaPlayerManager.getCurrentView() instanceof PPAudioView;
    }

    private void normalizeIfActive() {
        if (hasActivePlayer()) {
            onNormal();
        }
    }

    @Override
    public void reset() {
        super.reset();
        // 100 ms later, if the manager's current view is any PPAudioView, this card shows the idle
        // state, which also reports NORMAL to its listeners.
        postDelayed(this::normalizeIfActive, 100);
    }
}
