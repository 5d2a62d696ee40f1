/*
 * A frame layout that places child views over a scrolling article and hands a playing inline video
 * to a floating player when its item scrolls out of view. offsetChildren and setWebTopMargin
 * reposition every child except the floating container. For each child whose tag is a
 * ContVideoViewHolder they then run updateVideoVisibility. Playback moves between the inline and
 * floating players through copyStateTo, and shows and hides of the container are reported to the
 * TinyViewCallback. Only wide screens get the floating player; on narrow screens an inline player
 * that leaves view is reset.
 */
package com.quavanix.ebook.ui.post.news.base.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.BetterNestedScrollView;

import com.bratetia.player.R;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewAuto;

import app.click.Throttle;
import config.AppConfig;

public class MediaSuspendView extends FrameLayout {
    public PPVideoViewAuto playerView;
    public TextView titleView;
    public View container;
    private BetterNestedScrollView scrollView;
    protected TinyViewCallback callback;
    protected View closeButton;
    /**
     * Added to each child's stored tag offset in offsetChildren; setWebTopMargin shifts children
     * by the change in this value.
     */
    private int webTopMargin;

    public MediaSuspendView(@NonNull Context context) {
        this(context, null);
    }

    public MediaSuspendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaSuspendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setScrollView(BetterNestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * onHidden fires only on a real change to invisible and runs before the change, so repeated
     * calls stay silent; showContainer mirrors this with onShown.
     */
    private void hideContainer() {
        if (container.getVisibility() != INVISIBLE) {
            if (callback != null) callback.onHidden();
            container.setVisibility(INVISIBLE);
        }
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.i, null);
        bindViews(view);
        // Only the floating container lies over the article, as its own child; the rest of the
        // layout is the e-paper page's.
        ((ViewGroup) container.getParent()).removeView(container);
        // The container is detached first because a view that has a parent cannot be added again.
        // As a direct child it is skipped by both offset loops, so it stays put while the other
        // children move.
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A reset of the floating player hides the container.
        playerView.setOnResetListener(this::hideContainer);
    }

    private void showContainer() {
        if (container.getVisibility() != VISIBLE) {
            if (callback != null) callback.onShown();
            container.setVisibility(VISIBLE);
        }
    }

    private void updateVideoVisibility(ContVideoViewHolder holder) {
        View childRoot = holder.itemView;
        PPVideoView childPlayer = holder.videoView;
        boolean isWide = AppConfig.isWideScreen();
        // Wide screens count the item out of view a sixth early on each side. With an item 600
        // high in a view 1200 high, minTop is 500 and MAX_Y is 1100, so y of -500 or of 1100 is
        // out of view. Narrow screens use the full 600 and 1200.
        final int minTop = isWide ? childRoot.getHeight() * 5 / 6 : childRoot.getHeight();
        final int MAX_Y = isWide ?
                getHeight() - childRoot.getHeight() / 6 :
                getHeight();
        // True when the item has scrolled up past minTop or sits at or below MAX_Y; only a
        // prepared, started or paused inline player is acted on.
        if (-childRoot.getY() >= minTop || childRoot.getY() >= MAX_Y) {
            //show tiny view
            if (childPlayer.isPrepare() || childPlayer.isStart() || childPlayer.isPause()) {
                if (isWide) {
                    childPlayer.copyStateTo(playerView);
                    showContainer();
                    container.bringToFront();
                    titleView.setText(holder.getTitle());
                } else {
                    //窄屏不支持tiny
                    childPlayer.reset();
                }
            }
        } else {
            // Back in range: playback returns to the inline player only when the floating one
            // plays the same URL and is still active.
            if (playerView.isSameUrl(childPlayer) &&
                    (playerView.isPrepare() || playerView.isStart() || playerView.isPause())) {
                //paste state
                playerView.copyStateTo(childPlayer);
                hideContainer();
            }
        }
    }

    public void bindViews(View view) {
        playerView = view.findViewById(R.id.E);
        titleView = view.findViewById(R.id.Q);
        container = view.findViewById(R.id.a0);
        closeButton = view.findViewById(R.id.P);
        closeButton.setOnClickListener(this::onCloseButtonClick);
    }

    public void setTinyViewCallback(TinyViewCallback callback) {
        this.callback = callback;
    }

    protected float getTagOffset(View v) {
        // The offset is a view tag under a fixed key and must be a Float, or the cast throws; a
        // missing tag gives 0.
        Object obj = v.getTag(com.quavanix.ebook.R.id.Ni);
        if (obj != null) return (Float) obj;
        return 0;
    }

    private boolean isContainer(View v) {
        return v == container;
    }

    public void offsetChildren(int offset) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContainer(child)) continue;
            // Sets an absolute y from the stored offset: with margin 100, tag offset 400 and
            // scroll 250, the child lands at 250.
            child.setY(webTopMargin + getTagOffset(child) - offset);
            final Object tag = child.getTag();
            if (tag instanceof ContVideoViewHolder) {
                updateVideoVisibility((ContVideoViewHolder) tag);
            }
        }
    }

    private void onCloseButtonClick(View v) {
        onCloseClicked(v);
    }

    public void onCloseClicked(View v) {
        // Repeated clicks on the same view id are throttled; hiding the container is left to the
        // reset listener registered in initView.
        if (Throttle.isThrottled(v.getId())) return;
        playerView.reset();
    }

    public void setWebTopMargin(int webTopMargin) {
        if (this.webTopMargin != webTopMargin) {
            // Shifts children relative to their current y: going from 100 to 160 gives -60, so
            // each child moves down 60. An unchanged margin does nothing.
            int offset = this.webTopMargin - webTopMargin;
            this.webTopMargin = webTopMargin;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (isContainer(child)) continue;
                child.setY(child.getY() - offset);
                final Object tag = child.getTag();
                if (tag instanceof ContVideoViewHolder) {
                    updateVideoVisibility((ContVideoViewHolder) tag);
                }
            }
        }
    }

    public interface TinyViewCallback {
        void onHidden();

        void onShown();
    }
}
