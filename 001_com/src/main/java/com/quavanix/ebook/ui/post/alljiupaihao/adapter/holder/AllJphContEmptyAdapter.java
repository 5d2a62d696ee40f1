/*
 * Empty-state adapter whose content depends on a filter code. setFilter stores the code and
 * triggers a rebind, and bindEmptyViewHolder then picks the title text and whether the action
 * button and hint are shown. The holder wires the action button to a throttled login check.
 */
package com.quavanix.ebook.ui.post.alljiupaihao.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.recycler.adapter.EmptyAdapter;
import com.quavanix.ebook.widget.text.SongYaTextView;

import app.cache.LoginGate;

import app.click.Throttle;

public class AllJphContEmptyAdapter extends EmptyAdapter {

    /**
     * Starts as an empty string, so until setFilter is called the H1 title is shown and the action
     * and hint stay hidden.
     */
    String filterCode = "";

    public AllJphContEmptyAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindEmptyViewHolder(EmptyViewHolder holder) {
        super.bindEmptyViewHolder(holder);

        // Only holders made by createAdapterViewHolder have the extra views; any other holder
        // keeps just the base binding.
        if (holder instanceof AllJphEmptyViewHolder) {
            AllJphEmptyViewHolder allJphHolder = (AllJphEmptyViewHolder) holder;

            // Calling equals on the literal means a null filterCode does not throw; a null code
            // takes the else branch like any other non-matching code.
            if ("10304".equals(filterCode)) {
                allJphHolder.titleView.setText(R.string.J3);
                allJphHolder.actionView.setVisibility(View.VISIBLE);
                allJphHolder.hintView.setVisibility(View.VISIBLE);
            } else {
                allJphHolder.titleView.setText(R.string.H1);
                allJphHolder.actionView.setVisibility(View.GONE);
                allJphHolder.hintView.setVisibility(View.GONE);
            }
        }
    }

    public void setFilter(String type) {
        filterCode = type;
        // The rebind applies the new code; without it the empty view would keep its old title and
        // visibility until it is bound again.
        notifyDataSetChanged();
    }

    @Override
    protected EmptyAdapter.EmptyViewHolder createAdapterViewHolder(ViewGroup parent) {
        return new AllJphEmptyViewHolder(inflater.inflate(R.layout.A4, parent, false));
    }

    public class AllJphEmptyViewHolder extends EmptyAdapter.EmptyViewHolder {
        public TextView titleView;
        public SongYaTextView actionView;
        public TextView hintView;

        AllJphEmptyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findViews(View view) {
            super.findViews(view);
            // These lookups use ids from layout A4, inflated in createAdapterViewHolder.
            titleView = (TextView) view.findViewById(R.id.s4);
            actionView = (SongYaTextView) view.findViewById(R.id.Bb);
            hintView = (TextView) view.findViewById(R.id.t4);
            actionView.setOnClickListener(this::onActionClick);
        }

        /***
         * 登录 按钮 事件
         */
        public void onLoginClick(View view) {
            // When Throttle reports this view id as throttled, the tap is dropped before the login
            // check runs.
            if (Throttle.isThrottled(view.getId())) {
                return;
            }
            LoginGate.checkLogin(true);
        }

        private void onActionClick(View view) {
            // The action button leads only to the login check in onLoginClick.
            onLoginClick(view);
        }
    }

}
