/*
 * Provides the shared base for the app's fragments inside the swipe-back fragment stack. onCreate
 * keeps the context and calls initData. onCreateView inflates getLayoutId and wraps it for
 * swipe-back. onViewCreated runs initViews, the ImmersionBar setup and the swipe state, and
 * registers the page touch callback with a host BaseActivity; onDestroyView removes that callback
 * again. Loading dialogs are LoadingFragments in the child fragment manager, at most one at a
 * time, a visibility flag decides whether a multi-window change reapplies the status bar, and
 * state 4 can show a novice guide.
 */
package com.quavanix.ebook.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import loading.LoadingCallback;

import com.gyf.immersionbar.ImmersionBar;
import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.dialog.guide.NoviceGuideFragment;
import com.quavanix.ebook.ui.dialog.loading.LoadingFragment;

import app.cache.LoginGate;

import touch.TouchListener;

import me.yokeyword.fragmentation.SwipeBackLayout;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

import log.Logger;

import toast.ToastUtils;

import app.lifecycle.ActivityStack;

public abstract class BaseFragment extends SwipeBackFragment implements BaseView {
    private static final String TAG = "BaseFragment";
    /**
     * One animator shared by every instance, supplying the enter, exit, pop-enter and pop-exit
     * animations.
     */
    private static final FragmentAnimator fragmentAnimator = new FragmentAnimator(R.anim.fragment_enter, R.anim.fragment_exit, R.anim.fragment_pop_enter, R.anim.fragment_pop_exit);
    /**
     * Cached child fragment manager; it stays null until it is first asked for while the fragment
     * has a host.
     */
    private FragmentManager childFragmentManager;
    private boolean destroyed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    protected ImmersionBar immersionBar;
    protected Context mContext;
    private boolean mIsVisible;

    /**
     * Fetches the child manager only while getHost() is non-null, since getChildFragmentManager
     * throws on a fragment that is not attached; a null result makes both loading methods do
     * nothing.
     */
    private FragmentManager getCacheFragmentManager() {
        if (childFragmentManager == null) {
            if (getHost() != null) {
                childFragmentManager = getChildFragmentManager();
            } else {
                Logger.d(TAG, "getCacheFragmentManager() getHost() == null");
            }
        }
        return childFragmentManager;
    }

    private void hideLoading() {
        Logger.d(TAG, "hideLoading()");
        FragmentManager childFragmentManager2 = getCacheFragmentManager();
        if (childFragmentManager2 != null) {
            LoadingFragment loadingFragment = LoadingFragment.findLoadingFragment(childFragmentManager2);
            if (loadingFragment != null) {
                LoadingFragment.dismissLoading(loadingFragment);
            }
        }
    }

    /**
     * Each of the four run-if-added helpers checks isAdded when the posted task fires, so a task
     * posted before the fragment was removed is dropped.
     */
    private void runIfAddedOnView(Runnable runnable) {
        if (isAdded()) {
            runnable.run();
        }
    }

    private void runIfAddedOnHandler(Runnable runnable) {
        if (isAdded()) {
            runnable.run();
        }
    }

    private void runIfAddedPosted(Runnable runnable) {
        if (isAdded()) {
            runnable.run();
        }
    }

    private void runIfAddedHandlerPosted(Runnable runnable) {
        if (isAdded()) {
            runnable.run();
        }
    }

    /**
     * The find-before-show check keeps repeated showLoadingDialog calls from stacking a second
     * loading fragment; this overload passes false to newInstance.
     */
    private void showLoading() {
        Logger.d(TAG, "showLoading()");
        FragmentManager childFragmentManager2 = getCacheFragmentManager();
        if (childFragmentManager2 != null && LoadingFragment.findLoadingFragment(childFragmentManager2) == null) {
            LoadingFragment.showLoading(childFragmentManager2, LoadingFragment.newInstance(false));
        }
    }

    /**
     * Same guard as above, but it passes true and attaches the callback as the dismiss listener;
     * if a loading fragment is already showing, the callback is never attached.
     */
    private void showLoading(LoadingCallback callback) {
        Logger.d(TAG, "showLoading()");
        FragmentManager childFragmentManager2 = getCacheFragmentManager();
        if (childFragmentManager2 != null && LoadingFragment.findLoadingFragment(childFragmentManager2) == null) {
            LoadingFragment loadingFragment = LoadingFragment.newInstance(true);
            loadingFragment.setDismissListener(callback);
            LoadingFragment.showLoading(childFragmentManager2, loadingFragment);
        }
    }

    /**
     * Hides the keyboard even when activity is null; only the ActivityStack mark needs the
     * activity.
     */
    protected final void trackActivityEnd(Activity activity) {
        hideSoftInput();
        if (activity != null) {
            ActivityStack.markLeft(activity.getClass());
        }
    }

    /**
     * Finishes the whole host activity, not just this fragment; popBack goes through the
     * activity's back handling instead.
     */
    protected final void finishSelf() {
        _mActivity.finish();
    }

    /**
     * mContext is set in onCreate, so a call before then passes a null context.
     */
    protected int getColorById(int id) {
        return ContextCompat.getColor(mContext, id);
    }

    protected abstract int getLayoutId();

    @Override // com.quavanix.ebook.base.BaseView
    public Context getContext() {
        return mContext;
    }

    /**
     * The defaults of these two getters keep the novice guide off: switchState needs a type other
     * than -1 and a non-empty text.
     */
    protected String getNoviceGuideText() {
        return "";
    }

    protected int getNoviceGuideType() {
        return -1;
    }

