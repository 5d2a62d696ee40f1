/*
 * Shows a first-run guide as a ViewPager of three drawable pages, which the user leaves through
 * the enter button or by dragging past the last page. After the first page is laid out, a pre-draw
 * callback sizes the indicator container from the page height and the image height, and only then
 * attaches a ViewPagerIndicator. Both exit paths route to the main screen, and the activity
 * finishes once navigation arrives.
 */
package com.quavanix.ebook.ui.splash.guide;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.BarHide;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.main.DoubleBackActivity;
import com.quavanix.ebook.ui.splash.guide.adapter.GuidePagerAdapter;
import com.quavanix.ebook.ui.splash.guide.indicator.ViewPagerIndicator;

import config.AppConfig;
import predraw.OnPreDrawRunner;

@Route(path = "/splash/GuideActivity")
public class GuideActivity extends DoubleBackActivity implements ViewPager.OnPageChangeListener {

    private static final int[] guideImages = {R.drawable.v, R.drawable.x,
            R.drawable.w};

    public ViewPager mGuideViewPager;
    public LinearLayout mLinearLayout;
    public TextView mGuideClick;

    /**
     * Latch for the drag-past-end exit: cleared when a drag starts, and set by settling and by
     * every idle state.
     */
    private boolean mScrolling;

    private void initViewPager() {
        mGuideViewPager.setAdapter(new GuidePagerAdapter(guideImages));
        mGuideViewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        initViewPager();
        // Records launch state 8 in AppConfig, the same value the other guide screens set.
        AppConfig.setLaunchState(8);
        mGuideClick.setOnClickListener(this::onGuideClick);
        mGuideViewPager.getViewTreeObserver().addOnPreDrawListener(new OnPreDrawRunner(mGuideViewPager, new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Returns false while the first page or its drawable is not yet available, and
                // true once the indicator is built.
                View child0 = mGuideViewPager.getChildAt(0);
                if (child0 != null && child0 instanceof ImageView) {
                    Drawable drawable = ((ImageView) child0).getDrawable();
                    if (drawable != null) {
                        int h01 = child0.getHeight();
                        int h02 = drawable.getIntrinsicHeight();
                        ViewGroup.LayoutParams params = mLinearLayout.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        // Integer half of the height the image does not cover, plus a fixed
                        // fraction of the image height. Example: a 1920 page and a 1400 image give
                        // 260 + 100 = 360 pixels.
                        params.height = (int) ((h01 - h02) / 2 + .071428575f * h02);
                        mLinearLayout.setLayoutParams(params);
                        // The indicator is built only after the container height above has been
                        // set, and it gets the page count of three.
                        ViewPagerIndicator indicator = new ViewPagerIndicator(mGuideViewPager.getContext(), mGuideViewPager, mLinearLayout, guideImages.length);
                        mGuideViewPager.addOnPageChangeListener(indicator);
                        return true;
                    }

                }
                return false;
            }
        }));
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        mGuideClick = (TextView) view.findViewById(R.id.s6);
        mGuideViewPager = view.findViewById(R.id.w6);
        mLinearLayout = view.findViewById(R.id.u6);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.j;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.navigationBarColor(R.color.f).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    }

    @Override
    protected boolean isDoubleBackEnabled() {
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                // Example: on the last page, a drag that returns to idle with no settling phase in
                // between arrives here with mScrolling false and opens main. A drag that settles
                // to another page sets mScrolling true first.
                if (mGuideViewPager.getCurrentItem() == guideImages.length - 1
                        && !mScrolling) {
                    navigateToMain();
                }
                // Setting the latch on idle stops a later idle that had no new drag from
                // triggering the exit.
                mScrolling = true;
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                mScrolling = false;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                mScrolling = true;
                break;
        }
    }

    private void navigateToMain() {
        // The activity finishes only in onArrival, so it stays open if navigation never arrives.
        ARouter.getInstance().build("/main/MainActivity").navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }
        });
    }

    private void onGuideClick(View view) {
        navigateToMain();
    }
}
