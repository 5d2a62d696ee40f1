/*
 * A feedback screen that collects text plus either images or videos, uploads the media through the
 * presenter, and then submits everything. Picker and preview results rebuild imageItems or
 * videoItems, and mediaMode decides which list is shown, uploaded and submitted. EventBus
 * handlers, which are live between onStart and onStop, route add, delete, preview, retry and
 * cancel requests into the same list logic. Network callbacks and the allow4GUpload flag hold
 * uploads on mobile data until the user confirms a dialog. The presenter reports back through
 * FeedbackSubmitView, and those callbacks create, update and dismiss the FeedbackSubmitFragment
 * progress dialog.
 */
package com.quavanix.ebook.ui.mine.setting.feedback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.App;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.dialog.CompatDialog;
import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.lib.mediapicker.bean.ImageItem;
import com.quavanix.ebook.lib.mediapicker.bean.VideoItem;
import com.quavanix.ebook.lib.network.NetStateListener;
import com.quavanix.ebook.lib.network.NetStateReceiver;
import com.quavanix.ebook.lib.network.NetUtils;
import com.quavanix.ebook.lib.video.view.VideoPreviewView;
import com.quavanix.ebook.ui.dialog.input.DiscardFragment;
import com.quavanix.ebook.ui.dialog.input.UserFeedbackDialog;
import com.quavanix.ebook.ui.mine.common.MineBaseFragment;
import com.quavanix.ebook.ui.mine.leaknews.adapter.ImageLeakAdapter;
import com.quavanix.ebook.ui.mine.leaknews.adapter.VideoLeakAdapter;
import com.quavanix.ebook.ui.mine.leaknews.preview.ImagePreviewFragment;
import com.quavanix.ebook.ui.mine.leaknews.state.UploadState;
import com.quavanix.ebook.ui.mine.setting.feedback.view.FeedbackSubmitFragment;

import app.comment.DialogHelper;

import app.click.Throttle;
import app.constants.Router;
import app.util.ClipboardUtil;
import app.util.PermissionUtils;
import app.util.UserUtils;

import kotlin.Unit;

import model.UploadItem;

import java.util.ArrayList;

import event.AddMediaEvent;
import event.DeleteMediaEvent;
import event.PreviewEvent;
import event.RetryUploadEvent;

import event.SubmitCancelEvent;
import event.SubmitErrorCancelEvent;
import event.SubmitErrorRetryEvent;

import toast.ToastUtils;

/**
 * @description : 意见反馈
 */
public class UserFeedbackFragment extends MineBaseFragment implements FeedbackSubmitView, NetStateListener {

    /**
     * Request codes that tell apart the image picker and video picker results in onActivityResult
     * from the image preview result in onFragmentResult.
     */
    private static final int REQUEST_CODE_IMAGE_SELECT = 250;
    private static final int REQUEST_CODE_VIDEO_SELECT = 251;
    private static final int REQUEST_CODE_IMAGE_EDIT = 252;

    /**
     * Selection limits passed to the pickers as their maximum counts.
     */
    private static final int MAX_COUNT_IMAGE = 10;
    private static final int MAX_COUNT_VIDEO = 10;
    /**
     * mediaMode values; the three show* methods keep exactly one of the empty layout, image grid
     * or video grid visible to match them.
     */
    private static final int MODE_UNKNOWN = 0;
    private static final int MODE_IMAGE = 1;
    private static final int MODE_VIDEO = 2;

    public TextView titleView;
    public EditText contentEdit;
    public TextView sendText;
    public TextView wordCount;
    public LinearLayout loadingLayout;
    public RecyclerView imageList;
    public RecyclerView videoList;
    protected View closeButton;
    public LinearLayout emptyLayout;
    public ImageView addImageButton;
    public ImageView addVideoButton;
    protected View backButton;
    public VideoPreviewView videoPreview;

    /**
     * Both adapters are created on the first matching picker result and stay null until then,
     * which is why onUploadStatus checks for null.
     */
    private ImageLeakAdapter imageAdapter;
    private VideoLeakAdapter videoAdapter;
    /**
     * Not final because the first image result replaces it with the list from fromImageItems,
     * which then becomes the adapter's list; later results change it in place.
     */
    private ArrayList<UploadItem> imageItems = new ArrayList<>();
    /**
     * Final and only changed in place, so videoAdapter, once given this list, keeps seeing every
     * change.
     */
    private final ArrayList<UploadItem> videoItems = new ArrayList<>();

    private FeedbackView presenter;
    /**
     * Decides which list submitFeedback sends and which list onCellularUploadConfirm uploads.
     */
    private int mediaMode;
    /**
     * Created on the first onProgressUpdate and kept after dismissal, so most checks also test
     * isAdded rather than just null.
     */
    private FeedbackSubmitFragment submitFragment;

