/*
 * Binds ListContObject items into cards that show a cover, an optional ad label, a title, a
 * publish time and a watermark. Each bind stores the item as the tag of the card's container. The
 * holder's click handler reads that tag back, copies the watermark's size flag into the item and
 * hands it to Router. Title heights are kept uniform by the adapter-wide mMaxLines, which only
 * grows as longer titles are measured after layout.
 */
package com.quavanix.ebook.ui.post.video.nom.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.ui.base.waterMark.BaseWaterMarkView;

import app.click.Throttle;
import imageloader.ImageLoader;
import app.constants.Router;
import predraw.OnPreDrawRunner;
import app.util.UserUtils;

import java.util.ArrayList;

public class RelateContAdapter extends RecyclerView.Adapter<RelateContAdapter.RelateContViewHolder> {

    /**
     * Raw list whose elements are cast to ListContObject on bind; other element types throw
     * ClassCastException. The list starts empty, so counting and binding never see null.
     */
    private ArrayList mItems = new ArrayList();
    /**
     * Largest title line count measured so far across all bound rows; starts at 0 and never
     * decreases.
     */
    private int mMaxLines;

    /**
     * Runs from a pre-draw listener, so the title has a layout and getLineCount is meaningful.
     * Example: titles of 1 and then 2 lines raise mMaxLines to 2, and a later 1-line title is
     * still set to 2 lines.
     */
    private boolean applyMaxLines(RelateContAdapter.RelateContViewHolder holder) {
        int lineCount = holder.nameView.getLineCount();
        if (lineCount > mMaxLines) {
            mMaxLines = lineCount;
        }
        holder.nameView.setLines(mMaxLines);
        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull RelateContAdapter.RelateContViewHolder holder, int position) {
        ListContObject item = (ListContObject) mItems.get(position);
        // The click handler finds the bound item only through this tag, so it must be set on every
        // bind.
        holder.container.setTag(item);
        ImageLoader.getInstance().loadWithOptions(item.getPic(), holder.cover, ImageLoader.placeholderNoCropOptions());
        boolean hasAdLabel = UserUtils.hasAdLabel(item.getAdLabel());
        holder.adLabel.setVisibility(hasAdLabel ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(item.getName())) {
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameView.setText(item.getName());
            // A new pre-draw listener is registered on each bind that has a title; line counting
            // waits for layout and goes through applyMaxLines.
            holder.nameView.getViewTreeObserver().addOnPreDrawListener(new OnPreDrawRunner(holder.nameView, () -> applyMaxLines(holder)));
        } else {
            holder.nameView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getPubTime())) {
            holder.timeView.setVisibility(View.VISIBLE);
            holder.timeView.setText(item.getPubTime());
        } else {
            holder.timeView.setVisibility(View.GONE);
        }
        // The watermark state set here is what onItemClick later reads through shouldShowSize.
        holder.waterMark.setWaterMark(item.getWaterMark());
    }


    @NonNull
    @Override
    public RelateContAdapter.RelateContViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent only for its layout params; RecyclerView attaches the view
        // itself.
        return new RelateContAdapter.RelateContViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.q9, parent, false));
    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Looks up the card's child views once per holder and routes container clicks to onItemClick.
     */
    static class RelateContViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup container;
        public ImageView cover;
        public ImageView adLabel;
        public TextView nameView;
        public TextView timeView;
        public BaseWaterMarkView waterMark;

        public RelateContViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View view) {
            container = view.findViewById(R.id.m3);
            cover = view.findViewById(R.id.l3);
            adLabel = view.findViewById(R.id.k3);
            nameView = view.findViewById(R.id.o3);
            timeView = view.findViewById(R.id.zg);
            waterMark = view.findViewById(R.id.Ag);
            container.setOnClickListener(this::onViewClicked);
        }

        public void onItemClick(View view) {
            // Returns without routing while Throttle reports this view id as throttled.
            if (Throttle.isThrottled(view.getId())) {
                return;
            }
            // The tag is the ListContObject stored in onBindViewHolder; the watermark flag is
            // copied into it before Router receives it.
            ListContObject object = (ListContObject) view.getTag();
            object.setFlowShow(waterMark.shouldShowSize());
            Router.handleListContObject(object);
        }

        private void onViewClicked(View view) {
            onItemClick(view);
        }
    }
}
