/*
 * Shows up to maxCount upload items as image thumbnails, with a trailing add tile while there is
 * room. The list holds that placeholder as its last entry and puts it back when a removal frees a
 * slot. View holders turn taps into EventBus events: add for the placeholder, and preview or
 * delete for real items. Each event carries 1. Changes to the list arrive through removeItem and
 * setItems.
 */
package com.quavanix.ebook.ui.mine.leaknews.adapter;

import org.greenrobot.eventbus.EventBus;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import app.click.Throttle;

import com.quavanix.ebook.R;

import event.AddMediaEvent;
import event.DeleteMediaEvent;
import event.PreviewEvent;

import imageoptions.ImageOptions;

import imageloader.ImageLoader;

import model.UploadItem;

import java.util.ArrayList;

public class ImageLeakAdapter extends BaseLeakAdapter<ImageLeakAdapter.ImageViewHolder> {
    /**
     * One placeholder instance per adapter. It is recognised by its tag, not by identity.
     */
    private final UploadItem emptyItem;
    /**
     * Static, so a change affects every ImageLeakAdapter. The cap counts the placeholder too: nine
     * real items plus the add tile fill the list, and ten real items leave no add tile.
     */
    protected static int maxCount = 10;

    public ImageLeakAdapter(ArrayList<UploadItem> items) {
        super(items);

        // Trailing placeholder item that shows the add button
        emptyItem = new UploadItem();
        emptyItem.tag = "emptyAdd";

        addEmptyItem();
    }

    private void addEmptyItem() {
        if (items.size() < maxCount) {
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
        boolean fullItems = itemCount == maxCount;
        super.removeItem(item);
        // Example: with ten real items, removing one leaves nine, so the placeholder is appended
        // and announced at itemCount - 1 = 9. With nine real items plus the placeholder the list
        // is also full, but hasEmptyItem stops a second placeholder.
        if (fullItems && !hasEmptyItem()) {
            addEmptyItem();
            notifyItemInserted(itemCount - 1);
        }
    }

    @Override
    public void setItems(ArrayList<UploadItem> items) {
        super.setItems(items);
        // The base setItems does not notify. So the placeholder is appended first and then a full
        // refresh follows.
        addEmptyItem();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {
        final UploadItem item = items.get(position);

        holder.deleteButton.setVisibility(View.VISIBLE);

        // Holders are recycled, so the old picture is cleared before binding. Otherwise a previous
        // item's image could show until the new load finishes.
        holder.photo.setImageDrawable(null);

        if (isEmptyItem(item)) {
            holder.deleteButton.setVisibility(View.GONE);
            holder.photo.setImageResource(getPlaceholderResId());
            holder.photo.setClickable(true);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            // Real items load a center-cropped thumbnail from item.uri without animation, showing
            // a placeholder drawable until it is ready.
            ImageOptions options = new ImageOptions().setThumbnail(true)
                    .placeholder(R.drawable.X1)
                    .setNoAnimate(true)
                    .centerCrop();
            ImageLoader.getInstance().loadUri(item.uri, holder.photo, options);
        }

    }

    private boolean isEmptyItem(UploadItem item) {
        return TextUtils.equals(item.tag, "emptyAdd");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Subclasses can override this and getItemLayoutRes to change the add tile and the item
     * layout.
     */
    @DrawableRes
    protected int getPlaceholderResId() {
        return R.drawable.a2;
    }

    protected int getItemLayoutRes() {
        return R.layout.E7;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutRes(), parent, false));
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView deleteButton;
        public ImageView photo;

        ImageViewHolder(View self) {
            super(self);
            bindViews(self);
        }

        /**
         * Listeners are set once per holder. Each tap looks up its item from the current adapter
         * position, so a recycled holder reports the item it now shows.
         */
        public void bindViews(View self) {
            this.photo = (ImageView) self.findViewById(R.id.R7);
            this.deleteButton = (ImageView) self.findViewById(R.id.G7);
            this.deleteButton.setOnClickListener(this::onRemoveClick);
            this.photo.setOnClickListener(this::onPhotoClick);
        }

        public void onRemoveClick(View view) {
            // The throttle key is the button's string form. A tap is dropped when Throttle reports
            // that key.
            if (Throttle.isThrottled(view.toString())) return;
            // As in onPhotoClick, a click during a removal animation has no position and is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            EventBus.getDefault().post(new DeleteMediaEvent(items.get(getAdapterPosition()), 1));
        }

        public void onPhotoClick(View v) {
            // Unlike delete, photo taps are not throttled.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

            final UploadItem item = items.get(getAdapterPosition());

            // A tap on the placeholder asks for more media, and a tap on a real item asks for a
            // preview.
            if (isEmptyItem(item)) {
                EventBus.getDefault().post(new AddMediaEvent(1));
            } else {
                EventBus.getDefault().post(new PreviewEvent(item, 1));
            }
        }

    }
}
