/*
 * Runs a ViewPager nested inside another scrolling parent and decides, per gesture, whether the
 * parent may take the touch stream. On a down event it blocks the parent; once movement passes the
 * paging touch slop, it gives the gesture to the parent for a rightward swipe on the first page or
 * a mostly vertical move, and otherwise claims it and latches canScroll. Up or cancel clears the
 * latch and releases the parent. The same steps run in both onInterceptTouchEvent and onTouchEvent
 * so tracking continues whichever one receives the events.
 */
package com.quavanix.ebook.views;

import android.content.Context;
import androidx.core.view.ViewConfigurationCompat;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class MyViewPagerChild extends ViewPager {

	/**
	 * Distance in pixels that a finger must move before the gesture direction is judged.
	 */
	private int touchSlop;
	private float downX, downY;

	private boolean disallowParent;
	/**
	 * Latched true once the pager claims a horizontal swipe, so later moves in that gesture keep
	 * the parent blocked.
	 */
	boolean canScroll = true;

	public MyViewPagerChild(Context context, AttributeSet attrs) {
		super(context, attrs);

		touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(context));
	}

	public void setDisallowParent(boolean disallowParent) {
		this.disallowParent = disallowParent;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Raw screen coordinates keep the measured distance free of this view's own scroll offset.
		final float x = ev.getRawX();
		final float y = ev.getRawY();
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = x;
				downY = y;
				canScroll = false;
				setDisallowParentInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_MOVE: {
				final float xDiff = x - downX;
				final float yDiff = y - downY;

				// Example with a slop of 16: down at (100,200), move to (130,210) gives xDiff 30;
				// on page 0 that rightward swipe goes to the parent, on page 2 it is claimed
				// because 30 exceeds 10.
				if (Math.abs(xDiff) > touchSlop || Math.abs(yDiff) > touchSlop) {
					if (canScroll) {
						setDisallowParentInterceptTouchEvent(true);
					} else {
						if (xDiff > 0 && getCurrentItem() == 0) {
							setDisallowParentInterceptTouchEvent(false);
						} else if (Math.abs(xDiff) < Math.abs(yDiff)) {
							setDisallowParentInterceptTouchEvent(false);
						} else {
							setDisallowParentInterceptTouchEvent(true);
							canScroll = true;
						}
					}
				}
				break;
			}
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				canScroll = false;
				setDisallowParentInterceptTouchEvent(false);
				break;
		}
		
		return super.onInterceptTouchEvent(ev);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		final float x = ev.getRawX();
		final float y = ev.getRawY();
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = x;
				downY = y;
				canScroll = false;
				setDisallowParentInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_MOVE: {
				final float xDiff = x - downX;
				final float yDiff = y - downY;

				if (Math.abs(xDiff) > touchSlop || Math.abs(yDiff) > touchSlop) {
					if (canScroll) {
						setDisallowParentInterceptTouchEvent(true);
					} else {
						if (xDiff > 0 && getCurrentItem() == 0) {
							setDisallowParentInterceptTouchEvent(false);
						} else if (Math.abs(xDiff) < Math.abs(yDiff)) {
							setDisallowParentInterceptTouchEvent(false);
						} else {
							setDisallowParentInterceptTouchEvent(true);
							canScroll = true;
						}
					}
				}
				break;
			}
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				canScroll = false;
				setDisallowParentInterceptTouchEvent(false);
				break;
		}
		
		// Runs the same tracking as onInterceptTouchEvent so moves that reach here after a child
		// let them pass are judged the same way.
		return super.onTouchEvent(ev);
	}

	/**
	 * The view must be attached, since getParent() is called directly; the request also passes up
	 * through further ancestors.
	 */
	void setDisallowParentInterceptTouchEvent(boolean b) {
		getParent().requestDisallowInterceptTouchEvent(b);
	}
}