    private String feedbackType;
    private String contentId;

    /**
     * Set to true when the user confirms either mobile-data dialog and never cleared in this
     * class, so later uploads and submits on mobile data skip the dialog.
     */
    private boolean allow4GUpload;
    /**
     * True while a picker or the image preview is open; submitFeedback does nothing while it is
     * set, and both result callbacks clear it.
     */
    private boolean mediaPickerOpen;

    private View anchorView;

    /**
     * The intent extras become the fragment arguments, and onCreate reads the feedback type and
     * content id from them, so the extras must not be null.
     */
    public static UserFeedbackFragment newInstance(Intent intent) {
        UserFeedbackFragment fragment = new UserFeedbackFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    /**
     * Only the first video that is not COMPLETED is set to FAIL and its row refreshed; any
     * unfinished items after it keep their state. For example, states [COMPLETED, UPLOADING, WAIT]
     * mark index 1 as FAIL and call onUploadStatus(1). Image items are not touched.
     */
    private void markFailedUploads() {
        int failedIndex = -1;

        for (UploadItem item : videoItems) {
            if (item.state != UploadState.COMPLETED) {
                item.state = UploadState.FAIL;
                failedIndex = videoItems.indexOf(item);
                break;
            }
        }

        if (failedIndex != -1) {
            onUploadStatus(failedIndex);
        }
    }

    /**
     * Unsubscribes the presenter first, then runs the same abort steps that the upload-cancel path
     * uses.
     */
    private void cancelUploadsAndClose() {
        presenter.unSubscribe();
        abortUploads();
    }

    /**
     * Tells the presenter via onFeedbackSent, then marks the first unfinished video as failed.
     */
    private void abortUploads() {
        presenter.onFeedbackSent();
        markFailedUploads();
    }

    /**
     * The item is removed from the adapter only if it was actually in the list; a COMPLETED image
     * is also handed to presenter.showFeedbackType. Once the list is empty, mediaMode drops to
     * MODE_UNKNOWN and the send button state is recomputed.
     */
    private void removeImage(UploadItem item) {
        if (!imageItems.isEmpty()) {
            if (imageItems.remove(item)) {
                imageAdapter.removeItem(item);
            }
            if (item.state == UploadState.COMPLETED) {
                presenter.showFeedbackType(item);
            }
        }
        if (imageItems.isEmpty()) {
            showEmptyState();
        }
        refreshSendState();
    }

    /**
     * If the removed video was FAIL or UPLOADING, the remaining videos are sent through
     * startUpload again, which may ask about mobile data or mark a failure when offline. Every
     * removed video goes to presenter.showFeedbackType, whatever its state.
     */
    private void removeVideo(UploadItem item) {
        if (!videoItems.isEmpty()) {
            videoItems.remove(item);
            videoAdapter.removeItem(item);

            if (item.state == UploadState.FAIL || item.state == UploadState.UPLOADING) {
                startUpload(videoItems);
            }
            presenter.showFeedbackType(item);
        }
        if (videoItems.isEmpty()) {
            showEmptyState();
        }
        refreshSendState();
    }

    /**
     * Mobile-data prompt shown before submitting. Confirm sets allow4GUpload and submits again,
     * while the cancel button and a back-press cancel both run cancelSubmit. Outside touches are
     * disabled, so one of these three paths always closes it.
     */
    private void showCellularSubmitDialog() {
        Dialog dialog = new CompatDialog(mContext, R.style.d);
        dialog.setContentView(R.layout.M0);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.zd).setOnClickListener(view -> onCellularSubmitConfirm(dialog, view));
        dialog.findViewById(R.id.x1).setOnClickListener(view -> onCellularSubmitCancel(dialog, view));
        dialog.setOnCancelListener(cancelDialog -> onCancelDialog(cancelDialog));

        TextView titleView = dialog.findViewById(R.id.a0);
        TextView messageView = dialog.findViewById(R.id.Z);
        TextView positiveButton = dialog.findViewById(R.id.zd);
        positiveButton.setText(getString(R.string.a0));
        titleView.setVisibility(View.GONE);
        messageView.setText(getString(R.string.N2));
        messageView.setTextColor(getColorById(R.color.E));
        dialog.show();
    }

    /**
     * Uses the same layout as the submit prompt but is wired for uploads. Confirm restarts the
     * upload of the current mode's list, the cancel button aborts uploads, and a back-press cancel
     * only closes the dialog without touching any upload.
     */
    private void showCellularUploadDialog() {
        Dialog dialog = new CompatDialog(mContext, R.style.d);
        dialog.setContentView(R.layout.M0);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.zd).setOnClickListener(view -> onCellularUploadConfirm(dialog, view));
        dialog.findViewById(R.id.x1).setOnClickListener(view -> onUploadCancel(dialog, view));
        dialog.setOnCancelListener(cancelDialog -> onCancelNoop(cancelDialog));

