/*
 * Shows the push message history from a single PushHistoryResponse kept in the adapter.
 * replaceData swaps in a whole response, and appendData adds the next page's items to its
 * msgPushList. So replaceData must have set a response with non-null data and list before
 * appendData is used. Each row is tagged with its ListContObject, and a tap passes that object to
 * Router.handleListContObject.
 */
package com.quavanix.ebook.ui.mine.history.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.bean.PushHistoryResponse;
import com.quavanix.ebook.ui.base.recycler.adapter.RecyclerAdapter;

import app.click.Throttle;

import app.constants.Router;

public class PushHistoryAdapter extends RecyclerAdapter<PushHistoryResponse> {

    private PushHistoryResponse pushHistory;

    protected PushHistoryAdapter(){
        super(null);
    }



    /**
     * Zero until a response with a message list is present.
     */
    @Override
    public int getItemCount() {
        if (pushHistory != null && pushHistory.getData() != null && pushHistory.getData().getMsgPushList() != null) {
            return pushHistory.getData().getMsgPushList().size();
        }

        return 0;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        PushHistoryViewHolder2 viewHolder2 = (PushHistoryViewHolder2) holder;
        // This local item shadows the pushHistory field; the field is reached through this.
        ListContObject pushHistory = this.pushHistory.getData().getMsgPushList().get(position);
        viewHolder2.itemLayout.setTag(pushHistory);
        // Each bind sets every view's visibility in both cases, so a recycled row never keeps the
        // state of the item it showed before; empty or null text hides the view.
        boolean nameEmpty = TextUtils.isEmpty(pushHistory.getName());

        viewHolder2.nameView.setVisibility(nameEmpty ? View.GONE : View.VISIBLE);
        viewHolder2.nameView.setText(pushHistory.getName());

        boolean contentEmpty = TextUtils.isEmpty(pushHistory.getContent());
        // Content ending in a newline gets a summary with that newline removed, e.g. "New
        // chapter\n" gives the summary "New chapter"; the content text set below is left as it is.
        if (!contentEmpty && pushHistory.getContent().endsWith("\n")) {
            pushHistory.setSummary(pushHistory.getContent().replaceAll("\n$", ""));
        }

        viewHolder2.contentView.setVisibility(contentEmpty ? View.GONE : View.VISIBLE);
        viewHolder2.contentView.setText(pushHistory.getContent());

        boolean timeEmpty = TextUtils.isEmpty(pushHistory.getPubTime());
        viewHolder2.timeView.setVisibility(timeEmpty ? View.GONE : View.VISIBLE);

        viewHolder2.timeView.setText(pushHistory.getPubTime());
    }

    @Override
    public void appendData(PushHistoryResponse data) {
        if (data != null && data.getData() != null && data.getData().getMsgPushList() != null) {
            // Adds to the list already held, in place, then redraws all rows.
            this.pushHistory.getData().getMsgPushList().addAll(data.getData().getMsgPushList());
            notifyDataSetChanged();
        }
    }

    @Override
    public void replaceData(PushHistoryResponse data) {
        // A null response is ignored and the current one is kept.
        if (data != null) {
            this.pushHistory = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PushHistoryViewHolder2(inflater.inflate(R.layout.L5, parent, false));
    }

    class PushHistoryViewHolder2 extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public TextView nameView;
        public TextView contentView;
        public TextView timeView;
        public PushHistoryViewHolder2(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            nameView = itemView.findViewById(R.id.Cf);
            contentView = itemView.findViewById(R.id.Af);
            timeView = itemView.findViewById(R.id.Bf);
            itemLayout = itemView.findViewById(R.id.yf);
            itemLayout.setOnClickListener(this::handleItemClick);
        }
        public void openItemDetail(View v) {
            // The throttle is keyed on the view id, which is the same for every row's item layout.
            if (Throttle.isThrottled(v.getId())) {
                return;
            }
            Router.handleListContObject((ListContObject) v.getTag());
        }
        private void handleItemClick(View v) {
            openItemDetail(v);
        }


    }
}
