/*
 * Shows reading history rows from a single ReadHistory held in the adapter: a cover image with
 * watermark, the book name and the current chapter. replaceData swaps in a whole response, and
 * appendData adds the next page's items to its readHistoryList. So a response with non-null data
 * and list must be in place before appending. The click area opens the item through
 * Router.handleListContObject, while chapter and menu taps go to their own ViewHolder methods.
 */
package com.quavanix.ebook.ui.mine.history.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.bean.ReadHistory;
import com.quavanix.ebook.bean.WaterMark;
import com.quavanix.ebook.ui.base.recycler.adapter.RecyclerAdapter;
import com.quavanix.ebook.ui.base.waterMark.BaseWaterMarkView;

import app.click.Throttle;

import app.constants.Router;

import imageloader.ImageLoader;

public class ReadHistoryAdapter extends RecyclerAdapter<ReadHistory> {

    private ReadHistory readHistory;

    protected ReadHistoryAdapter(){
        super(null);
    }

    /**
     * Zero until a response with a history list is present.
     */
    @Override
    public int getItemCount() {
        if (readHistory != null && readHistory.getData() != null && readHistory.getData().getReadHistoryList() != null) {
            return readHistory.getData().getReadHistoryList().size();
        }

        return 0;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReadHistoryViewHolder viewHolder = (ReadHistoryViewHolder) holder;
        ListContObject listContObject = readHistory.getData().getReadHistoryList().get(position);
        // The click handler reads the item back from this tag.
        viewHolder.clickArea.setTag(listContObject);

        // Every branch below sets visibility explicitly, so a recycled holder does not keep
        // another item's cover, watermark or chapter state; the menu button is shown on every row.
        viewHolder.menuView.setVisibility(View.VISIBLE);

        // An empty or null pic hides the cover; otherwise ImageLoader loads the picture into the
        // reused ImageView.
        if (TextUtils.isEmpty(listContObject.getPic())) {
            viewHolder.coverView.setVisibility(View.GONE);
        } else {
            viewHolder.coverView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadDefault(listContObject.getPic(), viewHolder.coverView);
        }
        viewHolder.titleView.setText(listContObject.getName());

        // The watermark follows the cover: with no cover the container is GONE, so an item with an
        // empty pic shows neither.
        if (viewHolder.coverView.getVisibility() == View.VISIBLE) {
            //封面要显示水印
            viewHolder.watermarkContainer.setVisibility(View.VISIBLE);
            WaterMark waterMark = listContObject.getWaterMark();
            boolean waterMarkEmpty = waterMark == null;

            // With a cover but no watermark, the watermark view is INVISIBLE, so it still takes
            // its space inside the shown container.
            viewHolder.waterMarkView.setVisibility(waterMarkEmpty ? View.INVISIBLE : View.VISIBLE);
            if (!waterMarkEmpty) {
                viewHolder.waterMarkView.setWaterMark(waterMark);
            }

        } else {
            viewHolder.watermarkContainer.setVisibility(View.GONE);
        }

        NodeObject nodeObject = listContObject.getNodeInfo();
        // A missing nodeInfo or an empty chapter name hides the chapter line.
        String chapterName = nodeObject != null ? nodeObject.getName() : null;
        boolean chapterEmpty = TextUtils.isEmpty(chapterName);
        viewHolder.chapterView.setVisibility(chapterEmpty ? View.GONE : View.VISIBLE);
        viewHolder.chapterView.setText(chapterName);
        // The chapter view also carries the item, for chapter taps.
        viewHolder.chapterView.setTag(listContObject);
        viewHolder.chapterView.requestLayout();
    }

    @Override
    public void appendData(ReadHistory data) {
        if (data != null && data.getData() != null && data.getData().getReadHistoryList() != null) {
            // Appends in place to the list already held, then redraws every row.
            this.readHistory.getData().getReadHistoryList().addAll(data.getData().getReadHistoryList());
            notifyDataSetChanged();
        }
    }

    @Override
    public void replaceData(ReadHistory data) {
        // A null response is ignored and the current one is kept.
        if (data != null) {
            this.readHistory = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReadHistoryViewHolder(inflater.inflate(R.layout.M5, parent, false));
    }

    class ReadHistoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverView;
        public TextView titleView;
        public TextView chapterView;
        public TextView progressView;
        public TextView moreView;
        public ImageView menuView;
        public FrameLayout  watermarkContainer;
        public BaseWaterMarkView waterMarkView;
        public View clickArea;
        public ReadHistoryViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * The layout must contain every id looked up here; the click area, the chapter and the
         * menu each get their own listener.
         */
        public void bindViews(View itemView) {
            coverView = itemView.findViewById(R.id.w2);
            titleView = itemView.findViewById(R.id.z2);
            chapterView = itemView.findViewById(R.id.u2);
            progressView = itemView.findViewById(R.id.y2);
            moreView = itemView.findViewById(R.id.Q2);
            menuView = itemView.findViewById(R.id.z1);
            watermarkContainer = itemView.findViewById(R.id.K7);
            clickArea = itemView.findViewById(R.id.ib);
            waterMarkView = itemView.findViewById(R.id.mo);
            clickArea.setOnClickListener(this::handleItemClick);
            chapterView.setOnClickListener(this::handleChapterClick);
            menuView.setOnClickListener(this::handleMenuClick);
        }

        public void openItemDetail(View v) {
            // The throttle is keyed on the view id, which is shared by the click area of every
            // row.
            if (Throttle.isThrottled(v.getId())) {
                return;
            }
            Router.handleListContObject((ListContObject) v.getTag());
        }

        private void handleItemClick(View v) {
            openItemDetail(v);
        }

        private void handleChapterClick(View v) {
            onChapterClick(v);
        }

        public void onChapterClick(View v) {

        }

        private void handleMenuClick(View v) {
            onMenuClick(v);
        }

        public void onMenuClick(View v) {

        }
    }
}