    /**
     * When this is non-null and the host is a BaseActivity, the listener is registered in
     * onViewCreated and removed in onDestroyView; return the same instance both times, because
     * removal matches by equals.
     */
    protected TouchListener getPageCallback() {
        return null;
    }

    protected SwipeBackLayout.EdgeLevel getSwipeEdgeLevel() {
        return SwipeBackLayout.EdgeLevel.MAX;
    }

    public final boolean hasLogin() {
        return LoginGate.checkLogin(true);
    }

    @Override // com.quavanix.ebook.base.BaseView
    public final void hideLoadingDialog() {
        hideLoading();
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initImmersionBar() {
        immersionBar.init();
    }

    /**
     * Configures the layout only when swipe-back is on, the same check that decides whether
     * onViewCreated adds the edge listener.
     */
    protected void initSwipeState(Bundle savedInstanceState) {
        if (isSwipeBackEnabled()) {
            setParallaxOffset(0.0f);
            setEdgeLevel(getSwipeEdgeLevel());
        }
    }

    public void initViews(View root) {
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * Each time the fragment becomes visible, the immersion bar is applied again and the flag used
     * by onMultiWindowModeChanged is set.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        mIsVisible = true;
    }

    protected final void popBack() {
        _mActivity.onBackPressed();
    }

    /**
     * Posts on the fragment's view when it exists, otherwise on a main-thread handler; the
     * runnable runs only if the fragment is still added when the delay ends.
     */
    protected final void postDelayedIfAdded(Runnable r, long delay) {
        View view = getView();
        if (view != null) {
            view.postDelayed(() -> runIfAddedOnView(r), delay);
        } else {
            handler.postDelayed(() -> runIfAddedOnHandler(r), delay);
        }
    }

    /**
     * Same routing as postDelayedIfAdded, with no delay.
     */
    protected final void postIfAdded(Runnable r) {
        View view = getView();
        if (view != null) {
            view.post(() -> runIfAddedPosted(r));
        } else {
            handler.post(() -> runIfAddedHandlerPosted(r));
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return fragmentAnimator;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = super.getContext();
        initData(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate;
        if (getLayoutId() != 0) {
            inflate = inflater.inflate(getLayoutId(), container, false);
        } else {
            inflate = new View(inflater.getContext());
        }

        return attachToSwipeBack(inflate);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        if (isImmersionBarEnabled() && immersionBar != null) {
            ImmersionBar.destroy(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the registration at the end of onViewCreated.
        TouchListener pageCallback = getPageCallback();
        if (getActivity() instanceof BaseActivity && pageCallback != null) {
            ((BaseActivity) getActivity()).unRegisterOnTouchListener(pageCallback);
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // Only a fragment marked visible reapplies its immersion bar after a multi-window change.
        if (mIsVisible) {
            resumeLazyLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideSoftInput();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs before the immersion bar is created, so immersionBar is still null inside
        // initViews on first creation.
        initViews(view);
        if (isImmersionBarEnabled()) {
            // A fresh ImmersionBar is bound on each view creation and initialised at once;
            // initImmersionBar dereferences it, so an override of isImmersionBarEnabled must
            // return the same answer every time.
            immersionBar = ImmersionBar.with(this);
            initImmersionBar();
        }
        initSwipeState(savedInstanceState);
        if (isSwipeBackEnabled()) {
            getSwipeBackLayout().addSwipeListener(new SwipeBackLayout.OnSwipeListener() {
                @Override
                public void onDragScrolled(float scrollPercent) {
                }

                @Override
                public void onDragStateChange(int state) {
                }

                @Override
                public void onEdgeTouch(int edgeFlag) {
                    // Only edge flag 1 hides the keyboard; other edges and the drag callbacks do
                    // nothing.
                    if (edgeFlag == 1) {
                        BaseFragment.this.hideSoftInput();
                    }
                }
            });
        }
        TouchListener pageCallback = getPageCallback();
        if (getActivity() instanceof BaseActivity && pageCallback != null) {
            ((BaseActivity) getActivity()).registerOnTouchListener(pageCallback);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The user-visible hint also drives mIsVisible, alongside onSupportVisible and
        // onSupportInvisible.
        mIsVisible = isVisibleToUser;
    }

    @Override // com.quavanix.ebook.base.BaseView
    public final void showLoadingDialog() {
        showLoading();
    }

    @Override // com.quavanix.ebook.base.BaseView
    public final void showPromptMsg(String msg) {
        ToastUtils.show(msg);
    }

    @Override // com.quavanix.ebook.base.BaseView
    public void switchState(int state) {
        // Delegates with a null object, so both overloads reach the novice-guide check.
        switchState(state, null);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mIsVisible = false;
    }

    @Override // com.quavanix.ebook.base.BaseView
    public boolean viewAdded() {
        // Follows isAdded, so BasePresenter.viewCall skips this fragment once it is removed from
        // its activity.
        return isAdded();
    }

    @Override
    public final void showLoadingDialog(LoadingCallback cb2) {
        showLoading(cb2);
    }

    public void resumeLazyLoad() {
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void switchState(int state, Object obj) {
        // The guide is shown only for state 4 with a type other than -1 and a non-empty text;
        // NoviceGuideFragment.showOnce receives the fragment, the type and the text.
        if (state == 4 && getNoviceGuideType() != -1 && !TextUtils.isEmpty(getNoviceGuideText())) {
            NoviceGuideFragment.showOnce(this, getNoviceGuideType(), getNoviceGuideText());
        }
    }
}
