/*
 * Hosts a ViewPager2 filled by a BannerAdapter and keeps three things in step with it: the page
 * callbacks forwarded with real indexes to registered ViewPager listeners, the indicator, and the
 * loop timer. The pager is positioned through showStart after an adapter or new data arrives.
 * onPageScrollStateChanged keeps the loop seamless by jumping off wrap-around copies once
 * scrolling stops. start and stop post and remove loopTask, and a touch or detaching stops it, so
 * auto-advance runs only between touches while attached.
 */
package cn.bratetia.android.library.banner2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import cn.bratetia.android.library.banner2.adapter.BannerAdapter;
import cn.bratetia.android.library.banner2.indicator.Indicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Looping, optionally self-advancing picture banner on a ViewPager2. Pages come from a
 * {@link BannerAdapter}; the pager positions include the adapter's wrap-around copies, while page
 * listeners and the indicator get real page indexes. Auto-advance (every 3 s) pauses while the
 * user touches the banner.
 */
public class Banner extends FrameLayout {
    private static final long LOOP_TIME = 3000;

    private final ViewPager2 viewPager2;
    private final List<ViewPager.OnPageChangeListener> listeners = new ArrayList<>();
    private BannerAdapter adapter;
    private Indicator indicator;
    private boolean autoLoop = true;
    /**
     * This is the pager position shown first when the adapter adds copies; 1 is the first real
     * page, since position 0 holds the copy of the last.
     */
    private int startPosition = 1;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (autoLoop && adapter != null && adapter.getItemCount() > 1) {
                // With 3 real pages there are 5 positions, so from 3 it goes to 4, the copy of the
                // first page, and the idle handler then moves to 1.
                int next = (viewPager2.getCurrentItem() + 1) % adapter.getItemCount();
                // Wrapping to 0 is done without animation, since a smooth scroll back would run
                // across every page.
                viewPager2.setCurrentItem(next, next != 0);
                // The task reposts itself only while the check above holds, so turning autoLoop
                // off or having a single page ends the chain.
                postDelayed(this, LOOP_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Listeners get the real index; the offset and pixel values are passed on
                // unchanged.
                int real = realPosition(position);
                for (ViewPager.OnPageChangeListener l : listeners) {
                    l.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                // With no adapter the indicator is left as it was.
                if (indicator != null && adapter != null) {
                    indicator.onPageChanged(adapter.getRealCount(), real);
                }
                for (ViewPager.OnPageChangeListener l : listeners) {
                    l.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // At rest on a wrap-around copy, jump without animation to the real page it copies.
                if (state == ViewPager2.SCROLL_STATE_IDLE && adapter != null && adapter.increaseCount() > 0) {
                    int current = viewPager2.getCurrentItem();
                    // Position 0 copies the last real page, whose own position equals the real
                    // count, so with 3 pages, 0 jumps to 3.
                    if (current == 0) {
                        viewPager2.setCurrentItem(adapter.getRealCount(), false);
                    } else if (current == adapter.getItemCount() - 1) {
                        viewPager2.setCurrentItem(1, false);
                    }
                }
                for (ViewPager.OnPageChangeListener l : listeners) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int realPosition(int position) {
        // Without an adapter the pager position is passed through unchanged.
        return adapter == null ? position : adapter.getRealPosition(position);
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public void setAdapter(BannerAdapter adapter) {
        this.adapter = adapter;
        viewPager2.setAdapter(adapter);
        // Every new adapter puts the pager back on its start page.
        showStart();
    }

    public void setDatas(List datas) {
        // Data set before setAdapter is dropped.
        if (adapter != null) {
            adapter.setDatas(datas);
            showStart();
        }
    }

    private void showStart() {
        if (adapter == null) {
            return;
        }
        // Without copies (one page or none) the start is position 0, and startPosition is not
        // used.
        int start = adapter.increaseCount() > 0 ? startPosition : 0;
        // The start is clamped into 0 to itemCount minus 1, which is 0 for an empty adapter;
        // startPosition 9 with 3 pages (5 positions) lands on 4.
        viewPager2.setCurrentItem(Math.min(start, Math.max(0, adapter.getItemCount() - 1)), false);
        if (indicator != null) {
            indicator.onPageChanged(adapter.getRealCount(), realPosition(viewPager2.getCurrentItem()));
        }
    }

    public void setIndicator(Indicator indicator) {
        if (this.indicator != null) {
            // The previous indicator's view is removed before the new one is added, so only one
            // shows.
            removeView(this.indicator.getIndicatorView());
        }
        this.indicator = indicator;
        // addView keeps any layout params the indicator view already carries, which is how it
        // places itself over the pager.
        addView(indicator.getIndicatorView());
        if (adapter != null) {
            indicator.onPageChanged(adapter.getRealCount(), realPosition(viewPager2.getCurrentItem()));
        }
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
        // Turning it on does not post the task; start must be called for that.
        if (!autoLoop) {
            stop();
        }
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void setCurrentItem(int item) {
        // These positions are pager positions that include the copies, not real indexes.
        viewPager2.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager2.setCurrentItem(item, smoothScroll);
    }

    public int getCurrentItem() {
        return viewPager2.getCurrentItem();
    }

    public void start() {
        // Removing first keeps a second call from posting the task twice.
        stop();
        if (autoLoop) {
            postDelayed(loopTask, LOOP_TIME);
        }
    }

    public void stop() {
        removeCallbacks(loopTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A touch pauses advancing so the page does not move under the finger; up or cancel
            // restarts the full 3 s wait.
            stop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            start();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the posted task keeps it from running on for a detached view.
        stop();
        super.onDetachedFromWindow();
    }
}
