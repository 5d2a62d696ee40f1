/*
 * Shows a collapsing detail screen over a refreshable content list, whose presenter is a
 * HomeContPresenterImpl and whose adapter is a HomeNormContAdapter. initViews binds the views and
 * wires both back controls to navigateBack, which drops repeated taps by view id.
 * onFragmentCreated reads the cover's laid-out size once, then listens to app bar offsets to
 * shrink the cover and swap the toolbar color as the header collapses. Listeners are paired by
 * lifecycle: EventBus is registered in onShow and unregistered in onHide, and UserManager is added
 * in onViewCreated and removed in onDestroyView.
 */
package com.quavanix.ebook.ui.post.jishi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.click.Throttle;
import app.event.EventFactory;
import event.SameNodeClickEvent;

import com.google.android.material.appbar.AppBarLayout;
import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.ui.main.fragment.home.content.base.HomeBaseContFragment;
import com.quavanix.ebook.ui.main.fragment.home.content.normal.adapter.HomeNormContAdapter;
import com.quavanix.ebook.widget.PassTouchToolbar;

import user.UserManager;

import home.HomeContPresenter;
import home.HomeContPresenterImpl;
import home.HomeContView;

public class JishiDetailFragment extends HomeBaseContFragment<HomeNormContAdapter, HomeContPresenter> implements HomeContView, UserManager.NotificationListener {

    public AppBarLayout appBarLayout;
    public PassTouchToolbar toolbar;
    public View placeholderView;
    public StateSwitchLayout stateSwitchLayout;
    public ViewGroup contentContainer;
    private ImageView collapsedIcon;
    private ImageView coverImage;
    private ImageView backButton;
    private LinearLayout headerLayout;
    /**
     * Fallback cover size, used only until the first layout pass replaces it with the measured
     * size.
     */
    private int coverWidth = 224;
    private int coverHeight = 210;

    @Override
    public void userStateChange(boolean loggedIn) {
    }

    /**
     * The launching Intent's extras become the fragment's arguments as they are; with no extras
     * the arguments are null.
     */
    public static JishiDetailFragment newInstance(Intent intent) {
        Bundle args = intent.getExtras();
        JishiDetailFragment fragment = new JishiDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onBackButtonClick(View v) {
        navigateBack(v);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        placeholderView = rootView.findViewById(R.id.R4);
        collapsedIcon = rootView.findViewById(R.id.Qj);
        coverImage = rootView.findViewById(R.id.R1);
        backButton = rootView.findViewById(R.id.pj);
        contentContainer = rootView.findViewById(R.id.uj);
        headerLayout = rootView.findViewById(R.id.F6);
        appBarLayout = rootView.findViewById(R.id.M);
        toolbar = rootView.findViewById(R.id.nj);
        stateSwitchLayout = rootView.findViewById(R.id.ai);
        // Its click listener goes back through navigateBack, so the same throttling applies as for
        // the back button.
        stateSwitchLayout.i(true, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateBack(v);
            }
        });
        backButton.setOnClickListener(v -> onBackButtonClick(v));
    }

    @Override
    protected void onFragmentCreated(Bundle savedInstanceState) {
        super.onFragmentCreated(savedInstanceState);
        // Take the cover's laid-out size as the base for shrinking it later.
        coverImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                coverWidth = coverImage.getMeasuredWidth();
                coverHeight = coverImage.getMeasuredHeight();
                // Removing the listener after its first call keeps the base size fixed; otherwise
                // each layout caused by resizing the cover would read the already shrunk size as
                // the new base.
                coverImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> onAppBarOffsetChanged(appBarLayout, i));
    }

    /**
     * offset is zero when fully expanded and negative as the bar collapses. With a 224x210 cover,
     * offset -100 gives selfOffset -50 and a 174x160 cover; resizing stops once offset/2 reaches
     * -210, so the last applied size stays.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Shrink the cover at half the collapse speed of the app bar.
        if (offset < 0) {
            int selfOffset = offset / 2;
            if (selfOffset > -this.coverHeight) {
                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(coverWidth + selfOffset, coverHeight + selfOffset);
                coverImage.setLayoutParams(layoutParams);
            }
        }
        // Integer half of the header height is the switch point: with a 300 px header, the
        // collapsed icon and the R.color.M toolbar appear once more than 150 px have scrolled
        // away.
        if (Math.abs(offset) > headerLayout.getHeight() / 2) {
            collapsedIcon.setVisibility(View.VISIBLE);
            toolbar.setBackgroundColor(getResources().getColor(R.color.M));
        } else {
            collapsedIcon.setVisibility(View.INVISIBLE);
            toolbar.setBackgroundColor(getResources().getColor(R.color.L));
        }
    }

    public void navigateBack(View v) {
        // Repeated clicks on a view with the same id are ignored while Throttle reports them as
        // throttled.
        if (Throttle.isThrottled(v.getId())) {
            return;
        }
        this.getActivity().onBackPressed();
    }

    @Override
    protected HomeContPresenter createPresenter() {
        return new HomeContPresenterImpl(this, this.nodeObject, this.isChannel);
    }

    @Override
    protected HomeNormContAdapter createAdapter(ChannelContList contList) {
        return new HomeNormContAdapter(this.getContext(), contList, this.nodeObject);

    }
    @Override
    protected int getLayoutId() {
        return R.layout.H1;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected void onDataLoaded(boolean isEmpty, ChannelContList contList) {
        super.onDataLoaded(isEmpty, contList);
    }

    @Subscribe
    public void sameNodeClick(SameNodeClickEvent event) {
        onTabReselected();
    }

    @Override
    public void onLoadSuccess(ChannelContList contList) {
        super.onLoadSuccess(contList);
        // Keeps the latest list in channelList after the base class has handled it.
        this.channelList = contList;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onShow() {
        super.onShow();
        // Registered only while shown, so sameNodeClick reacts to reselection only for the visible
        // page; onHide undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserManager.removeListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserManager.addListener(this);
    }

    @Override
    public void onHide() {
        super.onHide();
        EventBus.getDefault().unregister(this);
        // Only non-channel pages post a value holder for themselves when hidden.
        if (!this.isChannel) {
            EventBus.getDefault().post(EventFactory.createValueHolder(this));
        }
    }
}
