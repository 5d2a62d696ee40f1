// Stand-in for Jeremy Feinstein's SlidingMenu (com.jeremyfeinstein.slidingmenu.lib), which no
// registry serves: only the members the app calls, written from its callers.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A menu beside the content: the menu lies on its side (LEFT or RIGHT) under the content, and
 * opening it slides the content aside, leaving the behind offset of the content in view (or
 * showing the menu at its behind width). Closing slides the content back. The touch mode, shadow
 * and fade only change how it looks on a device and are kept for the callers.
 */
public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;

    private final FrameLayout behind;
    private final FrameLayout above;
    private int mode = LEFT;
    private int behindOffset = -1;
    private int behindWidth = -1;
    private boolean open;

    public SlidingMenu(Activity activity) {
        super(activity);
        behind = new FrameLayout(activity);
        above = new FrameLayout(activity);
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        behind.setVisibility(INVISIBLE);
    }

    public void setMode(int mode) {
        this.mode = mode;
        layoutMenu();
    }

    public void setContent(View content) {
        above.removeAllViews();
        above.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(View menu) {
        behind.removeAllViews();
        behind.addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Ignored here, so no swipe ever opens the menu, whereas SlidingMenu opens it by a drag over
     * the margin or the whole content as this mode says.
     */
    public void setTouchModeAbove(int touchMode) {
    }

    /**
     * Shadow width, shadow drawable and fade degree are all ignored here; SlidingMenu draws the
     * shadow at the content's edge and fades the menu while it slides.
     */
    public void setShadowWidth(int width) {
    }

    public void setShadowDrawable(Drawable shadow) {
    }

    public void setFadeDegree(float degree) {
    }

    /** How much of the content stays in view beside the open menu. */
    public void setBehindOffset(int offset) {
        behindOffset = offset;
        behindWidth = -1;
        layoutMenu();
    }

    /** How wide the open menu is. */
    public void setBehindWidth(int width) {
        behindWidth = width;
        behindOffset = -1;
        layoutMenu();
    }

    public boolean isMenuShowing() {
        return open;
    }

    /**
     * Jumps open at the next layout with no slide, where SlidingMenu animates the content aside.
     */
    public void showMenu() {
        open = true;
        behind.setVisibility(VISIBLE);
        requestLayout();
    }

    public void showContent() {
        open = false;
        behind.setVisibility(INVISIBLE);
        requestLayout();
    }

    public void toggle() {
        if (open) {
            showContent();
        } else {
            showMenu();
        }
    }

    private void layoutMenu() {
        behind.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                (mode == LEFT ? Gravity.LEFT : Gravity.RIGHT) | Gravity.TOP));
    }

    private int menuWidth() {
        int width = getWidth();
        if (behindWidth >= 0) return Math.min(behindWidth, width);
        if (behindOffset >= 0) return Math.max(0, width - behindOffset);
        return width;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left, height = bottom - top, menu = menuWidth();
        int menuLeft = mode == LEFT ? 0 : width - menu;
        behind.measure(MeasureSpec.makeMeasureSpec(menu, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        behind.layout(menuLeft, 0, menuLeft + menu, height);
        // The open menu pushes the content aside by the menu's width.
        int shift = open ? (mode == LEFT ? menu : -menu) : 0;
        above.layout(shift, 0, shift + width, height);
    }
}
