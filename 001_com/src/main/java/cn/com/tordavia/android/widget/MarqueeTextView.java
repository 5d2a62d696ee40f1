/*
 * Single-line text view that scrolls its text sideways when the text is wider than the view, using
 * a Scroller with linear interpolation. setScrollText creates the scroller and sets the text.
 * startScroll measures the overflow and either begins scrolling after a delay or, when the text
 * fits, only reports that it finished. computeScroll watches the scroller and, in once mode, drops
 * it and notifies the listener one second after the end. pauseScroll and resumeScroll keep the x
 * position reached, so scrolling continues from there.
 */
package cn.com.tordavia.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.quavanix.ebook.R;

public class MarqueeTextView extends AppCompatTextView {
	public static final int SCROLL_FOREVER = 100;

	/**
	 * 跑马灯只滚动一次即结束
	 */
	public static final int SCROLL_ONCE = 101;

	private static final int FIRST_SCROLL_DELAY_DEFAULT = 1000;

	private static final int ROLLING_INTERVAL_DEFAULT = 10000;

	private int mFirstScrollDelay;

	private ScrollListener listener;

	private boolean mFirst;

	private boolean mPaused;

	private int mRollingInterval;

	private Scroller mScroller;

	private int mScrollMode;

	private int mXPaused = 0;

	public interface ScrollListener {
		void onScrollFinish();
	}

	/**
	 * Returns the pixel width of the full text's bounds using the current paint.
	 */
	private int calculateScrollingLen() {
		TextPaint tp = getPaint();
		Rect rect = new Rect();
		String strTxt = getText().toString();
		tp.getTextBounds(strTxt, 0, strTxt.length(), rect);
		return rect.width();
	}

	private void initView(Context context, AttributeSet attrs, int defStyle) {
		mFirst = true;
		// Starts paused so that the first resumeScroll call goes ahead.
		mPaused = true;
		TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView);
		mRollingInterval = typed.getInt(1, ROLLING_INTERVAL_DEFAULT);
		mScrollMode = typed.getInt(2, SCROLL_FOREVER);
		mFirstScrollDelay = typed.getInt(0, FIRST_SCROLL_DELAY_DEFAULT);
		typed.recycle();

		setSingleLine();
		// No ellipsis, so the whole text can be scrolled into view.
		setEllipsize(null);
		// 此处强制
		mScrollMode = SCROLL_ONCE;
	}

	@Override
	public void computeScroll() {
		super.computeScroll();
		if (mScroller == null) {
			return;
		}
		// Acts only when a started scroll has run out; stopScroll and pauseScroll set mPaused, so
		// neither triggers the finish callback.
		if (mScroller.isFinished() && !mPaused) {
			switch (mScrollMode) {
				case SCROLL_FOREVER:
					break;
				case SCROLL_ONCE:
					// 滚动结束后通知监听器
					mScroller = null;
					postDelayed(new Runnable() {
						@Override
						public void run() {
							if (listener != null) {
								listener.onScrollFinish();
							}
						}
					}, 1000L);
					break;
			}
		}
	}

	public int getRndDuration() {
		return this.mRollingInterval;
	}

	public int getScrollFirstDelay() {
		return this.mFirstScrollDelay;
	}

	public int getScrollMode() {
		return mScrollMode;
	}

	public boolean isPaused() {
		return mPaused;
	}

	public void pauseScroll() {
		if (mScroller == null) {
			return;
		}
		if (mPaused) {
			return;
		}
		mPaused = true;
		// Records how far the text got, so resumeScroll can continue from this point.
		mXPaused = mScroller.getCurrX();
		mScroller.abortAnimation();
	}

	public void resumeScroll(int scrollDist) {
		if (!mPaused) {
			return;
		}
		// Lets the text run past the view's width so it can scroll.
		setHorizontallyScrolling(true);

		final int newDist = scrollDist - mXPaused;
		// Six milliseconds per pixel: scrollDist 400 after a pause at 100 moves 300 px over 1800
		// ms.
		final int duration = newDist * 6;
		// While mFirst is set, the start waits mFirstScrollDelay (default 1000 ms). The scroller
		// is checked again when the task runs because it may be gone by then.
		if (mFirst) {
			Handler handler = new Handler(Looper.getMainLooper());
			Runnable fireTask = new Runnable() {
				@Override
				public void run() {
					if (mScroller != null) {
						mScroller.startScroll(mXPaused, 0, newDist, 0, duration);
						invalidate();
						mPaused = false;
					}
				}
			};
			handler.postDelayed(fireTask, mFirstScrollDelay);
		} else {
			if (mScroller != null) {
				mScroller.startScroll(mXPaused, 0, newDist, 0, duration);
				invalidate();
				mPaused = false;
			}
		}
	}

	public void setRndDuration(int duration) {
		this.mRollingInterval = duration;
	}

	public void setScrollFirstDelay(int delay) {
		this.mFirstScrollDelay = delay;
	}

	public void setScrollListener(ScrollListener listener) {
		this.listener = listener;
	}

	public void setScrollMode(int mode) {
		this.mScrollMode = mode;
	}

	public void setScrollText(CharSequence text) {
		if (mScroller == null) {
			mScroller = new Scroller(getContext(), new LinearInterpolator());
			setScroller(mScroller);
		}
		stopScroll();
		setText(text);
	}

	public void startScroll() {
		mXPaused = 0;
		mPaused = true;
		mFirst = true;
		final int scrollingLen = calculateScrollingLen();
		final int textWidth = getWidth();
		// Overflow in pixels: text 500 px wide in a 300 px view scrolls 200 px after a 500 ms
		// delay.
		final int distance = scrollingLen - textWidth;
		if (distance > 0) {
			postDelayed(new Runnable() {
				@Override
				public void run() {
					resumeScroll(distance);
				}
			}, 500);
		} else {
			// Text that fits is not scrolled, but the listener is still told it finished after 2.5
			// seconds.
			postDelayed(new Runnable() {
				@Override
				public void run() {
					if (listener != null) {
						listener.onScrollFinish();
					}
				}
			}, 2500);
			mScroller = null;
		}

	}

	public void stopScroll() {
		if (mScroller == null) {
			return;
		}
		mPaused = true;
		// A zero-length scroll from 0 moves the text back to the start and finishes at once.
		mScroller.startScroll(0, 0, 0, 0, 0);
	}

	public MarqueeTextView(Context context) {
		this(context, null);
	}

	public MarqueeTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs, defStyle);
	}
}
