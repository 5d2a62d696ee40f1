package com.quavanix.ebook.ui.main.fragment.home.content.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UserUtils;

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

/**
 * Base for home-tab content lists. It pauses adapter media while hidden or dragged, tracks the app
 * state seen last, and reloads when that state has changed while the list has items.
 */
public abstract class HomeBaseContFragment<HA extends HomeBaseContAdapter, HP>
        extends RecyclerFragment<ChannelContList, HA, HP> implements HomeContView {
    protected CommonPresenter presenter;
    protected NodeObject nodeObject;
    protected boolean isChannel;
    /**记录上次切换状态*/
    protected String lastState;
    protected ChannelContList channelList;

    @Override
    protected void initScrollListener() {
        super.initScrollListener();
        // Dragging pauses adapter work and idle resumes it, so playback does not run while the
        // list is moving. Other scroll states leave it as it is.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (adapter != null) {
                        adapter.resumeAll();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (adapter != null) {
                        adapter.pauseAll();
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (isNewsChild()) {
            onNewsTabShown();
        }
    }

    @Override
    protected void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        // A node object is required. Without it, every later nodeId lookup would fail, so the
        // fragment fails fast here.
        nodeObject = getArguments().getParcelable("key_node_object");
        if (nodeObject == null) {
            throw new RuntimeException("HomeBaseContFragment getArguments().getParcelable(BundleCommon.Key.KEY_NODE_OBJECT) == null");
        }
        isChannel = getArguments().getBoolean("key_is_channel");
        // A false flag is rechecked against UserUtils, and the result is written back into the
        // arguments so that recreation keeps it.
        if (!isChannel) {
            isChannel = UserUtils.isChannelNode(nodeObject.getNodeId());
            getArguments().putBoolean("key_is_channel",isChannel);
        }
    }

    @Override
    protected void onFragmentCreated(Bundle bundle) {
        super.onFragmentCreated(bundle);
        syncLastState();
    }

    /**
     * Only reloads when a previous state was recorded, that state differs from the current one,
     * and the list is not empty. A first show with a null or empty lastState just records the
     * state.
     */
    protected void reloadIfChanged() {
        if (!TextUtils.isEmpty(lastState) && !TextUtils.equals(lastState, AppConfig.getState()) && hasItems()) {
            refreshData();
        }
        lastState = AppConfig.getState();
    }

    @Override
    protected void onDataLoaded(boolean isRefresh,ChannelContList channelList) {
        super.onDataLoaded(isRefresh,channelList);
        UserUtils.recordVisit(nodeObject.getNodeId());
        this.channelList = channelList;
    }

    @Override
    public void onShow() {
        super.onShow();
        if (adapter != null) {
            adapter.resumeAll();
            if (channelList != null) {
                // The return value is ignored here, so subclass overrides of this hook have no
                // effect in onShow.
                shouldRefreshOnResume();
            }
        }
        // The player attaches before reloadIfChanged, so a refresh triggered there runs with the
        // player already attached.
        PlayerHelper.dispatchFragmentVideosOn(this);
        reloadIfChanged();
    }

    @Override
    public void onLoadSuccess(ChannelContList channelList) {
        super.onLoadSuccess(channelList);
        this.channelList = channelList;
        // A cached result is either kept (loadFromCache) or replaced at once by a network refresh.
        // The default is to refresh.
        if (channelList != null && channelList.isFromCache()) {
            if (shouldLoadFromCache()) {
                loadFromCache();
            } else {
                refreshData();
            }
        }
        UserUtils.recordVisit(nodeObject.getNodeId());
        shouldRefreshOnResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CommonPresenter(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.release();
    }

    @Override
    public void onHide() {
        super.onHide();
        if (adapter != null) {
            adapter.pauseAll();
        }
        PlayerHelper.dispatchFragmentVideosOff(this);
        // Recording the state on hide means the next onShow reloads only if the state changed
        // while the fragment was hidden.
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
        // The player gets first claim on back presses, for example to leave full screen, before
        // normal navigation runs.
        if (PlayerHelper.handleBackPressed(context)) {
            return true;
        }
        return super.onBackPressedSupport();
    }
}
