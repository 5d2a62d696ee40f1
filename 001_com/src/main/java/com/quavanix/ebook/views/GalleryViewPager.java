/*
 * A ViewPager that lets paging take a gesture only when mCurrentView allows it, so an image being
 * panned inside its page is not swiped away. handleMotionEvent turns each event into the finger's
 * offset from where it went down. Both touch methods combine that offset with the view's side
 * flags to decide whether to call the ViewPager version. mCurrentView must be set before any touch
 * arrives.
 */
package com.quavanix.ebook.views;

import android.content.Context;
import android.graphics.PointF;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class GalleryViewPager extends ViewPager {

	public TouchImageView mCurrentView;

	PointF last;

	/**
	 * Returns null for ACTION_DOWN and other actions. For MOVE and UP it returns {dx, dy} from the
	 * down point; for example, down at x 300 and a move to x 250 gives dx -50.
	 */
	private float[] handleMotionEvent(MotionEvent event) {
		float[] result = null;
		switch (event.getAction() & MotionEvent.ACTION_MASK) {

		case MotionEvent.ACTION_MOVE:// 拖动
		case MotionEvent.ACTION_UP: // 抬起
	
				PointF curr = new PointF(event.getX(0), event.getY(0));
				result = new float[] { curr.x - last.x, curr.y - last.y };


			break;
		case MotionEvent.ACTION_DOWN:
			last = new PointF(event.getX(0), event.getY(0));
			break;

		}

		return result;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled = false;

		// Passes every lift to ViewPager first, so it can finish or settle a swipe even when the
		// checks below refuse the gesture.
		if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
			super.onTouchEvent(event);

		}

		float[] difference = handleMotionEvent(event);
		// pagerCanScroll lets ViewPager have the event. Otherwise, moving left (dx < 0) needs
		// onRightSide, moving right needs onLeftSide, and a null offset needs either flag;
		// anything else returns false.
		if (mCurrentView.pagerCanScroll()) {
			handled = super.onTouchEvent(event);
		} else if ((difference != null) && mCurrentView.onRightSide
				&& (difference[0] < 0)) {
			handled = super.onTouchEvent(event);
		} else if ((difference != null) && mCurrentView.onLeftSide
				&& (difference[0] > 0)) {
			handled = super.onTouchEvent(event);
		} else if ((difference == null)
				&& (mCurrentView.onLeftSide || mCurrentView.onRightSide)) {
			handled = super.onTouchEvent(event);
		}

		return handled;

	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		boolean handled = false;

		if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
			super.onInterceptTouchEvent(event);

		}

		// Same gate as onTouchEvent, so interception follows the same rules.
		float[] difference = handleMotionEvent(event);
		if (mCurrentView.pagerCanScroll()) {
			handled = super.onInterceptTouchEvent(event);
		} else if ((difference != null) && mCurrentView.onRightSide
				&& (difference[0] < 0)) {
			handled = super.onInterceptTouchEvent(event);
		} else if ((difference != null) && mCurrentView.onLeftSide
				&& (difference[0] > 0)) {
			handled = super.onInterceptTouchEvent(event);
		} else if ((difference == null)
				&& (mCurrentView.onLeftSide || mCurrentView.onRightSide)) {
			handled = super.onInterceptTouchEvent(event);
		}

		return handled;

	}

	public GalleryViewPager(Context context) {
		super(context);
	}

	public GalleryViewPager(Context context, AttributeSet attr) {
		super(context, attr);
	}
}
