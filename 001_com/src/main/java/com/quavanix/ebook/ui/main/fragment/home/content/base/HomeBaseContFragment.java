/*
 * Base for home content fragments that list a ChannelContList in a RecyclerView and hold one
 * content node taken from their arguments. Scrolling and visibility drive playback: dragging or
 * hiding calls pauseAll on the adapter and turns the fragment's videos off through PlayerHelper,
 * while going idle or being shown calls resumeAll and turns them back on. lastState holds the
 * AppConfig.getState() value taken at view creation and at each hide. On each show it is compared
 * with the current state, and a change triggers retryLoad when the list has items. Each loaded
 * result records a visit for the node and is kept in channelList.
 */
package com.quavanix.ebook.ui.main.fragment.home.content.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UserUtils;
import app.presenter.ListPresenter;

import android.view.View;
import com.quavanix.ebook.bean.BaseInfo;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.ui.base.recycler.RecyclerFragment;
import com.quavanix.ebook.ui.main.common.CommonPresenter;
import com.quavanix.ebook.ui.main.fragment.home.NewsFragment;
import com.quavanix.ebook.ui.main.fragment.home.adapter.HomeBaseContAdapter;

import app.player.util.PlayerHelper;

import config.AppConfig;

import home.HomeContView;

public abstract class HomeBaseContFragment<HA extends HomeBaseContAdapter, HP extends ListPresenter>
        extends RecyclerFragment<ChannelContList, HA, HP> implements HomeContView {
    /**
     * Helper presenter built in onCreate and released in onDestroyView; it is separate from the
     * list presenter of type HP.
     */
    protected CommonPresenter presenter;
    protected NodeObject nodeObject;
    protected boolean isChannel;
    /**记录上次切换状态*/
    protected String lastState;
    /**
     * Latest list handed over by onDataLoaded or onLoadSuccess; once it is non-null, onShow also
     * calls shouldRefreshOnResume.
     */
    protected ChannelContList channelList;

    @Override
    protected void initLayoutManager() {
        super.initLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the idle and dragging states are handled, so items paused at the start of a
                // drag stay paused through any settling until the list comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (adapter != null) {
                        ((HA) adapter).resumeAll();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (adapter != null) {
                        ((HA) adapter).pauseAll();
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onShow();
        if (isNewsChild()) {
            onNewsTabShown();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        readArguments(getArguments());
    }

    protected void readArguments(Bundle bundle) {
        // Every later use of nodeObject, such as recordVisit and the subclass adapter and
        // presenter, depends on this check passing.
        nodeObject = getArguments().getParcelable("key_node_object");
        if (nodeObject == null) {
            throw new RuntimeException("HomeBaseContFragment getArguments().getParcelable(BundleCommon.Key.KEY_NODE_OBJECT) == null");
        }
        isChannel = getArguments().getBoolean("key_is_channel");
        // getBoolean returns false when the key is absent, so a missing flag is derived from the
        // node id and written back into the arguments for later reads.
        if (!isChannel) {
            isChannel = UserUtils.isChannelNode(nodeObject.getNodeId());
            getArguments().putBoolean("key_is_channel",isChannel);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onFragmentCreated(savedInstanceState);
    }

    protected void onFragmentCreated(Bundle bundle) {
        syncLastState();
    }

    protected void reloadIfChanged() {
        // For example, with lastState "A", a current state of "B" and 5 adapter items, the list is
        // retried. A null or empty lastState, or an empty list, skips the reload.
        if (!TextUtils.isEmpty(lastState) && !TextUtils.equals(lastState, AppConfig.getState()) && hasItems()) {
            retryLoad();
        }
        // Refreshed whether or not a reload ran, so one state change causes at most one retry.
        lastState = AppConfig.getState();
    }

    @Override
    protected void applyResult(boolean refresh, BaseInfo info) {
        super.applyResult(refresh, info);
        // The cast requires the loaded info to be a ChannelContList; any other BaseInfo throws
        // ClassCastException here.
        onDataLoaded(refresh, (ChannelContList) info);
    }

    protected void onDataLoaded(boolean isRefresh,ChannelContList channelList) {
        UserUtils.recordVisit(nodeObject.getNodeId());
        this.channelList = channelList;
    }

    public void onShow() {
        if (adapter != null) {
            ((HA) adapter).resumeAll();
            if (channelList != null) {
                shouldRefreshOnResume();
            }
        }
        PlayerHelper.dispatchFragmentVideosOn(this);
        reloadIfChanged();
    }

    @Override
    public void showInfo(BaseInfo info) {
        super.showInfo(info);
        onLoadSuccess((ChannelContList) info);
    }

    public void onLoadSuccess(ChannelContList channelList) {
        this.channelList = channelList;
        // A cached result keeps the cached list only when shouldLoadFromCache allows it. With the
        // default false it is followed by a fresh load.
        if (channelList != null && channelList.isFromCache()) {
            if (shouldLoadFromCache()) {
                stopRefreshing();
            } else {
                retryLoad();
            }
        }
        UserUtils.recordVisit(nodeObject.getNodeId());
        shouldRefreshOnResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CommonPresenter(mContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.release();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        onHide();
    }

    public void onHide() {
        if (adapter != null) {
            ((HA) adapter).pauseAll();
        }
        PlayerHelper.dispatchFragmentVideosOff(this);
        // Taking the snapshot at hide time means the next onShow reloads only for state changes
        // made while the fragment was hidden.
        syncLastState();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.Z1;
    }

    protected boolean shouldLoadFromCache() {
        return false;
    }

    protected boolean hasItems() {
        // False for a null adapter or zero items, which keeps reloadIfChanged from retrying a list
        // that has nothing shown.
        return adapter != null && adapter.getItemCount() != 0;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    protected boolean shouldRefreshOnResume() {
        return true;
    }

    protected boolean isInNewsTab() {
        return getParentFragment() instanceof NewsFragment;
    }

    protected boolean isNewsChild() {
        return isInNewsTab();
    }

    protected void syncLastState() {
        lastState = AppConfig.getState();
    }

    protected void onNewsTabShown() {
    }

    @Override
    public boolean onBackPressedSupport() {
        // PlayerHelper gets the first chance at the back press; only if it reports false does the
        // default handling run.
        if (PlayerHelper.handleBackPressed(mContext)) {
            return true;
        }
        return super.onBackPressedSupport();
    }
}
