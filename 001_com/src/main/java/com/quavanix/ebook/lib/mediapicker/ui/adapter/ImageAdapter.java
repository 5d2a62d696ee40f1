/*
 * Shows a grid of images behind a camera cell and keeps the user's picks in order, capped at
 * maxCount. items holds null at position 0 for the camera cell, followed by the images;
 * getItemViewType turns that null into type 4 and each image into type 8, and onCreateViewHolder
 * picks the layout from that type. Tapping an image or its check area leads to toggleSelection,
 * which edits selectedItems, moves currentItem, posts EventBus events and redraws every cell so
 * the order numbers stay right. Items passed in as disabled start selected, and unless readOnly is
 * set they can't be removed.
 */
package com.quavanix.ebook.lib.mediapicker.ui.adapter;

import org.greenrobot.eventbus.EventBus;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.event.EventFactory;
import imageloader.ImageLoader;
import config.AppConfig;
import toast.ToastUtils;

import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.mediapicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * 图片列表
 */
public class ImageAdapter extends RecyclerView.Adapter {
    /**
     * Holds one image cell; the bound ImageItem sits in itemView's tag, which toggleSelection
     * reads, so a click acts on whatever image the cell was last bound to.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView selectionBadge;
        public View overlay;
        protected View toggleButton;

        public ImageViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        public void bindViews(View view) {
            imageView = view.findViewById(R.id.media_thumbnail);
            selectionBadge = view.findViewById(R.id.media_check_number);
            overlay = view.findViewById(R.id.media_current_mark);

            toggleButton = view.findViewById(R.id.media_check_area);
            toggleButton.setOnClickListener(this::onToggleClicked);
            imageView.setOnClickListener(this::onImageClicked);
        }

        private void onToggleClicked(View view) {
            toggleSelection();
        }

        private void onImageClicked(View view) {
            // Routes a tap on the picture through the check area's own listener, so both taps
            // share one path into toggleSelection.
            toggleButton.callOnClick();
        }

        public void toggleSelection() {
            ImageItem image = (ImageItem) this.itemView.getTag();

            // The badge's selected state, set in bindItemViewHolder from a URI match against the
            // picks, tells whether this image is already picked.
            boolean isAlreadySelected = selectionBadge.isSelected();
            boolean isRemoved = false;

            if (!isAlreadySelected) {
                // Adds only below the cap; for example, with maxCount 9 and 9 picks, the limit
                // toast shows instead.
                if (selectedItems.size() < maxCount) {
                    // image.isSelected() is set true by the thumbnail's loaded callback and false
                    // by its error callback, so only images whose thumbnail loaded can be added.
                    if (image.isSelected()) {
                        // The limit is in megabytes while image.size is compared in bytes: a limit
                        // of 5 gives 5 * 1024 * 1024 = 5242880.
                        if (image.size > AppConfig.getInstance().getActivityImageSize() * 1024 * 1024) {
                            ToastUtils.show("不允许添加大于" + AppConfig.getInstance().getActivityImageSize() + "MB的图片");
                        } else {
                            selectedItems.add(image);
                            selectionBadge.setSelected(true);
                        }
                    } else {
                        ToastUtils.showRes(R.string.image_unavailable);
                    }
                } else {
                    ToastUtils.show(imageView.getContext().getString(R.string.image_select_limit, String.valueOf(maxCount)));
                }
            } else if (!isDisabled(image)) {
                selectedItems.remove(image);
                selectionBadge.setSelected(false);
                isRemoved = true;
            }

            // 记录当前选中的图片
            currentItem = image;

            EventBus.getDefault().post(new EventFactory().createEmptyGroup());

            // The item event is posted unless this tap removed the image, so it is also posted
            // when an add was refused.
            if (!isRemoved) {
                EventBus.getDefault().post(new EventFactory().createImageItemHolder(currentItem, false));
            }

            // A full redraw renumbers every badge, since removing one pick shifts the numbers
            // after it.
            notifyDataSetChanged();
        }
    }

    class CameraViewHolder extends RecyclerView.ViewHolder {
        protected View cameraButton;

        public CameraViewHolder(View view) {
            super(view);

            bindViews(view);
        }

        public void bindViews(View view) {
            cameraButton = view.findViewById(R.id.camera_button);
            cameraButton.setOnClickListener(this::onCameraClicked);
        }

        private void onCameraClicked(View view) {
            openCamera();
        }

        public void openCamera() {
            // The camera cell checks the same cap before posting its event.
            if (selectedItems.size() < maxCount) {
                EventBus.getDefault().post(new EventFactory().createEmptyHolder());
            } else {
                ToastUtils.show(itemView.getContext().getString(R.string.image_select_limit, String.valueOf(maxCount)));
            }
        }
    }

    private final ArrayList<ImageItem> items = new ArrayList<>();

    private final ArrayList<ImageItem> selectedItems = new ArrayList<>();
    /**
     * Starts as an empty list and is replaced by the constructor's list only when readOnly is
     * false.
     */
    private ArrayList<ImageItem> disabledItems = new ArrayList<>();

    private ImageItem currentItem;

    private final int maxCount;

