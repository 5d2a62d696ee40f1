/*
 * Runs an animated first-run guide: a three-page GuideViewPager built from color resources, over
 * which two ImageViews play frame animations loaded from resource arrays. mAnimationSwitch plays
 * each page's one-shot transition, and the end of that transition starts a sequence on
 * mAnimationHover. A callback posted after each start hides the other view, turns swiping off
 * during a transition and turns it back on during a hover sequence. Skip jumps to page three,
 * whose animation fades in the enter button. The user leaves through that button or by dragging
 * past the last page once no transition is showing.
 */
package com.quavanix.ebook.ui.splash.guide;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.GuideViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.BarHide;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.main.DoubleBackActivity;
import com.quavanix.ebook.ui.splash.guide.adapter.NewGuidePagerAdapter;
import com.quavanix.ebook.ui.splash.guide.indicator.NewViewPagerIndicator;

import anim.FrameAnimator;

import config.AppConfig;

/**
 * <p>description: 引导页动画</p>
 */
@Route(path = "/splash/GuideAnimatorActivity")
public class GuideAnimatorActivity extends DoubleBackActivity implements GuideViewPager.OnPageChangeListener {

    /**
     * Three entries, all the same color, so the pager has three pages; the array's length also
     * sizes the indicator and the last-page check.
     */
    private static final int[] guideColors = new int[]{R.color.L, R.color.L, R.color.L};


    public ImageView mAnimationSwitch;
    public ImageView mAnimationHover;
    public GuideViewPager mGuideViewPager;
    public LinearLayout mLinearLayout;
    public View mGuideSkip;
    public View mGuideClick;

    private boolean mScrolling;
    /**
     * Set by skip so that selecting page 2 plays the final animation without the page-three
     * transition; cleared in onPageSelected.
     */
    private boolean mSkipRequested;
    /**
     * Index of the page selected before the latest selection, compared in onPageSelected.
     */
    private int mCurrentPage;

    /**
     * Stops the animator stored in the view's tag, hides the view and drops its frame. Swiping is
     * enabled only when the stopped view is mAnimationSwitch, which happens when a hover sequence
     * has just started.
     */
    private void stopAnimation(ImageView v) {
        Object o = v.getTag();
        if (o instanceof FrameAnimator) {
            ((FrameAnimator) o).stop();
        }
        v.setVisibility(View.GONE);
        v.setImageDrawable(null);
        mGuideViewPager.setCanScroll(v == mAnimationSwitch);
    }

    private void fadeInGuideClick() {
        mGuideClick.setVisibility(View.VISIBLE);
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(500);
        mGuideClick.startAnimation(animation);
    }

    /**
     * Copies a typed-array resource into plain resource ids, with -1 for any entry that has no
     * resource. The array is recycled before returning, so it must not be read afterwards.
     */
    private int[] loadResourceIds(int handle) {
        TypedArray typedArray = getResources().obtainTypedArray(handle);
        int len = typedArray.length();
        int[] resIds = new int[len];
        for (int i = 0; i < resIds.length; i++) {
            resIds[i] = typedArray.getResourceId(i, -1);
        }
        typedArray.recycle();
        return resIds;
    }

    private void initPages() {
        NewViewPagerIndicator indicator = new NewViewPagerIndicator(mGuideViewPager.getContext(), mGuideViewPager, mLinearLayout, guideColors.length);
        mGuideViewPager.addOnPageChangeListener(indicator);
        mGuideViewPager.setAdapter(new NewGuidePagerAdapter(guideColors));
        // A limit of 3 keeps all three pages alive, since no page is more than two away from
        // another.
        mGuideViewPager.setOffscreenPageLimit(3);
        mGuideViewPager.addOnPageChangeListener(this);
    }


    private void onSkipClicked(View view) {
        // 跳到第三页
        mSkipRequested = true;
        // Already on page 2, the final animation starts here. Otherwise the page change makes
        // onPageSelected play it and clear the flag. In this branch the flag stays set.
        if (mGuideViewPager.getCurrentItem() == 2) {
            playPageThreeAnim();
        } else {
            mGuideViewPager.setCurrentItem(2);
        }
    }

    /**
     * Runs after the delay that playFrameAnimation posts. A started transition stops the hover
     * view and disables swiping. A started hover sequence stops the transition view and enables
     * swiping.
     */
    private void onAnimationFinished(ImageView v) {
        if (v == mAnimationSwitch) {
            stopAnimation(mAnimationHover);
        } else {
            stopAnimation(mAnimationSwitch);
        }
    }


    // 第一页切换动画
    private void playPageOneSwitch() {
        trackEvent("Alex.Park", "playPageOne");
        // Transition with 3000 in total, split across the frames of R.array.c; when it reports its
        // end, the page-one hover sequence starts.
        playFrameAnimation(mAnimationSwitch, R.array.c, 3000, false, new FrameAnimator.SimpleAnimationListener() {
            @Override
            public void onAnimationEnd() {
                playPageOneHover();
            }
        });
    }


