/*
 * Shows a grid of videos behind a camera cell and tracks which video is current and which are
 * picked, capped at maxCount. A null at position 0 of items gives view type 4 for the camera cell,
 * and videos get type 8. Tapping a thumbnail only makes that video current, while the check area
 * leads to toggleSelection, which adds or removes the pick, posts EventBus events and redraws all
 * cells. setVideos fills the list and starts an RxJava pass that creates missing thumbnail paths,
 * then redraws again if any were created. Excluded videos start picked, and a tap can neither add
 * nor remove them.
 */
package com.quavanix.ebook.lib.mediapicker.ui.adapter;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.RxHelper;
import app.event.EventFactory;
import imageoptions.ImageOptions;
import app.player.util.PlayerHelper;
import imageloader.ImageLoader;
import app.AppContext;
import toast.ToastUtils;

import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.mediapicker.bean.VideoItem;
import com.quavanix.ebook.lib.mediapicker.data.MediaDataSource;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表
 */
public class VideoAdapter extends RecyclerView.Adapter {
    /**
     * The bound VideoItem is kept in itemView's tag, which both click handlers read.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public View selectedMark;
        public TextView durationView;
        public TextView orderView;
        protected View selectButton;

        public VideoViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        public void bindViews(View view) {
            thumbnail = view.findViewById(R.id.media_thumbnail);
            selectedMark = view.findViewById(R.id.media_current_mark);
            durationView = view.findViewById(R.id.video_duration);
            orderView = view.findViewById(R.id.media_check_number);

            selectButton = view.findViewById(R.id.media_check_area);
            selectButton.setOnClickListener(this::onSelectClicked);
            thumbnail.setOnClickListener(this::onThumbnailClicked);
        }

        private void onSelectClicked(View view) {
            toggleSelection();
        }

        private void onThumbnailClicked(View view) {
            selectVideo();
        }

        public void selectVideo() {
            VideoItem video = (VideoItem) itemView.getTag();

            // A thumbnail tap moves currentItem and posts the video's event but leaves
            // selectedItems unchanged.
            currentItem = video;
            EventBus.getDefault().post(new EventFactory().createVideoItemHolder(video));

            notifyDataSetChanged();
        }

        public void toggleSelection() {
            VideoItem video = (VideoItem) itemView.getTag();

            boolean isAlreadySelected = orderView.isSelected();
            // orderView is enabled only for excluded videos (see bindItemViewHolder), so isEnabled
            // here means the video is excluded.
            boolean isEnabled = orderView.isEnabled();

            // A pick is added only when the video is neither picked nor excluded; otherwise a
            // non-excluded video is removed, and an excluded one is left as it is.
            boolean shouldSelect = !isAlreadySelected && !isEnabled;
            boolean isRemoved = false;

            if (shouldSelect) {
                addSelectedItem(video);
            } else if (!isExcluded(video)) {
                selectedItems.remove(video);
                isRemoved = true;
            }

            // 记录当前选中的视频
            currentItem = video;

            // The video event follows every tap except a removal, so it also fires when
            // addSelectedItem refuses at the cap; the hint event always fires.
            if (!isRemoved) {
                EventBus.getDefault().post(new EventFactory().createVideoItemHolder(video));
            }
            EventBus.getDefault().post(new EventFactory().createEmptyHint());

            notifyDataSetChanged();
        }
    }


    class VideoCameraViewHolder extends RecyclerView.ViewHolder {
        protected View cameraButton;

        public VideoCameraViewHolder(View view) {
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
            // Unlike the image grid's camera cell, this posts without checking maxCount.
            EventBus.getDefault().post(new EventFactory().createEmptyState());
        }
    }


    private final ArrayList<VideoItem> items = new ArrayList<>();

    private final ArrayList<VideoItem> selectedItems = new ArrayList<>();
    /**
     * Stays null when the constructor gets no list; isExcluded checks for that.
     */
    private ArrayList<VideoItem> excludedItems;

    private VideoItem currentItem;

    private final int maxCount;

    /**
     * Excluded videos are pre-selected first, so they take the lowest order numbers; for example,
     * 2 excluded videos are numbered 1 and 2, and the next pick gets 3.
     */
    public VideoAdapter(ArrayList excluded, int max) {
        if (excluded != null) {
            excludedItems = excluded;
            selectedItems.addAll(excluded);
        }
        maxCount = max;
    }

    private boolean isExcluded(VideoItem video) {
        return excludedItems != null && excludedItems.contains(video);
    }

    private boolean isCurrentItem(VideoItem video) {
        // Uses VideoItem.equals, while ImageAdapter compares URI strings.
        return currentItem != null && currentItem.equals(video);
    }

