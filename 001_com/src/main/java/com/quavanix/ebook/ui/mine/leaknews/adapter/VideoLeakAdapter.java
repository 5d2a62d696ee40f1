/*
 * Shows up to ten videos with cover thumbnails and upload status, plus a trailing add tile while
 * fewer than ten entries exist. Placeholder handling follows the image adapter, with a fixed limit
 * of ten. Each real item's state picks one of four status layouts: completed, uploading with a
 * percentage, waiting, or failed. Taps become EventBus events carrying 2: add on the placeholder,
 * retry on a failed item, preview with the tapped view otherwise, and delete from the delete
 * button.
 */
package com.quavanix.ebook.ui.mine.leaknews.adapter;

import org.greenrobot.eventbus.EventBus;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.click.Throttle;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.mine.leaknews.state.UploadState;

import event.AddMediaEvent;
import event.DeleteMediaEvent;
import event.PreviewEvent;
import event.RetryUploadEvent;

import imageoptions.ImageOptions;

import imageloader.ImageLoader;

import model.UploadItem;

import java.util.ArrayList;

public class VideoLeakAdapter extends BaseLeakAdapter<VideoLeakAdapter.ViewHolder> {
    private final UploadItem emptyItem;
    public VideoLeakAdapter(ArrayList<UploadItem> items) {
        super(items);

        // Trailing placeholder item that shows the add button
        emptyItem = new UploadItem();
        emptyItem.tag = "emptyAdd";

        addEmptyItem();
    }
    private void addEmptyItem() {
        // The limit counts the placeholder, so nine videos plus the add tile fill the list, and
        // ten videos show no add tile.
        if (items.size() < 10) {
            items.add(emptyItem);
        }
    }
    private boolean hasEmptyItem() {
        for (UploadItem item : items) {
            if (isEmptyItem(item)) return true;
        }
        return false;
    }

    @Override
    public void removeItem(UploadItem item) {
        int itemCount = items.size();
        boolean fullItems = itemCount == 10;
        super.removeItem(item);
        // Example: with ten videos, removing one leaves nine. No placeholder exists, so it is
        // appended and announced at items.size() - 1 = 9. Removing from nine videos plus the
        // placeholder keeps the existing add tile.
        if (fullItems && !hasEmptyItem()) {
            addEmptyItem();
            notifyItemInserted(items.size() - 1);
        }
    }
    @Override
    public void setItems(ArrayList<UploadItem> items) {
        super.setItems(items);
        // The base setItems does not notify, so the full refresh comes after the placeholder is
        // appended.
        addEmptyItem();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final UploadItem item = items.get(position);

        // Every status view is hidden and the normal progress drawable restored before binding. A
        // recycled holder may still carry a previous item's state, including the failure drawable
        // set in the FAIL branch.
        holder.deleteButton.setVisibility(View.GONE);
        holder.uploadingContainer.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        holder.failContainer.setVisibility(View.GONE);
        holder.statusText.setVisibility(View.GONE);

        holder.completedIcon.setVisibility(View.GONE);
        holder.progressBar.setProgressDrawable(holder.loadDrawable(R.drawable.r2));

        // Cleared so a recycled cover does not linger until the new thumbnail loads.
        holder.coverImage.setImageDrawable(null);

        if (isEmptyItem(item)) {
            // The placeholder shows only the add drawable. The delete button and all status views
            // stay hidden from the reset above.
            holder.coverImage.setImageDrawable(ContextCompat.getDrawable(holder.coverImage.getContext(), R.drawable.b2));
            holder.coverImage.setClickable(true);
        } else {

            holder.deleteButton.setVisibility(View.VISIBLE);

            ImageOptions options = new ImageOptions().setThumbnail(true)
                    .placeholder(R.drawable.X1)
                    .setNoAnimate(true)
                    .centerCrop();
            // The cover loads from item.path, while the image adapter loads item.uri.
            ImageLoader.getInstance().loadWithOptions(item.path, holder.coverImage, options);

            // Progress is rounded to the nearest whole number for both the bar and the uploading
            // label. For example, 42.6 gives 43 and the label "43%".
            holder.progressBar.setProgress(Math.round(item.progress));

            switch (item.state) {
                case COMPLETED:
                    // Completed shows the bar and the done icon but no status text.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.completedIcon.setVisibility(View.VISIBLE);
                    break;
                case UPLOADING:
                    holder.statusText.setText(Math.round(item.progress) + "%");
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.uploadingContainer.setVisibility(View.VISIBLE);
                    break;
                case WAIT:
                    // Waiting shows the label and container without a progress bar.
                    holder.statusText.setText(R.string.O3);
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.uploadingContainer.setVisibility(View.VISIBLE);
                    break;
                case FAIL:
                    holder.statusText.setText(R.string.H);
                    // The failure drawable replaces the normal one. The reset at the top of
                    // onBindViewHolder puts the normal one back when the holder is reused.
                    holder.progressBar.setProgressDrawable(holder.loadDrawable(R.drawable.s2));
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.failContainer.setVisibility(View.VISIBLE);
                    holder.uploadingContainer.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }
    private boolean isEmptyItem(UploadItem item) {
        return TextUtils.equals(item.tag, "emptyAdd");
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.F7, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView coverImage;
        public ImageView deleteButton;
        public View uploadingContainer;
        public ProgressBar progressBar;
        public View failContainer;
        public TextView statusText;
        public View completedIcon;

        ViewHolder(View self) {
            super(self);
            bindViews(self);
        }

        public void bindViews(View self) {
            this.coverImage = self.findViewById(R.id.Dn);
            this.deleteButton = self.findViewById(R.id.pn);
            this.uploadingContainer = self.findViewById(R.id.zn);
            this.progressBar = (ProgressBar) self.findViewById(R.id.xn);
            this.failContainer = self.findViewById(R.id.qn);
            this.statusText = (TextView) self.findViewById(R.id.Bn);
            this.completedIcon = self.findViewById(R.id.An);
            this.deleteButton.setOnClickListener(this::onDeleteClick);
            this.coverImage.setOnClickListener(this::onItemClick);
        }

        public void onDeleteClick(View view) {
            // Every holder's delete button uses the same throttle key, the button's resource id.
            if (Throttle.isThrottled(R.id.pn)) return;
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            EventBus.getDefault().post(new DeleteMediaEvent(items.get(getAdapterPosition()), 2));
        }

        public void onItemClick(View view) {
            // All cover taps share one throttle key, and the check comes before the position
            // check.
            if (Throttle.isThrottled(R.id.Dn)) return;

            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

            final UploadItem item = items.get(getAdapterPosition());

            if (isEmptyItem(item)) {
                EventBus.getDefault().post(new AddMediaEvent(2));
            } else if (item.state == UploadState.FAIL) {
                EventBus.getDefault().post(new RetryUploadEvent(item, 2));
            } else {
                // The tapped view goes with the preview event, which the image adapter does not
                // send.
                EventBus.getDefault().post(new PreviewEvent(item, 2, view));
            }
        }

        /**
         * Resolves the drawable through the item view's context resources on each call.
         */
        Drawable loadDrawable(int id) {
            return itemView.getContext()
                    .getResources()
                    .getDrawable(id);
        }
    }
}
