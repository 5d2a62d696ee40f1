/*
 * Shows a paged list of followed users on top of RecyclerFragment, with AllJiuphAdapter for rows,
 * AllJiuphPresenter for loading and AllJphContEmptyAdapter as the empty view. It binds the header
 * buttons and registers with UserManager while its view exists, so a login change reloads the
 * data. A tap on the error state calls doSubscribe. The presenter's observers report error codes
 * to onErrorCode. That method sets the empty adapter's filter and turns pull and load-more off for
 * "10304", and on for any other code, including the "" sent after data arrives.
 */
package com.quavanix.ebook.ui.post.alljiupaihao;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.click.Throttle;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.ui.base.recycler.RecyclerFragment;
import com.quavanix.ebook.ui.base.recycler.adapter.EmptyAdapter;
import com.quavanix.ebook.ui.post.alljiupaihao.adapter.AllJiuphAdapter;
import com.quavanix.ebook.ui.post.alljiupaihao.adapter.holder.AllJphContEmptyAdapter;

import jiupaihao.AllJiuphPresenterApi;
import jiupaihao.AllJiuphView;

import user.UserManager;

/**
 * 关注号
 **/
public class AllJiuphFragment extends RecyclerFragment<ChannelContList, AllJiuphAdapter, AllJiuphPresenterApi>
        implements AllJiuphView, UserManager.NotificationListener {

    public View headerView;
    public ViewGroup contentContainer;
    private ImageView backButton;
    private ImageView rightButton;

    public static AllJiuphFragment newInstance() {
        Bundle bundle = new Bundle();
        AllJiuphFragment fragment = new AllJiuphFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View contentView) {
        super.initViews(contentView);
        headerView = contentView.findViewById(R.id.R4);
        backButton = contentView.findViewById(R.id.pj);
        rightButton = contentView.findViewById(R.id.Kj);
        contentContainer = contentView.findViewById(R.id.uj);
        rightButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this::onTopBackClick);
        rightButton.setOnClickListener(this::onRightButtonClick);
        // Back clicks from the state layout go through onBackClick, so they share its throttle and
        // back press.
        stateSwitchLayout.setupNavigation(true, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllJiuphFragment.this.onBackClick(v);
            }
        });
    }

    @Override
    public void initSwipeState(Bundle savedInstanceState) {
        super.initSwipeState(savedInstanceState);
        // Retry reloads the first page through presenter.doSubscribe, whose result goes to
        // ReloadObserver.
        stateSwitchLayout.setErrorClickListener(this::onErrorRetry);
    }

    public void onRightClick(View view) {
        if (Throttle.isThrottled(view.getId())) {
            return;
        }
    }

    public void onBackClick(View view) {
        // Throttled per view id, so rapid repeat taps on the same button are ignored.
        if (Throttle.isThrottled(view.getId())) {
            return;
        }
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so the listener is removed once the views
        // it touches are gone.
        UserManager.unregisterListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserManager.registerListener(this);
    }

    @Override
    public void onErrorCode(String code) {
        // Only acts when the empty view is an AllJphContEmptyAdapter, the type createEmptyAdapter
        // returns.
        if (emptyAdapter instanceof AllJphContEmptyAdapter) {
            ((AllJphContEmptyAdapter) emptyAdapter).setFilter(code);
            if (TextUtils.equals(code, "10304")) {
                refreshLayout.setEnableOverScrollDrag(false);
                refreshLayout.setEnableLoadMore(false);
            } else if (TextUtils.equals(code, "6")) {
                refreshLayout.setEnableOverScrollDrag(true);
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableOverScrollDrag(true);
                refreshLayout.setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void userStateChange(boolean logged) {
        // After login, pull and load-more are turned back on; in both cases the list reloads
        // through loadData2, whose first page goes to LoadMoreObserver.
        if (logged) {
            refreshLayout.setEnableOverScrollDrag(true);
            refreshLayout.setEnableLoadMore(true);
        }
        ((AllJiuphPresenterApi) presenter).loadData2();
    }

    private void onTopBackClick(View v) {
        onBackClick(v);
    }

    private void onRightButtonClick(View v) {
        onRightClick(v);
    }

    private void onErrorRetry(View v) {
        presenter.doSubscribe();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.e1;
    }

    @Override
    public void onDataLoaded(ChannelContList data) {
        // Routed through showList to the base class's showInfo.
        showList(data);
    }

    @Override
    protected AllJiuphAdapter createAdapter(ChannelContList resultData) {
        return new AllJiuphAdapter(getContext(), resultData);
    }

    @Override
    protected AllJiuphPresenterApi createPresenter() {
        return new AllJiuphPresenter(this);
    }

    @Override
    protected void applyResult(boolean doRefresh, BaseInfo data) {
        super.applyResult(doRefresh, data);
    }

    @Override
    public void showList(ChannelContList result) {
        super.showInfo(result);
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new AllJphContEmptyAdapter(context);
    }
}