    private boolean isSelected(VideoItem video) {
        return selectedItems.contains(video);
    }

    /**
     * 返回当前选中视频的顺序
     */
    private String getSelectionNumber(VideoItem video) {
        int index = selectedItems.indexOf(video);
        if (index >= 0)
            return String.valueOf(index + 1);
        else
            return "";
    }

    private void fillMissingInfo(Context context, ArrayList<VideoItem> videos) {
        // Only videos with no thumbnail path, or whose file no longer exists, pass the filter;
        // each gets a new path from MediaDataSource, and the chain goes through
        // RxHelper.ioToMainTransform before the results are collected into a list.
        Observable.fromIterable(videos)
                .filter(VideoAdapter::isFileMissing)
                .doOnNext(video -> loadDuration(context, video))
                .compose(RxHelper.ioToMainTransform())
                .toList()
                .subscribe(this::onItemsLoaded, VideoAdapter::onLoadError);
    }

    private void onItemsLoaded(List items) {
        // The list holds the videos that got new paths; an empty list means nothing changed, so no
        // redraw happens.
        if (items.size() > 0) {
            notifyDataSetChanged();
        }
    }

    private static boolean isFileMissing(VideoItem video) {
        return TextUtils.isEmpty(video.thumbnailPath) ||
                !(new File(video.thumbnailPath)).exists();
    }

    private static void loadDuration(Context context, VideoItem video) {
        String path = MediaDataSource.generateThumbnailPath(context, video);
        video.setThumbnailPath(path);
    }

    /**
     * Errors end the chain with nothing done, and those videos keep their old paths.
     */
    private static void onLoadError(Throwable throwable) {
    }

    /**
     * 从已选列表中移除当前视频
     */
    public void removeCurrentItem() {
        // currentItem itself is kept; only its pick is dropped.
        selectedItems.remove(currentItem);
        notifyDataSetChanged();
    }

    /**
     * 设置视频的数据
     */
    public void setVideos(Context context, ArrayList<VideoItem> data) {
        if (data != null) {
            items.clear();
            items.add(null);
            items.addAll(data);

            // With empty data, currentItem keeps its old value, whereas ImageAdapter clears it.
            if (data.size() > 0) {
                currentItem = data.get(0);
            }

            // The grid is drawn now with the existing paths and drawn again from onItemsLoaded
            // once new thumbnails are set.
            fillMissingInfo(context, data);
            notifyDataSetChanged();
        }
    }

    /**
     * 处理插入视频
     */
    public void insertVideo(VideoItem video) {
        // Adds the camera cell first if the list was empty, so the new video always lands at
        // position 1, just after it.
        if (items.size() == 0) {
            items.add(null);
        }
        items.add(1, video);
        currentItem = video;
        // The new video becomes current and is picked if below maxCount; otherwise the limit toast
        // shows.
        addSelectedItem(video);
        notifyDataSetChanged();
    }

    private void addSelectedItem(VideoItem video) {
        if (selectedItems.size() < maxCount) {
            selectedItems.add(video);
        } else {
            ToastUtils.show(AppContext.getContext().getString(R.string.video_select_limit, String.valueOf(maxCount)));
        }
    }

    private void bindItemViewHolder(VideoViewHolder viewHolder, int position) {
        VideoItem video = items.get(position);
        ImageLoader.getInstance().loadWithOptions(video.getThumbnailPath(),
                viewHolder.thumbnail,
                new ImageOptions().setThumbnail(true)
        );
        // Excluded videos show as not selected, yet they still carry their order number from
        // selectedItems.
        viewHolder.orderView.setSelected(isSelected(video) && !isExcluded(video));
        viewHolder.orderView.setEnabled(isExcluded(video));
        viewHolder.orderView.setText(getSelectionNumber(video));
        viewHolder.selectedMark.setVisibility(isCurrentItem(video) ? View.VISIBLE : View.GONE);
        // The duration is cast to int before formatting.
        viewHolder.durationView.setText(PlayerHelper.formatDuration((int) video.getDuration()));
        viewHolder.itemView.setTag(video);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoViewHolder) {
            bindItemViewHolder((VideoViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 4) {
            view = inflater.inflate(R.layout.item_media_camera, parent, false);
            holder = new VideoCameraViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_video_grid, parent, false);
            holder = new VideoViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        VideoItem video = items.get(position);
        // 4 marks the camera cell, which onCreateViewHolder checks for.
        return video == null ? 4 : 8;
    }

    public VideoItem getCurrentItem() {
        return currentItem;
    }

    public ArrayList getSelectedItems() {
        return selectedItems;
    }
}