        TextView titleView = dialog.findViewById(R.id.a0);
        TextView messageView = dialog.findViewById(R.id.Z);
        TextView positiveButton = dialog.findViewById(R.id.zd);
        positiveButton.setText(getString(R.string.a0));
        titleView.setVisibility(View.GONE);
        messageView.setText(getString(R.string.N2));
        messageView.setTextColor(getColorById(R.color.E));
        dialog.show();
    }

    /**
     * Reached only for videos not in WAIT. The message depends on whether the item is COMPLETED,
     * and only the confirm button removes the video.
     */
    private void showDeleteDialog(UploadItem item) {
        Dialog dialog = new CompatDialog(mContext, R.style.d);
        dialog.setContentView(R.layout.M0);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.zd).setOnClickListener(view -> onDeleteConfirm(dialog, item, view));
        dialog.findViewById(R.id.x1).setOnClickListener(view -> UserFeedbackFragment.dismissDialog(dialog, view));

        TextView titleView = dialog.findViewById(R.id.a0);
        TextView messageView = dialog.findViewById(R.id.Z);
        TextView positiveButton = dialog.findViewById(R.id.zd);
        positiveButton.setText(getString(R.string.a0));
        titleView.setVisibility(View.GONE);
        messageView.setText(getString(item.state == UploadState.COMPLETED ? R.string.M2 : R.string.L2));
        messageView.setTextColor(getColorById(R.color.E));
        dialog.show();
    }

    /**
     * Resetting to MODE_UNKNOWN lets the next picker result choose either media kind.
     */
    private void showEmptyState() {
        mediaMode = MODE_UNKNOWN;
        imageList.setVisibility(View.GONE);
        videoList.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Switching to images hides the video grid but leaves videoItems as it is.
     */
    private void showImageMode() {
        mediaMode = MODE_IMAGE;
        imageList.setVisibility(View.VISIBLE);
        videoList.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void showVideoMode() {
        mediaMode = MODE_VIDEO;
        imageList.setVisibility(View.GONE);
        videoList.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Offline, the first unfinished video is marked failed and a toast is shown. On mobile data
     * without consent, the upload dialog opens, and its confirm calls back here with allow4GUpload
     * set, so the second pass reaches presenter.showAttachments.
     */
    private void startUpload(ArrayList items) {
        if (App.isNetConnected()) {
            if (App.is4GConnected() && !allow4GUpload) {
                showCellularUploadDialog();
            } else {
                presenter.showAttachments(items);
            }
        } else {
            markFailedUploads();
            ToastUtils.show(R.string.y1);
        }
    }

    /**
     * Uses the same rule as the text watcher: send is enabled when there is any text, any image or
     * any video.
     */
    private void refreshSendState() {
        boolean hasText = contentEdit.getText().length() > 0;
        boolean hasImages = imageItems != null && !imageItems.isEmpty();
        boolean hasVideos = videoItems != null && !videoItems.isEmpty();
        updateSendState(hasText || hasImages || hasVideos);
    }

    /**
     * The checks run in this order: picker open, offline, then mobile data. Submitting text only
     * never triggers the mobile-data dialog, because that check needs media in the current mode.
     * For example, with mediaMode IMAGE, 3 images, 4G and no consent, the dialog opens; after
     * confirm, the second call goes to submitFeedbackWithImages.
     */
    private void submitFeedback() {
        if (mediaPickerOpen) {
            return;
        }

        if (!App.isNetConnected()) {
            ToastUtils.show(R.string.y1);
            return;
        }

        // Only the list matching mediaMode counts here, so hidden items of the other kind do not
        // trigger the prompt.
        if (((mediaMode == MODE_IMAGE && !imageItems.isEmpty())
                || (mediaMode == MODE_VIDEO && !videoItems.isEmpty())) && App.is4GConnected()
                && !allow4GUpload) {
            showCellularSubmitDialog();
            return;
        }

        // With no media at all, the text is sent alone; otherwise mediaMode picks the image or the
        // video submit call.
        String content = contentEdit.getText().toString();
        if (imageItems.isEmpty() && videoItems.isEmpty()) {
            presenter.submitFeedbackText(content, feedbackType, Build.BRAND, Build.MODEL, contentId);
        } else if (mediaMode == MODE_IMAGE) {
            presenter.submitFeedbackWithImages(content, feedbackType, Build.BRAND, Build.MODEL, contentId, imageItems);
        } else if (mediaMode == MODE_VIDEO) {
            presenter.submitFeedback(content, feedbackType, Build.BRAND, Build.MODEL, contentId, videoItems);
        }

        hideSoftInput();
    }

    /**
     * Pushes progress 0 with status 2 to an attached submit dialog, the same values onSubmitError
     * uses, then unsubscribes and aborts uploads.
     */
    private void cancelSubmit() {
        if (submitFragment != null && submitFragment.isAdded()) {
            submitFragment.onProgressChanged(0, 2);
        }
        cancelUploadsAndClose();
    }

    /**
     * Driven by the keyboard listener set in initImmersionBar, so the loading layout is visible
     * exactly while the soft keyboard is open.
     */
    private void setLoadingVisible(boolean visible, int statusCode) {
        if (visible) {
            loadingLayout.setVisibility(View.VISIBLE);
        } else {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    private void onCellularSubmitConfirm(Dialog dialog, View view) {
        dialog.dismiss();
        allow4GUpload = true;
        submitAfterCellularConfirm();
    }

    private void onCellularSubmitCancel(Dialog dialog, View view) {
        dialog.dismiss();
        cancelSubmit();
    }

    private void onCellularUploadConfirm(Dialog dialog, View view) {
        dialog.dismiss();
        allow4GUpload = true;
        // After consent this restarts uploading with the list of the current media mode.
        startUpload(mediaMode == MODE_VIDEO ? videoItems : imageItems);
    }

    /**
     * Unlike cancelSubmit, this aborts uploads without unsubscribing the presenter.
     */
    private void onUploadCancel(Dialog dialog, View view) {
        dialog.dismiss();
        abortUploads();
    }

    /**
     * The only way a video outside WAIT gets removed.
     */
    private void onDeleteConfirm(Dialog dialog, UploadItem item, View view) {
        dialog.dismiss();
        removeVideo(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.A2;
    }

    /**
     * With swipe-back off, leaving goes through the back button or back press, and both check for
     * unsent content.
     */
    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * keyboardEnable together with the keyboard listener feeds keyboard visibility into
     * setLoadingVisible.
     */
    @Override
    protected void initImmersionBar() {
        immersionBar.statusBarDarkFont(true).keyboardEnable(true).titleBar(anchorView).setOnKeyboardListener((visible, statusCode) -> setLoadingVisible(visible, statusCode)).init();
    }

    /**
     * Registers the network listener that onDestroyView removes. Title and hint depend on
     * isSpecialType(feedbackType), so feedbackType must already be set by onCreate.
     */
    @Override
    protected void initSwipeState(Bundle intent) {
        super.initSwipeState(intent);
        NetStateReceiver.addListener(this);
        if (UserUtils.isSpecialType(feedbackType)) {
            titleView.setText(R.string.s0);
            contentEdit.setHint(R.string.r0);
        } else {
            titleView.setText(R.string.I2);
            contentEdit.setHint(R.string.H2);
        }
        // Nested scrolling is disabled for both grids, and change animations are turned off so
        // that notifyItemChanged from upload status updates redraws a row without a cross-fade.
        imageList.setNestedScrollingEnabled(false);
        videoList.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) imageList.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) videoList.getItemAnimator()).setSupportsChangeAnimations(false);
        imageList.setLayoutManager(new GridLayoutManager(imageList.getContext(), 4));
        videoList.setLayoutManager(new GridLayoutManager(videoList.getContext(), 4));
    }

    /**
     * Binds the views and their clicks; every click path ends in a method that applies Throttle
     * before acting.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        titleView = view.findViewById(R.id.Zi);
        contentEdit = view.findViewById(R.id.V4);
        sendText = view.findViewById(R.id.od);
        wordCount = view.findViewById(R.id.Q5);
        loadingLayout = view.findViewById(R.id.ei);
        imageList = view.findViewById(R.id.N7);
        videoList = view.findViewById(R.id.yn);
        emptyLayout = view.findViewById(R.id.e2);
        addImageButton = view.findViewById(R.id.d2);
        addVideoButton = view.findViewById(R.id.f2);
        videoPreview = view.findViewById(R.id.ua);
        anchorView = view.findViewById(R.id.dj);
        backButton = view.findViewById(R.id.s0);
        closeButton = view.findViewById(R.id.h3);

        // Each listener forwards to a private method, which then calls the public handler.
        sendText.setOnClickListener(clickedView -> onSendTextClick(clickedView));
        backButton.setOnClickListener(clickedView -> onBackViewClick(clickedView));
        closeButton.setOnClickListener(clickedView -> onCloseViewClick(clickedView));
        addImageButton.setOnClickListener(clickedView -> onImageButtonClick(clickedView));
        addVideoButton.setOnClickListener(clickedView -> onVideoButtonClick(clickedView));
    }

    /**
     * Send starts disabled. After each edit, the watcher updates the word count and recomputes the
     * send state by the same rule as refreshSendState, and then the keyboard is opened on the
     * input.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        updateSendState(false);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateWordCount();
                boolean hasText = editable.length() > 0;
                boolean hasImages = imageItems != null && !imageItems.isEmpty();
                boolean hasVideos = videoItems != null && !videoItems.isEmpty();
                updateSendState(hasText || hasImages || hasVideos);
            }
        });

        updateWordCount();
        showSoftInput(contentEdit);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers on the event bus so the @Subscribe handlers below receive media and submit events.
        // onStop unregisters to match, so the two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Type 1 means images and type 2 means videos; the matching button is passed so that its id
     * selects the picker and serves as the throttle key. Other types are ignored.
     */
    @Subscribe
    public void handleAddEvent(AddMediaEvent event) {
        switch (event.type) {
            case 1:
                onMediaAddClick(addImageButton);
                break;
            case 2:
                onMediaAddClick(addVideoButton);
                break;
        }
    }

    /**
     * Images are removed at once, while videos outside WAIT first need the confirmation dialog.
     */
    @Subscribe
    public void handleDeleteEvent(DeleteMediaEvent event) {
        UploadItem item = event.item;
        switch (event.type) {
            case 1: {
                removeImage(item);
                break;
            }
            case 2: {
                // A WAIT video can be removed directly without asking.
                if (item.state == UploadState.WAIT) {
                    removeVideo(item);
                } else {
                    showDeleteDialog(item);
                }
                break;
            }
        }
    }

    /**
     * For images, a parallel ImageItem list is built and the preview opens at the tapped item's
     * index. mediaPickerOpen blocks submitting until onFragmentResult. Videos are shown in the
     * inline preview, anchored to the tapped view.
     */
    @Subscribe
    public void handlePreviewEvent(PreviewEvent event) {
        switch (event.type) {
            case 1: {
                if (!imageItems.isEmpty()) {
                    // Keeps the same order as imageItems, so preIndex from indexOf points to the
                    // tapped image in this list.
                    ArrayList<ImageItem> items = new ArrayList<>(imageItems.size());
                    for (UploadItem mediaItem : imageItems) {
                        items.add(mediaItem.imageItem);
                    }
                    int preIndex = imageItems.indexOf(event.item);
                    startForResult(ImagePreviewFragment.newInstance(preIndex, items), REQUEST_CODE_IMAGE_EDIT);
                    mediaPickerOpen = true;
                }
                break;
            }
            case 2: {
                videoPreview.show(event.view, event.item.videoItem);
                break;
            }
        }
    }

    /**
     * This handler assumes submitFragment is set, which holds only after onProgressUpdate has
     * run.
     */
    @Subscribe
    public void handleSubmitDoingCancelEvent(SubmitCancelEvent event) {
        presenter.unSubscribe();
        submitFragment.dismiss();
    }

    /**
     * After a submit error, cancel only closes the progress dialog.
     */
    @Subscribe
    public void handleSubmitErrorCancelEvent(SubmitErrorCancelEvent event) {
        submitFragment.dismissNowAllowingStateLoss();
    }

    /**
     * A retry after an error runs every submit check again, including the network and mobile-data
     * checks.
     */
    @Subscribe
    public void handleSubmitErrorRetryEvent(SubmitErrorRetryEvent event) {
        submitAfterCellularConfirm();
    }

    /**
     * Retrying re-sends the whole video list, not just the failed item.
     */
    @Subscribe
    public void onRetryUploadMediaItemEvent(RetryUploadEvent event) {
        startUpload(videoItems);
    }

    /**
     * Only the first progress report, or one arriving after the dialog has detached, creates and
     * shows a new dialog; otherwise the value is ignored here.
     */
    @Override
    public void onProgressUpdate(float progress) {
        if (submitFragment == null || !submitFragment.isAdded()) {
            submitFragment = FeedbackSubmitFragment.newInstanceWithProgress(progress);
            submitFragment.show(getChildFragmentManager(), FeedbackSubmitFragment.class.getSimpleName());
        }
    }

    /**
     * Forwards upload progress with status 1 to the dialog, if one exists.
     */
    @Override
    public void onUploadProgress(float progress) {
        if (submitFragment != null) {
            submitFragment.onProgressChanged(progress, 1);
        }
    }

    /**
     * The id is used as an adapter position, and only video rows are refreshed.
     */
    @Override
    public void onUploadStatus(int viewHolderId) {
        if (videoAdapter != null) {
            videoAdapter.notifyItemChanged(viewHolderId);
        }
    }

    /**
     * The dialog gets progress 0 with status 2 and is then dismissed. The toast shows the server
     * message for API errors and a generic string for anything else.
     */
    @Override
    public void onSubmitError(ApiException ex) {
        if (submitFragment != null) {
            submitFragment.onProgressChanged(0, 2);
            submitFragment.dismissNowAllowingStateLoss();
        }
        String errorMessage = ex.isApi() ? ex.getMessage() : getString(R.string.x1);
        ToastUtils.showText(errorMessage);
    }

    /**
     * Status 3 goes to the dialog before it is dismissed. The success toast depends on the
     * feedback type, and then the screen closes.
     */
    @Override
    public void onSubmitSuccess(BaseInfo baseInfo) {
        if (submitFragment != null) {
            submitFragment.onProgressChanged(0, 3);
            submitFragment.dismissNowAllowingStateLoss();
        }
        if (UserUtils.isSpecialType(feedbackType)) {
            ToastUtils.show(R.string.R3);
        } else {
            ToastUtils.show(R.string.K2);
        }
        finishSelf();
    }

    /**
     * Only MOBILE matters. While the submit dialog is attached and uploading without consent, the
     * submit is cancelled and the submit prompt shown. Otherwise, when images exist, no consent is
     * given and presenter.isInputValid is true, uploads are aborted and the upload prompt shown.
     */
    @Override
    public void onConnected(NetUtils.NetType type) {
        if (type == NetUtils.NetType.MOBILE) {
            if (submitFragment != null && submitFragment.isAdded()) {
                if (submitFragment.isUploading() && !allow4GUpload) {
                    cancelUploadsAndClose();
                    showCellularSubmitDialog();
                }
            } else if (!imageItems.isEmpty() && !allow4GUpload
                    && presenter.isInputValid()) {
                abortUploads();
                showCellularUploadDialog();
            }
        }
    }

    /**
     * Waits 500 ms and then checks again, so nothing happens if the connection has come back by
     * then. Losing the network cancels an active submit, or aborts uploads when images exist, and
     * shows one toast.
     */
    @Override
    public void onDisconnected() {
        postDelayedIfAdded(new Runnable() {
            @Override
            public void run() {
                if (!App.isNetConnected()) {
                    boolean showNetworkError = false;
                    if (submitFragment != null && submitFragment.isAdded()) {
                        if (submitFragment.isUploading()) {
                            showNetworkError = true;
                            cancelSubmit();
                        }
                    } else if (!imageItems.isEmpty()) {
                        showNetworkError = true;
                        abortUploads();
                    }
                    if (showNetworkError) {
                        ToastUtils.show(R.string.y1);
                    }
                }
            }
        }, 500L);
    }

    /**
     * Throttled per view id, so repeated taps within the throttle window do not submit twice.
     */
    public void onSendClick(View view) {
        if (Throttle.isThrottled(view.getId())) return;
        submitFeedback();
    }

    /**
     * Uses R.id.s0, the same throttle key as the back button, so a close tap and a back tap close
     * together share one window. It only hides the keyboard.
     */
    public void onCloseButtonClick() {
        if (Throttle.isThrottled(R.id.s0)) return;
        hideSoftInput();
    }

    /**
     * Counts text or images as unsent content; videos alone do not stop the screen from closing
     * here.
     */
    public void onBackButtonClick() {
        if (Throttle.isThrottled(R.id.s0)) return;
        boolean hasImages = imageItems != null && !imageItems.isEmpty();
        boolean hasText = !TextUtils.isEmpty(contentEdit.getText());
        if (hasImages || hasText) {
            hideSoftInput();
            showDiscardDialog();
        } else {
            finishSelf();
        }
    }

    /**
     * The throttle check runs before the id switch, and ids other than the two add buttons are
     * ignored.
     */
    public void onMediaAddClick(View view) {
        if (Throttle.isThrottled(view.getId())) return;
        int viewId = view.getId();
        if (viewId == R.id.d2) {
            pickImages();
        } else if (viewId == R.id.f2) {
            pickVideos();
        }
    }

    /**
     * Color and clickability change together, so a greyed-out send button cannot be tapped.
     */
    protected void updateSendState(boolean enabled) {
        sendText.setTextColor(getColorById(enabled ? R.color.y : R.color.w));
        sendText.setClickable(enabled);
    }

    /**
     * Uses the same content check as the back button but leaves the keyboard open, and returns
     * true so the back press is consumed.
     */
    @Override
    public boolean onBackPressedSupport() {
        boolean hasImages = imageItems != null && !imageItems.isEmpty();
        boolean hasText = !TextUtils.isEmpty(contentEdit.getText());
        if (hasImages || hasText) {
            showDiscardDialog();
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    /**
     * mediaPickerOpen and the send state are reset after any result, including a cancelled picker.
     * With RESULT_OK, the data intent must not be null because it is read without a check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_IMAGE_SELECT) {
                ArrayList<ImageItem> selectedImages = data.getParcelableArrayListExtra("KEY_IMAGE_PICKER_DATA");
                if (selectedImages != null && !selectedImages.isEmpty()) {
                    showImageMode();
                    if (imageAdapter == null) {
                        // The first image result builds the list and the adapter together, and
                        // later results reuse that adapter.
                        imageItems = UploadItem.fromImageItems(selectedImages);
                        imageAdapter = new ImageLeakAdapter(imageItems);
                        imageList.setAdapter(imageAdapter);
                    } else {
                        // Existing UploadItems are kept by path, with their upload state, in the
                        // order the picker returns. New paths get new items, and deselected ones
                        // are dropped. For example, existing [a,b] and a picker result of [b,c]
                        // give [b (kept), c (new)].
                        boolean exists;
                        ArrayList<UploadItem> currentItems = new ArrayList<>();
                        for (ImageItem selectedItem : selectedImages) {
                            exists = false;
                            for (UploadItem existingItem : imageItems) {
                                if (TextUtils.equals(existingItem.path, selectedItem.path)) {
                                    currentItems.add(existingItem);
                                    // Removing the matched item means each existing item can be
                                    // matched only once. The break right after it keeps the loop
                                    // from iterating over the list it just changed.
                                    imageItems.remove(existingItem);
                                    exists = true;
                                    break;
                                }
                            }
                            if (!exists) {
                                currentItems.add(UploadItem.fromImage(selectedItem));
                            }
                        }
                        imageItems.clear();
                        imageItems.addAll(currentItems);
                        imageAdapter.setItems(imageItems);
                    }
                }
            } else if (requestCode == REQUEST_CODE_VIDEO_SELECT) {
                // Videos are merged the same way, but matching uses VideoItem.equals instead of
                // the path.
                ArrayList<VideoItem> selectedVideos = data.getParcelableArrayListExtra("KEY_VIDEO_PICKER_DATA");
                if (selectedVideos != null && !selectedVideos.isEmpty()) {
                    showVideoMode();
                    boolean exists;
                    ArrayList<UploadItem> currentItems = new ArrayList<>();
                    for (VideoItem selectedVideo : selectedVideos) {
                        exists = false;
                        for (UploadItem existingItem : videoItems) {
                            if (selectedVideo.equals(existingItem.videoItem)) {
                                currentItems.add(existingItem);
                                videoItems.remove(existingItem);
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            currentItems.add(UploadItem.fromVideo(selectedVideo));
                        }
                    }
                    videoItems.clear();
                    videoItems.addAll(currentItems);
                    // The adapter is created after the list is filled, so a new adapter starts
                    // with the merged items.
                    if (videoAdapter == null) {
                        videoAdapter = new VideoLeakAdapter(videoItems);
                        videoList.setAdapter(videoAdapter);
                    } else {
                        videoAdapter.setItems(videoItems);
                    }
                    // Uploading starts 300 ms after the list is shown, and only if the fragment is
                    // still added.
                    postDelayedIfAdded(() -> retryVideoUpload(), 300L);
                }
            }
        }

        mediaPickerOpen = false;
        refreshSendState();
    }

    /**
     * The preview returns the images still kept. A null or empty result clears everything and
     * shows the empty state, while a same-size result leaves the list unchanged.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_IMAGE_EDIT) {
            ArrayList<ImageItem> selectedImages = bundle.getParcelableArrayList("KEY_IMAGE_PICKER_DATA");
            if (selectedImages != null && !selectedImages.isEmpty()) {
                // Filters in imageItems order and keeps each item whose path is still returned.
                // For example, [a,b,c] with [a,c] returned gives [a,c].
                if (selectedImages.size() != imageItems.size()) {
                    ArrayList<UploadItem> remain = new ArrayList<>();
                    for (UploadItem mediaItem : imageItems) {
                        for (ImageItem image : selectedImages) {
                            if (TextUtils.equals(mediaItem.path, image.path)) {
                                remain.add(mediaItem);
                                // Removing the matched image stops it from matching a second item,
                                // and the break ends that inner loop right after the change.
                                selectedImages.remove(image);
                                break;
                            }
                        }
                    }
                    imageItems.clear();
                    imageItems.addAll(remain);
                    imageAdapter.setItems(imageItems);
                }
            } else {
                // Clearing here does not recompute the send button state.
                imageItems.clear();
                imageAdapter.setItems(imageItems);
                showEmptyState();
            }
        }
        mediaPickerOpen = false;
    }

    /**
     * Arguments must exist because they are read without a null check. The presenter is given this
     * fragment as its view.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        feedbackType = getArguments().getString("key_feedback_type");
        contentId = getArguments().getString("key_cont_id");
        presenter = new FeedbackPresenter(this, getContext());
    }

    /**
     * Removes the network listener added in initSwipeState.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NetStateReceiver.removeListener(this);
        // Unless the submit dialog reports that it is done, the presenter is told via
        // onFeedbackSent and given the current images.
        if (submitFragment == null || !submitFragment.isDone()) {
            presenter.onFeedbackSent();
            presenter.showImageList(imageItems);
        }
    }

    /**
     * The negative choice closes the screen, and the positive choice keeps the user here. The
     * dialog is tagged with DiscardFragment's class name.
     */
    public void showDiscardDialog() {
        UserFeedbackDialog dialog = UserFeedbackDialog.newInstance(getArguments());
        dialog.setListener(new UserFeedbackDialog.FeedbackListenerAdapter() {
            @Override
            public void onPositive() {
            }

            @Override
            public void onNegative() {
                finishSelf();
            }
        });
        dialog.show(getChildFragmentManager(), DiscardFragment.class.getSimpleName());
    }

    /**
     * After permission is granted, the picker receives the current images and the limit, and
     * submitting is blocked until the result arrives. When permission is denied,
     * isPermissionDenied decides between a dialog and a toast.
     */
    private void pickImages() {
        // invoke casts the raw argument to Boolean and returns null as the Unit result.
        PermissionUtils.requestReadWritePermissions(getActivity(), new kotlin.jvm.functions.Function1() {
            public Unit onPermissionResult(Boolean granted) {
                if (granted) {
                    ArrayList<ImageItem> selectedImages = new ArrayList<>(imageItems.size());
                    for (UploadItem item : imageItems) {
                        selectedImages.add(item.imageItem);
                    }
                    Router.pickImage(UserFeedbackFragment.this, REQUEST_CODE_IMAGE_SELECT, selectedImages, MAX_COUNT_IMAGE);
                    mediaPickerOpen = true;
                } else if (ClipboardUtil.isPermissionDenied(mContext, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    DialogHelper.showSimpleDialog(mContext);
                } else {
                    ToastUtils.show(R.string.r1);
                }
                return null;
            }

            @Override
            public Object invoke(Object o) {
                return onPermissionResult((Boolean) o);
            }
        });
    }

    /**
     * Works like pickImages, but passes the current videos and MAX_COUNT_VIDEO; unlike pickImages,
     * it is public.
     */
    public void pickVideos() {
        PermissionUtils.requestReadWritePermissions(getActivity(), new kotlin.jvm.functions.Function1() {
            public Unit onPermissionResult(Boolean granted) {
                if (granted) {
                    ArrayList<VideoItem> selectedVideos = new ArrayList<>(videoItems.size());
                    for (UploadItem uploadItem : videoItems) {
                        selectedVideos.add(uploadItem.videoItem);
                    }
                    Router.pickVideo(UserFeedbackFragment.this, REQUEST_CODE_VIDEO_SELECT, selectedVideos, MAX_COUNT_VIDEO);
                    mediaPickerOpen = true;
                } else if (ClipboardUtil.isPermissionDenied(mContext, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    DialogHelper.showSimpleDialog(mContext);
                } else {
                    ToastUtils.show(R.string.r1);
                }
                return null;
            }

            @Override
            public Object invoke(Object o) {
                return onPermissionResult((Boolean) o);
            }
        });
    }

    /**
     * Shows the current length, then the separator string, then 400; for example, 25 characters
     * give "25" followed by the separator and "400".
     */
    private void updateWordCount() {
        wordCount.setText(contentEdit.length() + getString(R.string.z3) + "400");
    }

    private void onSendTextClick(View view) {
        onSendClick(view);
    }

    private void onBackViewClick(View view) {
        onBackButtonClick();
    }

    private void onCloseViewClick(View view) {
        onCloseButtonClick();
    }

    private void onImageButtonClick(View view) {
        onMediaAddClick(view);
    }

    private void onVideoButtonClick(View view) {
        onMediaAddClick(view);
    }

    /**
     * Runs as the delayed task posted after a video selection.
     */
    private void retryVideoUpload() {
        startUpload(videoItems);
    }

    /**
     * A back-press cancel of the submit prompt does the same as its cancel button.
     */
    private void onCancelDialog(DialogInterface dialogInterface) {
        cancelSubmit();
    }

    /**
     * A back-press cancel of the upload prompt only closes it and leaves uploads as they are.
     */
    private static void onCancelNoop(DialogInterface dialogInterface) {

    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Shared by the mobile-data confirm and the error retry, so both go through every check in
     * submitFeedback.
     */
    private void submitAfterCellularConfirm() {
        submitFeedback();
    }
}