    /**
     * Items in disabled are pre-selected in the given order, so their numbers come first; when
     * readOnly is false, that same list object becomes disabledItems.
     */
    public ImageAdapter(ArrayList disabled, int max, boolean readOnly) {
        if (disabled != null) {
            selectedItems.addAll(disabled);

            if (!readOnly) {
                disabledItems = disabled;
            }
        }
        maxCount = max;
    }

    /**
     * 返回图片在已选列表中的序号
     */
    private String getSelectionNumber(ImageItem item) {
        // Numbers count from 1 in pick order, with an empty string for unpicked images; this
        // lookup uses ImageItem.equals, while isItemSelected compares URI strings.
        int index = selectedItems.indexOf(item);
        if (index >= 0)
            return String.valueOf(index + 1);
        else
            return "";
    }

    /**
     * Compares URIs by their string form; a null URI on either side never matches.
     */
    private boolean isCurrentItem(ImageItem item) {
        Uri itemImageUri = item.uri;
        Uri currentItemImageUri = currentItem.uri;
        return currentItemImageUri != null && itemImageUri != null &&
                currentItemImageUri.toString().equals(itemImageUri.toString());
    }

    private boolean isItemSelected(ImageItem item) {
        for (int i = 0; i < selectedItems.size(); i++) {
            Uri itemImageUri = selectedItems.get(i).uri;
            Uri imageItemUri = item.uri;
            if (itemImageUri != null && imageItemUri != null) {
                if (itemImageUri.toString().equals(imageItemUri.toString())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void bindItemViewHolder(ImageViewHolder viewHolder, int position) {
        ImageItem image = items.get(position);
        // The load callbacks set each image's selected flag, which toggleSelection reads as
        // whether the image is usable.
        ImageLoader.getInstance().loadUri(image.uri, viewHolder.imageView,
                ImageLoader.diskCacheOptions()
                        .setErrorCallback(() -> setUnchecked(image))
                        .setLoadedCallback(() -> setChecked(image))
        );

        // Order numbers and the disabled background show only when more than one pick is allowed.
        if (maxCount > 1) {
            viewHolder.selectionBadge.setText(getSelectionNumber(image));
            if (disabledItems.contains(image)) {
                viewHolder.selectionBadge.setBackgroundResource(R.drawable.bg_check_disabled);
            } else {
                viewHolder.selectionBadge.setBackgroundResource(R.drawable.bg_check_normal);
            }
        } else {
            viewHolder.selectionBadge.setBackgroundResource(R.drawable.bg_check_normal);
        }
        viewHolder.selectionBadge.setSelected(isItemSelected(image));
        viewHolder.overlay.setVisibility(getCheckVisibility(image));
        // Disabled images get a disabled check area.
        viewHolder.toggleButton.setEnabled(!isDisabled(image));
        viewHolder.itemView.setTag(image);
    }

    private int getCheckVisibility(ImageItem item) {
        return isCurrentItem(item) ? View.VISIBLE : View.GONE;
    }

    private boolean isDisabled(ImageItem item) {
        return disabledItems != null && disabledItems.contains(item);
    }

    private static void setUnchecked(ImageItem image) {
        image.setSelected(false);
    }

    private static void setChecked(ImageItem image) {
        image.setSelected(true);
    }

    /**
     * 设置图片数据
     */
    public void setImages(ArrayList<ImageItem> data) {
        if (data != null) {
            final int oldSize = items.size();
            // newSize counts the camera cell: 10 images loaded into an empty adapter give 11, so
            // 11 rows are inserted from position 0.
            final int newSize = data.size() + 1;
            items.clear();
            // The null at position 0 is the camera cell (view type 4).
            items.add(null);
            items.addAll(data);
            // Empty data leaves no current image.
            currentItem = data.isEmpty() ? null : data.get(0);
            notifyItemRangeInserted(oldSize, newSize - oldSize);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The camera cell has nothing to bind.
        if (holder instanceof ImageViewHolder) {
            bindItemViewHolder((ImageViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 4) {
            view = inflater.inflate(R.layout.item_media_camera, parent, false);
            holder = new CameraViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_image_grid, parent, false);
            holder = new ImageViewHolder(view);
        }
        return holder;
    }

    /**
     * 选中列表中的第一张图片
     */
    public void selectLatestItem() {
        // Position 1 is the first image after the camera cell, so at least one image must be
        // loaded; this pick is not checked against maxCount.
        ImageItem image = items.get(1);
        if (!selectedItems.contains(image)) {
            selectedItems.add(image);
            currentItem = image;
            notifyDataSetChanged();

            // Posted with the flag true, where toggleSelection passes false.
            EventBus.getDefault().post(new EventFactory().createImageItemHolder(currentItem, true));
        }
    }

    public void setItems(ArrayList<ImageItem> data) {
        if (data != null) {
            items.clear();
            items.add(null);
            items.addAll(data);
            currentItem = data.isEmpty() ? null : data.get(0);
            // Unlike setImages, this redraws everything instead of announcing inserted rows.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ImageItem image = items.get(position);
        // onCreateViewHolder only tests for 4; any other value builds an image cell.
        return image == null ? 4 : 8;
    }

    public ArrayList getSelectedItems() {
        // Returns the adapter's own list, so callers see the live picks and changes they make
        // reach the adapter.
        return selectedItems;
    }
}
