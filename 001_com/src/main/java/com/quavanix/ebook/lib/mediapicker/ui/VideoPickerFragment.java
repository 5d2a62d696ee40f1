/*
 * Lets the user pick videos from the device in a four-column grid, auto-playing the current item
 * in a preview pane and counting the selection on the confirm label. initSwipeState builds the
 * adapter from the arguments, wires the player listeners and asks for media permission. On grant,
 * MediaDataSource loads videos into onVideosLoaded. Capture needs camera and audio permission: on
 * Android Q and later the system capture activity returns a uri to onActivityResult, while earlier
 * versions use the Album camera, and either way the file is rescanned, turned into a VideoItem,
 * inserted and previewed. EventBus events, delivered only between onStart and onStop, drive
 * previews, selection and capture, and confirming returns the selected VideoItems as an activity
 * result.
 */
package com.quavanix.ebook.lib.mediapicker.ui;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.MediaScanner;
import app.cache.RxHelper;
import app.click.Throttle;
import app.comment.DialogHelper;
import app.event.EventFactory;
import app.util.ClipboardUtil;
import app.util.PermissionUtils;

import com.bratetia.player.video.PPVideoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.lib.mediapicker.bean.VideoItem;
import com.quavanix.ebook.lib.mediapicker.data.MediaDataSource;
import com.quavanix.ebook.lib.mediapicker.ui.adapter.VideoAdapter;
import com.quavanix.ebook.lib.mediapicker.ui.view.PreviewLayout;
import com.quavanix.ebook.lib.mediapicker.ui.view.PreviewVideoView;
import com.yanzhenjie.album.Album;

import listener.PlayerListener;

import com.tbruyelle.rxpermissions2.RxPermissions;

import cn.com.tordavia.android.utils.ImageUtils;

import java.util.ArrayList;

import link.ArrowClickMovement;

import toast.ToastUtils;

import util.DensityUtils;

/**
 *
 * Displays a grid of videos stored on the device.
 */
public class VideoPickerFragment extends BaseFragment implements MediaDataSource.VideoListCallback {

    public View rootView;
    public TextView confirmText;

    //视频列表
    public RecyclerView videoRecyclerView;
    public SmartRefreshLayout videoRefreshLayout;
    public View videoListView;

    //预览视图
    public PreviewLayout previewLayout;
    public PreviewVideoView previewVideoView;

    //空布局
    public View emptyView;
    public TextView permissionHintText;

    public VideoAdapter videoAdapter;

    protected View backButton;
    protected View cameraButton;

    /**
     * Tags the system video capture request so that onActivityResult can recognize its result.
     */
    private final int takeVideoRequestCode = 5002;

    public VideoPickerFragment() {
    }

