/*
 * Binds a list of ListContObject entries into tiles with a cover image, an optional ad badge, a
 * name, a publish time and a water mark, and routes tile taps through Router. Each bind sets the
 * item as the container's tag, which is how the holder's click path finds the item later. Name
 * heights are made equal across tiles: a pre-draw callback feeds each name's laid-out line count
 * into a shared maxLines that only grows, and each bound name is then fixed to that many lines.
 */
package com.quavanix.ebook.ui.horizontalvideo.nom.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.Throttle;
import app.constants.Router;
import app.util.UserUtils;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.ui.base.waterMark.BaseWaterMarkView;

import predraw.OnPreDrawRunner;

import imageloader.ImageLoader;

import java.util.ArrayList;

public class RelateContAdapter extends RecyclerView.Adapter<RelateContAdapter.RelateContViewHolder> {

    /**
     * Raw list; every element must be a ListContObject, since onBindViewHolder casts without
     * checking.
     */
    private ArrayList items = new ArrayList();

    /**
     * Largest name line count seen by any holder so far; starts at 0 and is never lowered, even
     * when other items are bound later.
     */
    private int maxLines;

    public RelateContAdapter() {
    }

    public RelateContAdapter(ArrayList items) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.items = items != null ? items : new ArrayList();
    }

    /**
     * Raises maxLines to this name's line count when that is larger, then fixes the name to
     * maxLines lines. Example: names laid out at 1, 3 and 2 lines give maxLines 1, then 3, then it
     * stays 3, so the third name is set to 3 lines. Always returns true.
     */
    private boolean applyMaxLines(RelateContViewHolder holder) {
        int lineCount = holder.nameView.getLineCount();
        if (lineCount > maxLines) {
            maxLines = lineCount;
        }
        holder.nameView.setLines(maxLines);
        return true;
    }

    @Override
    public void onBindViewHolder(RelateContViewHolder viewHolder, int i) {
        ListContObject listContObject = (ListContObject) this.items.get(i);
        // The click handler reads this tag back, so the tag must hold the item bound last.
        viewHolder.container.setTag(listContObject);
        ImageLoader.getInstance().loadWithOptions(listContObject.getPic(), viewHolder.cover, ImageLoader.placeholderNoCropOptions());
        boolean hasAdLabel = UserUtils.hasAdLabel(listContObject.getAdLabel());
        viewHolder.adLabel.setVisibility(hasAdLabel ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(listContObject.getName())) {
            viewHolder.nameView.setVisibility(View.VISIBLE);
            viewHolder.nameView.setText(listContObject.getName());
            // The line count is read at pre-draw because it is only known after layout; a listener
            // is added on every bind with a non-empty name.
            viewHolder.nameView.getViewTreeObserver().addOnPreDrawListener(new OnPreDrawRunner(viewHolder.nameView, () -> applyMaxLines(viewHolder)));
        } else {
            viewHolder.nameView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(listContObject.getPubTime())) {
            viewHolder.pubTimeView.setVisibility(View.VISIBLE);
            viewHolder.pubTimeView.setText(listContObject.getPubTime());
        } else {
            viewHolder.pubTimeView.setVisibility(View.GONE);
        }
        viewHolder.waterMark.setWaterMark(listContObject.getWaterMark());
    }

    @Override
    public RelateContViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new RelateContViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.q9, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    static class RelateContViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup container;
        public ImageView cover;
        public ImageView adLabel;
        public TextView nameView;
        public TextView pubTimeView;
        public BaseWaterMarkView waterMark;

        public RelateContViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        public void bindViews(View view) {
            this.container = (ViewGroup) view.findViewById(R.id.m3);
            this.cover = (ImageView) view.findViewById(R.id.l3);
            this.adLabel = (ImageView) view.findViewById(R.id.k3);
            this.nameView = (TextView) view.findViewById(R.id.o3);
            this.pubTimeView = (TextView) view.findViewById(R.id.zg);
            this.waterMark = (BaseWaterMarkView) view.findViewById(R.id.Ag);
            this.container.setOnClickListener(v -> {
                RelateContViewHolder.this.onContainerTapped(v);
            });
        }

        /**
         * Ignores taps that Throttle reports for this view id; otherwise stamps the item with the
         * water mark's shouldShowSize result before handing it to Router.
         */
        public void onItemClick(View view) {
            if (!Throttle.isThrottled(view.getId())) {
                ListContObject listContObject = (ListContObject) view.getTag();
                listContObject.setFlowShow(this.waterMark.shouldShowSize());
                Router.handleListContObject(listContObject);
            }
        }

        private void onContainerTapped(View view) {
            onItemClick(view);
        }
    }
}