    //第一页 ：常驻动画
    private void playPageOneHover() {
        trackEvent("Alex.Park", "playPageOne");
        // Started with loop set and an empty listener, so nothing is chained after it.
        playFrameAnimation(mAnimationHover, R.array.b, 1500, true, new FrameAnimator.SimpleAnimationListener() {
        });
    }

    // 第二页切换动画
    private void playPageTwoToOne() {
        //切换动画
        trackEvent("Alex.Park", "playPageTwoToOne");
        // Played for page 1 whether the user arrives from page 0 or page 2; when it ends, the
        // page-two hover sequence starts.
        playFrameAnimation(mAnimationSwitch, R.array.g, 4000, false, new FrameAnimator.SimpleAnimationListener() {
            @Override
            public void onAnimationEnd() {
                playPageTwoAnim();
            }
        });
    }

    //第二页 常驻动画
    private void playPageTwoAnim() {
        trackEvent("Alex.Park", "playPageTwo");
        playFrameAnimation(mAnimationHover, R.array.f, 1800, true, new FrameAnimator.SimpleAnimationListener() {

        });
    }

    // 第三页切换动画
    private void playPageThreeToTwo() {
        //切换动画
        trackEvent("Alex.Park", "playPageThreeToTwo");
        playFrameAnimation(mAnimationSwitch, R.array.e,
                2000, false, new FrameAnimator.SimpleAnimationListener() {
                    @Override
                    public void onAnimationEnd() {
                        playPageThreeAnim();
                    }
                });
    }

    //第三页动画&进入按钮显示
    private void playPageThreeAnim() {
        trackEvent("Alex.Park", "playPageThree");
        // Shows the enter button and hides skip before the final sequence starts.
        fadeInGuideClick();
        mGuideSkip.setVisibility(View.INVISIBLE);
        // Plays once with 30 in total spread over the frames of R.array.d; nothing is chained
        // after it.
        playFrameAnimation(mAnimationHover, R.array.d, 30, false,
                new FrameAnimator.SimpleAnimationListener() {
                });
    }


    private void playFrameAnimation(ImageView v, int arrayHandle, int duration,
                                    boolean loop, FrameAnimator.AnimationListener l) {
        // Stops any animator already driving this view so that a new one does not run alongside
        // it.
        Object o = v.getTag();
        if (o instanceof FrameAnimator) {
            ((FrameAnimator) o).stop();
        }
        v.setVisibility(View.VISIBLE);
        int resIds[] = loadResourceIds(arrayHandle);
        if (resIds.length != 0) {
            // Turns the total into a per-frame interval by integer division; for example, 3000
            // over 60 frames gives 50. An empty array keeps the total.
            duration = (int) (duration / resIds.length * 1.0);
        }
        FrameAnimator frameAnimator = new FrameAnimator(v, resIds, duration, loop);
        frameAnimator.setListener(l);
        // Stored on the view so that the next playFrameAnimation or stopAnimation call can stop
        // it.
        v.setTag(frameAnimator);
        // The delay is the per-frame value computed above plus 10.
        postDelayedIfAlive(() -> onAnimationFinished(v), duration + 10);
    }

    private void trackEvent(String action, String label) {
    }

    @Override
    protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        initPages();
        AppConfig.setLaunchState(8);
        mGuideClick.setOnClickListener(this::onGuideClick);
        mGuideSkip.setOnClickListener(this::onSkipClicked);
        playPageOneSwitch();
        // Baseline for onPageSelected, which starts with page 0 already showing its transition.
        mCurrentPage = 0;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        mAnimationHover = view.findViewById(R.id.K);
        mAnimationSwitch = view.findViewById(R.id.L);
        mGuideSkip = view.findViewById(R.id.v6);
        mGuideClick = view.findViewById(R.id.s6);
        mGuideViewPager = view.findViewById(R.id.w6);
        mLinearLayout = view.findViewById(R.id.u6);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.k;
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
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                playPageOneSwitch();
                break;
            case 1:
                // Both neighbouring pages play the same page-two transition. Skip is shown again
                // and enter hidden, because page three swaps them.
                if (mCurrentPage == 0) {
                    playPageTwoToOne();
                } else if (mCurrentPage == 2) {
                    playPageTwoToOne();
                }
                mGuideSkip.setVisibility(View.VISIBLE);
                mGuideClick.setVisibility(View.INVISIBLE);
                break;
            case 2:
                // Reached through skip, so the transition is left out and the flag cleared for
                // later swipes.
                if (mSkipRequested) {
                    playPageThreeAnim();
                    mSkipRequested = false;
                } else {
                    playPageThreeToTwo();
                }
                break;
            default:
                break;
        }
        // Recorded after the switch so that the page-1 case can see which page the user came from.
        mCurrentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case 0:
                // Same drag-past-end latch as in GuideActivity, with states 0, 1 and 2. The exit
                // is also held back while the transition view is still visible.
                if (mGuideViewPager.getCurrentItem() == guideColors.length - 1
                        && !mScrolling && mAnimationSwitch.getVisibility() != View.VISIBLE) {
                    navigateToMain();
                }
                mScrolling = true;
                break;
            case 1:
                mScrolling = false;
                break;
            case 2:
                mScrolling = true;
                break;
        }
    }

    private void navigateToMain() {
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