    public static VideoPickerFragment newInstance(Intent intent) {
        VideoPickerFragment fragment = new VideoPickerFragment();
        // Only the intent's extras are kept as arguments; initSwipeState reads them.
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    private void showVideos() {
        // Previews the adapter's current item by calling the handler directly, without posting an
        // event.
        onVideoPickerPreEvent(new EventFactory().createVideoItemHolder(videoAdapter.getCurrentItem()));
        videoListView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    private void showEmptyState() {
        // There is no folder bar here, so the whole list area is hidden.
        videoListView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        SpannableString start = new SpannableString(getString(R.string.picker_video_empty_hint));
        // Characters 6 to 10, end exclusive, become an underline-free link that starts a capture;
        // the hint string must be at least 10 characters long.
        start.setSpan(new ClickableSpan() {
            @Override public void updateDrawState(@NonNull TextPaint tp) {
                super.updateDrawState(tp);
                tp.setUnderlineText(false);
            }

            @Override public void onClick(@NonNull View widget) {
                requestTakeVideo();
            }
        }, 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start.setSpan(new ForegroundColorSpan(getColorById(R.color.picker_highlight)), 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        permissionHintText.setText(start);
        // Without a movement method the ClickableSpan would receive no taps.
        permissionHintText.setMovementMethod(ArrowClickMovement.getInstance());
    }

    private void takeVideo() {
        // On Q and later the system capture activity runs with quality 1, the high setting of
        // EXTRA_VIDEO_QUALITY, and returns through onActivityResult under takeVideoRequestCode;
        // below Q the Album camera reports a file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent intent = new Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            startActivityForResult(intent, takeVideoRequestCode);
        } else {
            Album.camera(this).video().onResult(this::loadVideoFromPath).start();
        }
    }

    public void requestTakeVideo() {
        // Uses the camera button's id as the throttle key, so rapid repeats are dropped.
        if (Throttle.isThrottled(R.id.picker_camera)) {
            return;
        }
        onVideoTakeEvent(new EventFactory().createEmptyState());
    }

    public void confirmSelection() {
        ArrayList<VideoItem> result = videoAdapter.getSelectedItems();
        if (Throttle.isThrottled(R.id.picker_confirm)) {
            return;
        }
        // With nothing selected nothing is returned and the screen stays open.
        if (result.size() == 0) {
            return;
        }
        Intent intent = new Intent();
        // An ArrayList resolves to the Serializable putExtra overload, so the caller reads this
        // extra as a serializable value rather than as a parcelable list.
        intent.putExtra("KEY_VIDEO_PICKER_DATA", result);
        _mActivity.setResult(Activity.RESULT_OK, intent);
        _mActivity.onBackPressed();

    }

    @Override public void initViews(View fragmentRootView) {
        super.initViews(fragmentRootView);
        rootView = fragmentRootView.findViewById(R.id.picker_root);
        confirmText = fragmentRootView.findViewById(R.id.picker_confirm);
        videoRecyclerView = fragmentRootView.findViewById(R.id.picker_media_list);
        videoRefreshLayout = fragmentRootView.findViewById(R.id.picker_media_refresh);
        videoListView = fragmentRootView.findViewById(R.id.picker_content);
        previewLayout = fragmentRootView.findViewById(R.id.picker_preview);
        previewVideoView = fragmentRootView.findViewById(R.id.picker_preview_video);
        emptyView = fragmentRootView.findViewById(R.id.picker_empty);
        permissionHintText = fragmentRootView.findViewById(R.id.picker_empty_hint);
        backButton = fragmentRootView.findViewById(R.id.picker_back);
        cameraButton = fragmentRootView.findViewById(R.id.picker_camera);

        backButton.setOnClickListener(this::onBackButtonClick);
        confirmText.setOnClickListener(this::onConfirmClick);
        cameraButton.setOnClickListener(this::onCameraButtonClick);
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_video_picker;
    }

    @Override protected void initImmersionBar() {
        immersionBar.statusBarColor(R.color.picker_status_bar)
                .statusBarDarkFont(true)
                .init();
    }

    @Override protected void initSwipeState(Bundle savedInstanceState) {
        super.initSwipeState(savedInstanceState);

        videoRefreshLayout.setReboundInterpolator(new DecelerateInterpolator());

        // Preselected items and the limit come from the arguments; the limit defaults to 1 when
        // the argument is absent.
        videoAdapter = new VideoAdapter(
                getArguments().getParcelableArrayList("KEY_VIDEO_PICKER_ALREADY"),
                getArguments().getInt("KEY_VIDEO_PICKER_LIMIT", 1));

        videoRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        videoRecyclerView.setAdapter(videoAdapter);

        //检测权限
        PermissionUtils.requestMediaPermissions(_mActivity, result -> {
            // Videos load only after media permission is granted, and the data source exists only
            // inside this lambda.
            if (result) {
                MediaDataSource mediaDataSource = new MediaDataSource(getActivity());
                mediaDataSource.loadVideos(VideoPickerFragment.this);
            }
            return null;
        });

        // Of the player callbacks only onError acts: the unplayable item is removed from the
        // adapter, the confirm label is recounted and a toast explains why.
        previewVideoView.addPlayListener(new PlayerListener<PPVideoView>() {
            @Override public void onReset(PPVideoView video) {
            }

            @Override public void onPause(PPVideoView video) {
            }

            @Override public void onNormal(PPVideoView video) {
            }

            @Override public void onError(PPVideoView video) {
                videoAdapter.removeCurrentItem();
                onVideoSelectEvent(null);
                ToastUtils.show(R.string.picker_video_unplayable);
            }

            @Override public void onPrepare(PPVideoView video) {
            }

            @Override public void onStart(PPVideoView video) {
            }

            @Override public void onBefore(PPVideoView video) {
            }

            @Override public void onComplete(PPVideoView video) {
            }

            @Override public void onBuffer(PPVideoView video) {
            }
        });
        // The confirm label is recounted each time preparation ends.
        previewVideoView.addPrepareEndListener(this::onPreviewStateChanged);

        // Shrinking the preview pane toggles playback through togglePlayback.
        previewLayout.setOnShrinkListener(this::togglePlayback);
        // Sets the label for any preselected items before the videos load.
        onVideoSelectEvent(null);
    }

    /**
     * 处于播放或准备状态时，触发播放按钮
     */
    private void togglePlayback() {
        // Runs as the preview layout's shrink listener; when the player is neither started nor
        // preparing, nothing is clicked.
        if (previewVideoView.isStart()
                || previewVideoView.isPrepare()) {
            previewVideoView.clickStartBottom();
        }
    }

    @Override public void onStart() {
        super.onStart();
        // Events reach the fragment only until onStop unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == takeVideoRequestCode) {
                // The capture activity's result carries the new video's uri.
                Uri uri = data.getData();
                //通知多媒体更新文件枚举
                MediaScanner.scanUri(_mActivity, uri);
                // The VideoItem is built from the uri and a file path resolved from it, through
                // RxHelper, and then handed to addCapturedVideo.
                RxHelper.create(() -> loadVideoItemFromUri(uri))
                        .compose(RxHelper.errorToEmpty())
                        .compose(RxHelper.ioToMainTransform())
                        .subscribe(this::addCapturedVideo);

            }
        }
    }

    private void addCapturedVideo(VideoItem videoItem) {
        // The video is inserted first, then showVideos previews the adapter's current item, then
        // the label is recounted.
        videoAdapter.insertVideo(videoItem);
        showVideos();
        onVideoSelectEvent(null);
    }

    private void onCameraPermissionResult(Boolean granted) {
        // RxPermissions reports true for a multi-permission request only when both camera and
        // audio were granted.
        if (granted) {
            takeVideo();
        } else if (ClipboardUtil.isPermanentlyDenied(mContext, Manifest.permission.CAMERA)) {
            DialogHelper.showConfirmDialog(mContext);
        } else if (ClipboardUtil.isPermanentlyDenied(mContext, Manifest.permission.RECORD_AUDIO)) {
            DialogHelper.showAlternateConfirmDialog(mContext);
        } else {
            ToastUtils.show(R.string.picker_video_permission_denied);
        }
    }

    private void addAlbumVideo(VideoItem videoItem) {
        // Same steps as addCapturedVideo, used for the path reported by the Album camera below Q.
        videoAdapter.insertVideo(videoItem);
        showVideos();
        onVideoSelectEvent(null);
    }

    private void loadVideoFromPath(String path) {
        //通知多媒体更新文件枚举
        MediaScanner.scanPath(_mActivity, path);
        // The path is rescanned first; then the item is built from it and added.
        RxHelper.create(() -> loadVideoItemFromPath(path))
                .compose(RxHelper.errorToEmpty())
                .compose(RxHelper.ioToMainTransform())
                .subscribe(this::addAlbumVideo);
    }

    private VideoItem loadVideoItemFromUri(Uri uri) {
        // Resolves a file path from the content uri and passes both to MediaDataSource.
        return MediaDataSource.createVideoItemFromUri(mContext, ImageUtils.getFilePathByUri(_mActivity, uri), uri);
    }

    private VideoItem loadVideoItemFromPath(String path) {
        return MediaDataSource.createVideoItemFromPath(mContext, path);
    }

    @Subscribe
    public void onVideoPickerPreEvent(EventFactory.VideoItemHolder videoEvent) {
        // Re-selecting the item that is already started or paused returns early, so its playback
        // is left as it is; any other item is set up and started, and the pane is expanded.
        if (previewVideoView.isCurrentItem(videoEvent.videoItem)) {
            if (previewVideoView.isStart() || previewVideoView.isPause()) {
                return;
            }
        }
        previewVideoView.setUp(videoEvent.videoItem);
        previewVideoView.start();
        previewLayout.unlockAndExpand();
    }

    @Subscribe
    public void onVideoSelectEvent(@Nullable EventFactory.EmptyHint event) {
        RelativeLayout.LayoutParams paramss2 = (RelativeLayout.LayoutParams) confirmText.getLayoutParams();
        int msize = videoAdapter.getSelectedItems().size();
        // A non-empty selection shows the count in a fixed color literal with a 10dp right margin;
        // otherwise the plain label uses 15dp. Example: two selected videos give
        // picker_confirm_count formatted with "2".
        if (msize > 0) {
            confirmText.setText(getString(R.string.picker_confirm_count, String.valueOf(msize)));
            confirmText.setTextColor(Color.parseColor("#E8001D"));
            paramss2.rightMargin = DensityUtils.dp2px(10.0F, getContext());
        } else {
            confirmText.setText(R.string.picker_confirm);
            confirmText.setTextColor(getColorById(R.color.picker_confirm_normal));
            paramss2.rightMargin = DensityUtils.dp2px(15.0F, getContext());
        }
        // Reassigning the params is what applies the changed margin.
        confirmText.setLayoutParams(paramss2);
    }

    @Subscribe
    public void onVideoTakeEvent(@Nullable EventFactory.EmptyState event) {
        // Camera and audio are requested together, and the result goes to
        // onCameraPermissionResult.
        new RxPermissions(_mActivity)
                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(this::onCameraPermissionResult);
    }

    @Override public void onVideosLoaded(ArrayList<VideoItem> result) {
        // An empty result shows the empty state with its capture link instead of the grid.
        if (result.size() > 0) {
            videoAdapter.setVideos(mContext, result);
            showVideos();
        } else {
            showEmptyState();
        }
    }

    @Override public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void onPreviewStateChanged(PPVideoView video) {
        // The video argument is ignored; the handler only recounts the confirm label.
        onVideoSelectEvent(null);
    }


    private void onCameraButtonClick(View v) {
        requestTakeVideo();
    }

    private void onBackButtonClick(View v) {
        exitPicker();
    }

    private void onConfirmClick(View v) {
        confirmSelection();
    }

    public void exitPicker() {
        // Closes without setting a result, unlike confirmSelection.
        finishSelf();
    }
}
