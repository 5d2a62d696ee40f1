/*
 * A list row with a title and a "see more" button; tapping the button opens the subject-more
 * screen for the node id of the NodeObject last given to setNode. Taps are dropped while the click
 * throttle reports the button's view id as recently used, and setNode must run before any tap
 * because openNode reads node directly.
 */
package com.quavanix.ebook.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.NodeObject;

import app.constants.Router;

import app.click.Throttle;

/**
 *
 * 查看更多
 */

public class SubjectSeeMoreViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    protected View moreButton;// 查看更多
    NodeObject node;


    public SubjectSeeMoreViewHolder(View view) {
        super(view);
        initViews(view);
    }

    public void initViews(View view) {
        title = view.findViewById(R.id.ch);
        moreButton = view.findViewById(R.id.dh);
        // The listener goes through onItemClick to openNode, so subclasses can override openNode
        // to change what a tap does.
        moreButton.setOnClickListener(this::onItemClick);
    }


    public void openNode(View view) {
        if (Throttle.isThrottled(view.getId())) {
            return;
        }
        Router.openSubjectMore(node.nodeInfo.getNodeId());
    }

    private void onItemClick(View view) {
        openNode(view);
    }


    public void setNode(NodeObject node) {
        this.node = node;
    }


}
