/*
 * A recycler-list page that shows content for one NodeObject. newInstance stores the node in the
 * arguments under "key_node_object", and initData reads it back into node. createPresenter hands
 * node to a GuanzContPresenter, so the node has to be read before the presenter is made. Each
 * ChannelContList is shown through an AllJiuphAdapter, and load-more results reach applyResult as
 * non-refresh results.
 */
package com.quavanix.ebook.ui.post.myguanz.guanzcont;

import android.os.Bundle;
import android.view.View;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.ui.base.recycler.RecyclerFragment;
import com.quavanix.ebook.ui.post.alljiupaihao.adapter.AllJiuphAdapter;

import contract.ContractPresenter;
import contract.ContractView;

public class GuanzContFragment extends RecyclerFragment<ChannelContList, AllJiuphAdapter, ContractView> implements ContractPresenter {
    /**
     * Null until initData reads it from the arguments.
     */
    NodeObject node;

    public static GuanzContFragment newInstance(NodeObject nodeObject) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_node_object", nodeObject);
        GuanzContFragment myGuanzContFragment = new GuanzContFragment();
        myGuanzContFragment.setArguments(bundle);
        return myGuanzContFragment;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        this.node = (NodeObject) getArguments().getParcelable("key_node_object");
    }

    @Override
    public void initSwipeState(Bundle bundle) {
        super.initSwipeState(bundle);
        // Tapping the error state runs onRetryClicked, which asks the presenter to subscribe
        // again.
        this.stateSwitchLayout.setErrorClickListener(view -> onRetryClicked(view));
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
    }

    @Override
    protected AllJiuphAdapter createAdapter(ChannelContList baseInfo) {
        return new AllJiuphAdapter(getContext(), baseInfo);
    }

    @Override
    protected void initImmersionBar() {
    }

    @Override
    protected ContractView createPresenter() {
        return new GuanzContPresenter(this, this.node);
    }

    @Override
    protected void applyResult(boolean isRefresh, BaseInfo baseInfo) {
        super.applyResult(isRefresh, baseInfo);
    }

    public void onLoadMoreSuccess(ChannelContList baseInfo) {
        // false tells applyResult that these rows come from a following page rather than from a
        // refresh.
        applyResult(false, baseInfo);
    }

    /**
     * Retries through the presenter's doSubscribe, the same entry point that the ContractView type
     * exposes.
     */
    private void onRetryClicked(View view) {
        ((ContractView) this.presenter).doSubscribe();
    }
}
