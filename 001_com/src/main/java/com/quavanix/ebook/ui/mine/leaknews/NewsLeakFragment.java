/*
 * Runs a form for sending a news tip with a title, body and contact, plus either images or videos
 * picked through pickers. Text watchers keep a length counter and the submit button current.
 * Picker results rebuild imageItems or videoItems and set mediaType to 0 (none), 1 (images) or 2
 * (videos); picked videos go to the presenter for upload straight away. submit validates the form
 * and picks one of three presenter calls by mediaType, and the presenter answers through the
 * callback overrides, which drive the progress dialog held in submitFragment. Network changes,
 * EventBus events and a mobile-data prompt gated by mobileDataAllowed can pause, cancel or restart
 * uploads, and events arrive only while the fragment is visible.
 */
package com.quavanix.ebook.ui.mine.leaknews;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.bratetia.http.exception.ApiException;

import com.gyf.immersionbar.OnKeyboardListener;
import com.quavanix.ebook.App;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.base.dialog.CompatDialog;
import com.quavanix.ebook.lib.mediapicker.bean.ImageItem;
import com.quavanix.ebook.lib.mediapicker.bean.VideoItem;
import com.quavanix.ebook.lib.network.NetStateListener;
import com.quavanix.ebook.lib.network.NetStateReceiver;
import com.quavanix.ebook.lib.network.NetUtils;
import com.quavanix.ebook.lib.video.view.VideoPreviewView;
import com.quavanix.ebook.ui.mine.leaknews.adapter.ImageLeakAdapter;
import com.quavanix.ebook.ui.mine.leaknews.adapter.VideoLeakAdapter;
import com.quavanix.ebook.ui.mine.leaknews.dialog.LeakNewsDiscardFragment;
import com.quavanix.ebook.ui.mine.leaknews.dialog.LeakNewsSubmitFragment;
import com.quavanix.ebook.ui.mine.leaknews.preview.ImagePreviewFragment;
import com.quavanix.ebook.ui.mine.leaknews.state.UploadState;

import app.ebook.callback.EbookDownloadCallback;
import app.ebook.callback.EbookLoadCallback;
import app.ebook.callback.FeedbackUploadPresenter;

import app.player.util.PlayerHelper;

import app.comment.DialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import event.PreviewEvent;
import event.AddMediaEvent;
import event.DeleteMediaEvent;
import event.RetryUploadEvent;

import app.constants.Router;

import model.UploadItem;

import event.SubmitCancelEvent;
import event.SubmitErrorCancelEvent;
import event.SubmitErrorRetryEvent;
import event.SubmitDoneEvent;

import com.tbruyelle.rxpermissions2.RxPermissions;

import textwatch.SimpleTextWatcher;

import config.AppConfig;

import app.click.Throttle;

import app.util.ClipboardUtil;

import me.yokeyword.fragmentation.SwipeBackLayout;

import toast.ToastUtils;

/**
 * Implements EbookDownloadCallback for presenter results, NetStateListener for connectivity
 * changes and OnKeyboardListener for the soft keyboard.
 */
public class NewsLeakFragment extends BaseFragment implements EbookDownloadCallback, NetStateListener, OnKeyboardListener {

    public TextView phoneView;
    public TextView titleView;
    public TextView submitButton;

    public FrameLayout toolBar;
    public EditText titleEdit;
    public EditText contentEdit;
    public EditText contactEdit;

    public ImageView photoAdd;
    public LinearLayout layoutEmpty;
    public LinearLayout imageToolBar;

    public RecyclerView imageList;
    public TextView imageCount;
    public TextView imageClear;

    public ImageView videoAdd;

    public RecyclerView videoList;
    public VideoPreviewView videoPreview;

    /**
     * Holds UploadItem objects despite the raw type, so reads cast it; the first image pick
     * replaces it with the list from UploadItem.fromImageItems, and later picks edit it in place.
     */
    private ArrayList imageItems = new ArrayList();
    /**
     * Edited in place by picks and removals; uploadMedia hands this same list to the presenter,
     * and onProgress refreshes rows by their index in it.
     */
    private final ArrayList<UploadItem> videoItems = new ArrayList<>();

    private ImageLeakAdapter imageAdapter;
    private VideoLeakAdapter videoAdapter;

    /**
     * Built in onCreate as a FeedbackUploadPresenter that is given this fragment.
     */
    private EbookLoadCallback presenter;
    /**
     * Created only in onSpeedChanged; onPercentChanged, onFinish, onError and the submit event
     * handlers use it directly, so they expect onSpeedChanged to have created it.
     */
    private LeakNewsSubmitFragment submitFragment;

    /**
     * True while the image or video picker or the image preview is open; submit returns early
     * while it is set, and both result callbacks clear it whatever the result code.
     */
    private boolean pickingMedia;
    /**
     * Set to true only when the user confirms a mobile-data dialog and never cleared here, so one
     * confirmation covers later submits and uploads for this fragment instance.
     */
    private boolean mobileDataAllowed;
    /**
     * 0 means no media, 1 images and 2 videos, as set by showEmptyMedia, showImageList and
     * showVideoList; submit and the network callbacks branch on it.
     */
    private int mediaType;

    /**
     * Read from the "key_reporter_id" argument; whether it is empty decides which title and
     * content hint initSwipeState shows, and it goes with every submit.
     */
    private String reporterId = "";

    /**
     * The click and focus wrappers below only forward; the focus ones ignore hasFocus because
     * updateFocusState reads the field's own focus state.
     */
    private void onCloseClicked(View view) {
        onCloseClick(view);
    }

    private void onSubmitClicked(View view) {
        onSubmitClick(view);
    }

    private void onAddImageClicked(View view) {
        onMediaAddClick(view);
    }

    private void onAddVideoClicked(View view) {
        onMediaAddClick(view);
    }

    private void onClearClicked(View view) {
        onClearClick(view);
    }

    private void onTitleFocusChanged(View view, boolean hasFocus) {
        updateFocusState(titleEdit);
    }

    private void onContentFocusChanged(View view, boolean hasFocus) {
        updateFocusState(contentEdit);
    }

    private void onContactFocusChanged(View view, boolean hasFocus) {
        updateFocusState(contactEdit);
    }

    /**
     * Asks before submitting media over mobile data. Confirming sets mobileDataAllowed and runs
     * submit again, which then skips this prompt; the cancel button or a back-press cancel both go
     * through cancelSubmit.
     */
    private void showSubmitMobileDialog() {
        final Dialog dialog = new CompatDialog(mContext, R.style.d);
        dialog.setContentView(R.layout.M0);
        // Touch-outside is off, so the dialog closes only through its buttons or back, each of
        // which has its own handler.
        dialog.setCanceledOnTouchOutside(false);

        dialog.findViewById(R.id.zd).setOnClickListener(v -> onSubmitMobileConfirm(dialog, v));
        dialog.findViewById(R.id.x1).setOnClickListener(v -> onDismissCancel(dialog, v));

        dialog.setOnCancelListener(dialog1 -> onSubmitCancel(dialog1));

        TextView titleText = dialog.findViewById(R.id.a0);
        TextView messageText = dialog.findViewById(R.id.Z);
        TextView btnOk = dialog.findViewById(R.id.zd);

        btnOk.setText(getString(R.string.a0));
        titleText.setVisibility(View.GONE);

        messageText.setText(getString(R.string.N2));
        messageText.setTextColor(getColorById(R.color.E));

        dialog.show();
    }

    private void onDismissCancel(Dialog dialog, View view) {
        dialog.dismiss();
        cancelSubmit();
    }

    private void onSubmitCancel(DialogInterface dialogInterface) {
        cancelSubmit();
    }

    private void onSubmitMobileConfirm(Dialog dialog, View view) {
        dialog.dismiss();
        mobileDataAllowed = true;
        retrySubmit();
    }

    /**
     * Same prompt for background video uploads: confirming allows mobile data and restarts
     * uploadMedia on videoItems, and the cancel button stops uploads and marks the first
     * unfinished video failed. A back-press cancel does nothing further.
     */
    private void showUploadMobileDialog() {
        final Dialog dialog = new CompatDialog(mContext, R.style.d);
        dialog.setContentView(R.layout.M0);
        dialog.setCanceledOnTouchOutside(false);

        dialog.findViewById(R.id.zd).setOnClickListener(v -> onUploadMobileConfirm(dialog, v));
        dialog.findViewById(R.id.x1).setOnClickListener(v -> onUploadMobileCancel(dialog, v));

        dialog.setOnCancelListener(dialog1 -> onNoOpCancel(dialog1));

        TextView titleText = dialog.findViewById(R.id.a0);
        TextView messageText = dialog.findViewById(R.id.Z);
        TextView btnOk = dialog.findViewById(R.id.zd);

        btnOk.setText(getString(R.string.a0));
        titleText.setVisibility(View.GONE);

        messageText.setText(getString(R.string.N2));
        messageText.setTextColor(getColorById(R.color.E));

        dialog.show();
    }

    private void onUploadMobileConfirm(Dialog dialog, View view) {
        dialog.dismiss();
        mobileDataAllowed = true;
        uploadMedia(videoItems);
    }

    private void onUploadMobileCancel(Dialog dialog, View view) {
        dialog.dismiss();
        stopUploads();
    }

    private static void onNoOpCancel(DialogInterface dialogInterface) {
    }

    /**
     * Of the two listener callbacks only onDiscard acts, closing the fragment and dropping the
     * draft; onConfirm leaves the form as it is.
     */
    private void showDiscardDialog() {
        final LeakNewsDiscardFragment discard = new LeakNewsDiscardFragment();
        discard.setListener(new LeakNewsDiscardFragment.DiscardListenerAdapter() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onDiscard() {
                finishSelf();
            }
        });
        discard.show(getChildFragmentManager(), LeakNewsDiscardFragment.class.getSimpleName());
    }

    /**
     * Confirms removing a video that is not in WAIT state. The message is R.string.M2 for a
     * completed upload and R.string.L2 otherwise, and confirming calls removeVideo.
     */
    private void showDeleteMediaDialog(final UploadItem item) {
        final Dialog dialog = new CompatDialog(mContext, R.style.d);
        dialog.setContentView(R.layout.M0);
        dialog.setCanceledOnTouchOutside(false);

        dialog.findViewById(R.id.zd).setOnClickListener(v -> onDeleteConfirm(dialog, item, v));
        dialog.findViewById(R.id.x1).setOnClickListener(v -> dismissDialog(dialog, v));

        TextView titleText = dialog.findViewById(R.id.a0);
        TextView messageText = dialog.findViewById(R.id.Z);
        TextView btnOk = dialog.findViewById(R.id.zd);

        btnOk.setText(getString(R.string.a0));
        titleText.setVisibility(View.GONE);

        int redId = R.string.L2;
        if (item.state == (UploadState.COMPLETED)) {
            redId = R.string.M2;
        }

        messageText.setText(getString(redId));
        messageText.setTextColor(getColorById(R.color.E));

        dialog.show();
    }

    private void onDeleteConfirm(Dialog dialog, UploadItem item, View view) {
        dialog.dismiss();
        removeVideo(item);
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Both permission requests ask for storage access through RxPermissions and continue in the
     * matching result handler once the user answers.
     */
    public void requestVideoPermission() {
        new RxPermissions(getActivity())
                .request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(granted -> onVideoPermissionResult(granted));
    }

    private void requestImagePermission() {
        new RxPermissions(getActivity())
                .request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(granted -> onImagePermissionResult(granted));
    }

    /**
     * On grant, opens the video picker with request code 251, which onActivityResult matches, and
     * passes the videos already chosen as the starting selection; pickingMedia then blocks submit
     * until the result returns. On refusal, ClipboardUtil.isPermissionDenied chooses between
     * DialogHelper's dialog and a toast.
     */
    private void onVideoPermissionResult(Boolean aBoolean) {
        if (aBoolean) {
            ArrayList temp = new ArrayList(videoItems.size());
            for (UploadItem item : videoItems) {
                temp.add(item.videoItem);
            }
            Router.pickVideo(this, 251, temp, 10);
            pickingMedia = true;

        } else if (ClipboardUtil.isPermissionDenied(mContext, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            DialogHelper.showSimpleDialog(mContext);
        } else {
            ToastUtils.show(R.string.r1);
        }
    }

    /**
     * Same flow for images with request code 250, except that the preselection is built from each
     * item's uri rather than its image item.
     */
    private void onImagePermissionResult(Boolean aBoolean) {
        if (aBoolean) {
            ArrayList temp = new ArrayList(imageItems.size());
            for (UploadItem item : (ArrayList<UploadItem>) imageItems) {
                temp.add(item.uri);
            }
            Router.pickImage(this, 250, temp, 10);
            pickingMedia = true;
        } else if (ClipboardUtil.isPermissionDenied(mContext, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            DialogHelper.showSimpleDialog(mContext);
        } else {
            ToastUtils.show(R.string.r1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.c2;
    }

    /**
     * Copies the intent's extras into the fragment arguments; onCreate calls getString on
     * getArguments without a null check, so the intent must carry extras.
     */
    public static NewsLeakFragment newInstance(Intent intent) {
        Bundle bundle = intent.getExtras();
        NewsLeakFragment newsLeakFragment = new NewsLeakFragment();
        newsLeakFragment.setArguments(bundle);
        return newsLeakFragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The form starts with no media until a picker result switches mediaType.
        mediaType = 0;
    }

    /**
     * Binds the views and wires clicks; phoneView acts as the close button through onCloseClicked.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);

        this.phoneView = view.findViewById(R.id.zj);
        this.titleView = view.findViewById(R.id.Oj);
        this.submitButton = view.findViewById(R.id.Nj);
        this.toolBar = view.findViewById(R.id.Ej);
        this.titleEdit = view.findViewById(R.id.va);
        this.contentEdit = view.findViewById(R.id.sa);
        this.photoAdd = view.findViewById(R.id.d2);
        this.videoAdd = view.findViewById(R.id.f2);
        this.layoutEmpty = view.findViewById(R.id.e2);
        this.contactEdit = view.findViewById(R.id.ra);
        this.imageList = view.findViewById(R.id.N7);
        this.videoList = view.findViewById(R.id.yn);
        this.imageCount = view.findViewById(R.id.y3);
        this.imageClear = view.findViewById(R.id.h3);
        this.imageToolBar = view.findViewById(R.id.t8);
        this.videoPreview = view.findViewById(R.id.ua);

        phoneView.setOnClickListener(v -> onCloseClicked(v));
        submitButton.setOnClickListener(v -> onSubmitClicked(v));
        photoAdd.setOnClickListener(v -> onAddImageClicked(v));
        videoAdd.setOnClickListener(v -> onAddVideoClicked(v));
        imageClear.setOnClickListener(v -> onClearClicked(v));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FeedbackUploadPresenter(this, mContext);
        reporterId = getArguments().getString("key_reporter_id");
    }

    /**
     * Unsubscribes the presenter. Unless submitFragment reports isDone, it also calls onComplete
     * and onListLoaded with the current videos, and it removes the network listener added in
     * initSwipeState.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unSubscribe();
        if (submitFragment == null || !submitFragment.isDone()) {
            presenter.onComplete();
            presenter.onListLoaded(videoItems);
        }
        NetStateReceiver.removeListener(this);
    }

    /**
     * Pads the toolbar under the status bar, turns on ImmersionBar's keyboard handling and routes
     * keyboard show and hide to onKeyboardChange.
     */
    @Override
    protected void initImmersionBar() {
        if (immersionBar == null) {
            return;
        }
        immersionBar
                .titleBar(toolBar)
                .statusBarDarkFont(true, 1.0f)
                .keyboardEnable(true)
                .init();
        immersionBar.setOnKeyboardListener(this);
    }

    /**
     * Dismisses the progress dialog with dismissNowAllowingStateLoss, which does not throw after
     * state has been saved, and closes the form.
     */
    @Subscribe
    public void handleSubmitSuccessEndEvent(SubmitDoneEvent subMitSuccessEndEvent) {
        submitFragment.dismissNowAllowingStateLoss();
        finishSelf();
    }

    /**
     * Acts only on a switch to mobile data without permission. With no submit dialog added, it
     * stops video uploads the presenter reports as busy and asks through showUploadMobileDialog.
     * With the dialog added and uploading, it cancels and asks through showSubmitMobileDialog.
     */
    @Override
    public void onConnected(NetUtils.NetType connected) {
        if (connected == NetUtils.NetType.MOBILE) {
            if (submitFragment == null || !submitFragment.isAdded()) {
                if (mediaType == 2 && !mobileDataAllowed && presenter.isBusy()) {
                    stopUploads();
                    showUploadMobileDialog();
                }
            } else if (submitFragment.isUploading() && !mobileDataAllowed) {
                cancelUploads();
                showSubmitMobileDialog();
            }
        }
    }

    @Override
    public void onDisconnected() {
        // Re-checks App.isNetConnected after 500 ms, so a drop that recovers within that time
        // changes nothing.
        postDelayedIfAdded(new Runnable() {
            @Override
            public void run() {
                if (App.isNetConnected()) {
                    return;
                }
                // The toast shows only when something was interrupted: background video uploads,
                // or a submit in progress. In image or empty mode with no dialog, nothing is
                // stopped and nothing is shown.
                boolean disConnect = false;
                if (submitFragment == null || !submitFragment.isAdded()) {
                    if (mediaType == 2) {
                        disConnect = true;
                        stopUploads();
                    }
                } else if (submitFragment.isUploading()) {
                    disConnect = true;
                    cancelSubmit();
                }

                if (disConnect) {
                    ToastUtils.show(R.string.y1);
                }
            }
        }, 500);
    }

    /**
     * Only state 1 is handled; handleSwipeBack may cancel the swipe.
     */
    public void onSwipeBack(int state, SwipeBackLayout layout) {
        if (state == 1) {
            handleSwipeBack(layout);
        }
    }

    /**
     * Back is taken first by PlayerHelper or by hiding the video preview, then by the discard
     * prompt when the form holds anything; only an empty form falls through to the default back
     * handling.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (PlayerHelper.handleBackPressed(mContext) || videoPreview.hide()) {
            return true;
        }
        if (hasUnsavedContent()) {
            showDiscardDialog();
            return true;
        }
        return super.onBackPressedSupport();
    }

    private void handleSwipeBack(SwipeBackLayout layout) {
        if (hasUnsavedContent()) {
            // Snaps the swipe back before showing the prompt, so the page stays open while the
            // user decides.
            layout.resetSwipe();
            showDiscardDialog();
        }
    }

    /**
     * Any non-empty field or any picked image or video counts; whitespace alone also counts,
     * because TextUtils.isEmpty checks only for null or zero length.
     */
    private boolean hasUnsavedContent() {
        return !TextUtils.isEmpty(this.titleEdit.getText().toString())
                || !TextUtils.isEmpty(this.contentEdit.getText().toString())
                || !TextUtils.isEmpty(this.contactEdit.getText().toString())
                || !this.videoItems.isEmpty()
                || !imageItems.isEmpty();
    }

    @Override
    public void onKeyboardChange(boolean b, int i) {
        // When the keyboard hides, clicking imageClear runs onClearClick, which hides the input
        // toolbar and drops focus from all three fields.
        if (!b) {
            this.imageClear.performClick();
        }
    }

    public void onClearClick(View view) {
        this.imageToolBar.setVisibility(View.GONE);
        this.titleEdit.clearFocus();
        this.contentEdit.clearFocus();
        this.contactEdit.clearFocus();
        hideSoftInput();
    }

    @Override
    protected void initSwipeState(Bundle savedInstanceState) {
        super.initSwipeState(savedInstanceState);
        NetStateReceiver.addListener(this);

        // Restores the contact saved by the last submit; this runs before the text watchers are
        // added, so it triggers no counter update.
        this.contactEdit.setText(AppConfig.getSavedContact());

        imageList.setNestedScrollingEnabled(false);
        // Change animations are off so the row refreshes from onProgress redraw in place rather
        // than cross-fading.
        videoList.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) imageList.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) videoList.getItemAnimator()).setSupportsChangeAnimations(false);
        imageList.setLayoutManager(new GridLayoutManager(imageList.getContext(), 4));
        videoList.setLayoutManager(new GridLayoutManager(videoList.getContext(), 4));

        // The max-length tags must exist before the watchers below can fire, because updateCounter
        // reads them and an unset tag fails on unboxing.
        setMaxLengthTag(titleEdit);
        setMaxLengthTag(contentEdit);
        setMaxLengthTag(contactEdit);

        // The getMaxEms value serves as the character limit here and in the counter tag.
        ClipboardUtil.limitInputLength(titleEdit, titleEdit.getMaxEms(), false);
        ClipboardUtil.limitInputLength(contentEdit, contentEdit.getMaxEms(), false);
        ClipboardUtil.limitInputLength(contactEdit, contactEdit.getMaxEms(), false);

        titleEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateCounter(titleEdit);
            }
        });
        titleEdit.setOnFocusChangeListener((v, hasFocus) -> onTitleFocusChanged(v, hasFocus));

        contentEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateCounter(contentEdit);
            }
        });
        contentEdit.setOnFocusChangeListener((v, hasFocus) -> onContentFocusChanged(v, hasFocus));

        contactEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateCounter(contactEdit);
            }
        });
        contactEdit.setOnFocusChangeListener((v, hasFocus) -> onContactFocusChanged(v, hasFocus));

        // An empty reporterId picks one title and hint pair, and a set one picks the other.
        if (TextUtils.isEmpty(reporterId)) {
            this.titleView.setText(R.string.b1);
            this.contentEdit.setHint(R.string.V0);
        } else {
            this.titleView.setText(R.string.V);
            this.contentEdit.setHint(R.string.Z0);
        }
    }

    /**
     * Caches the field's getMaxEms value under tag R.id.Ki so updateCounter can show it.
     */
    private void setMaxLengthTag(EditText editText) {
        editText.setTag(R.id.Ki, editText.getMaxEms());
    }

    private int getMaxLengthTag(EditText editText) {
        // Throws if setMaxLengthTag has not run for this field, since a missing tag unboxes from
        // null.
        return (Integer) editText.getTag(R.id.Ki);
    }

    /**
     * Refreshes the counter for the field, shows the toolbar only while that field has focus, and
     * shows imageClear only for contentEdit.
     */
    private void updateFocusState(EditText editText) {
        updateCounter(editText);
        imageToolBar.setVisibility(editText.hasFocus() ? View.VISIBLE : View.GONE);
        imageClear.setVisibility(editText != contentEdit ? View.GONE : View.VISIBLE);
    }

    private void updateCounter(EditText editText) {
        int length = editText.length();
        // Shows typed length against the field's limit; for example, 12 characters with a limit of
        // 50 pass 12 and 50 to R.string.M0, and then the submit button is rechecked.
        this.imageCount.setText(mContext.getString(R.string.M0, length, getMaxLengthTag(editText)));
        updateSubmitEnabled();
    }

    private void updateSubmitEnabled() {
        String title = this.titleEdit.getText().toString();
        String contact = this.contactEdit.getText().toString();
        // Title and contact are required; content and media are optional.
        boolean enabled = !TextUtils.isEmpty(title) && !TextUtils.isEmpty(contact);
        this.submitButton.setEnabled(enabled);
    }

    public void onMediaAddClick(View view) {
        // Throttle is keyed by view id, so repeated taps on the same add button, including those
        // routed from AddMediaEvent, are dropped while throttled.
        if (Throttle.isThrottled(view.getId())) {
            return;
        }
        int id = view.getId();
        if (id == R.id.d2) {
            requestImagePermission();
        } else if (id == R.id.f2) {
            requestVideoPermission();
        }
    }

    public void onCloseClick(View view) {
        // Closes at once when nothing has been entered; otherwise asks first.
        if (hasUnsavedContent()) {
            showDiscardDialog();
        } else {
            finishSelf();
        }
    }

    public void onSubmitClick(View view) {
        if (Throttle.isThrottled(view.getId())) {
            return;
        }
        submit();
    }

    /**
     * Order matters: an open picker blocks submit, then offline shows a toast, then media on 4G
     * without permission opens the mobile-data prompt before inputs are checked, and only then are
     * title and contact validated.
     */
    private void submit() {
        if (pickingMedia) {
            return;
        }
        if (!App.isNetConnected()) {
            ToastUtils.show(R.string.y1);
            return;
        }
        String title = this.titleEdit.getText().toString();
        String content = this.contentEdit.getText().toString();
        String contact = this.contactEdit.getText().toString();
        // Media counts only for the list matching mediaType; for example, images still held while
        // mediaType is 2 do not trigger the prompt.
        boolean hasMedia = (mediaType == 1 && !imageItems.isEmpty()) || (mediaType == 2 && !videoItems.isEmpty());
        // 判断手机流量是否上传
        if (hasMedia && App.is4GConnected() && !mobileDataAllowed) {
            showSubmitMobileDialog();
            return;
        }
        if (checkInputs(title, contact)) {
            // The raw contact is saved before the split below, so the next visit restores exactly
            // what was typed.
            AppConfig.saveContact(contact);
            String phone = "";
            // A contact that passes isValidPhone stays in contact with phone empty; any other
            // value moves into phone and contact becomes empty. For example, "13812345678" is sent
            // as contact and "abc123" as phone.
            if (!isValidPhone(contact)) {
                phone = contact;
                contact = "";
            }

            // Each media case falls back to the plain onShareResult call and resets mediaType to 0
            // when its list has been emptied.
            switch (mediaType) {
                case 0:
                    presenter.onShareResult(title, content, contact, reporterId, phone);
                    break;
                case 1:
                    if (imageItems.isEmpty()) {
                        mediaType = 0;
                        presenter.onShareResult(title, content, contact, reporterId, phone);
                        break;
                    } else {
                        presenter.onBookSaved(title, content, contact, reporterId, phone, imageItems);
                        break;
                    }
                case 2:
                    if (videoItems.isEmpty()) {
                        mediaType = 0;
                        presenter.onShareResult(title, content, contact, reporterId, phone);
                        break;
                    } else {
                        presenter.onBookUpdated(title, content, contact, reporterId, phone, videoItems);
                        break;
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Checks title first, then contact, and shows one toast for the first missing value.
     */
    private boolean checkInputs(String line, String phone) {
        if (TextUtils.isEmpty(line)) {
            ToastUtils.show(R.string.c1);
            return false;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(R.string.U0);
            return false;
        }

        return true;
    }

    /**
     * Accepts, after trimming, an eleven-digit string whose leading digits match one of the listed
     * prefixes. For example, "13812345678" matches as 138 plus eight digits, while a ten-digit
     * string does not. Null and "" return false before the pattern is compiled.
     */
    public static boolean isValidPhone(String phone) {
        if (phone == null || "".equals(phone)) {
            return false;
        }
        String reg = "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(phone.trim());
        return m.matches();
    }

    /**
     * Re-runs the whole submit path, so every check, including the mobile-data prompt, applies
     * again.
     */
    private void retrySubmit() {
        submit();
    }

    /**
     * Puts a shown dialog into state 2 at zero progress, then unsubscribes the presenter and marks
     * the first unfinished video failed.
     */
    private void cancelSubmit() {
        if (submitFragment != null && submitFragment.isAdded()) {
            submitFragment.onProgressChanged(0.0f, 2);
        }
        cancelUploads();
    }

    private void retryUploadVideos() {
        uploadMedia(videoItems);
    }

    @Subscribe
    public void handleSubmitErrorRetryEvent(SubmitErrorRetryEvent submitEntryEvent) {
        // A retry from the error state goes through submit again.
        retrySubmit();
    }

    @Subscribe
    public void handleSubmitErrorCancelEvent(SubmitErrorCancelEvent submitDoneErrorCancelEvent) {
        submitFragment.dismissNowAllowingStateLoss();
    }

    @Subscribe
    public void handleSubmitDoingCancelEvent(SubmitCancelEvent submitDoingCancelEvent) {
        // Unsubscribes the presenter and then dismisses normally, unlike the error cancel, which
        // uses dismissNowAllowingStateLoss.
        presenter.unSubscribe();
        submitFragment.dismiss();
    }

    @Override
    public void onError(ApiException e) {
        // Puts the dialog into state 2 at zero; API errors show the server's message, others the
        // R.string.x1 text.
        submitFragment.onProgressChanged(0.0f, 2);
        ToastUtils.showMessage(e.isApi() ? e.getMessage() : getString(R.string.x1));
    }

    @Override
    public void onProgress(int index) {
        // index is a position in videoItems; the adapter is null until the first video pick, hence
        // the check.
        if (videoAdapter != null) {
            videoAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onPercentChanged(float f) {
        // Forwards the fraction to the dialog with state 1.
        submitFragment.onProgressChanged(f, 1);
    }

    @Override
    public void onSpeedChanged(float v) {
        // The first speed report opens the submit dialog with that value; later reports leave an
        // already added dialog alone.
        if (submitFragment == null || !submitFragment.isAdded()) {
            this.submitFragment = LeakNewsSubmitFragment.createWithProgress(v);
            this.submitFragment.show(getChildFragmentManager(), LeakNewsSubmitFragment.class.getSimpleName());
        }
    }

    @Override
    public void onFinish() {
        // Moves the dialog to state 3 at zero progress.
        submitFragment.onProgressChanged(0.0f, 3);
    }

    @Subscribe
    public void onRetryUploadMediaItemEvent(RetryUploadEvent retryUploadEvent) {
        // Restarts upload of the whole videoItems list under the same network checks as
        // uploadMedia.
        uploadMedia(videoItems);
    }

    @Subscribe
    public void handleAddEvent(AddMediaEvent event) {
        // Types 1 and 2 map to the image and video add buttons, so they share those buttons'
        // throttle and permission flow.
        int type = event.type;
        if (type == 1) {
            onMediaAddClick(photoAdd);
        } else if (type == 2) {
            onMediaAddClick(videoAdd);
        }
    }

    @Subscribe
    public void handlePreviewEvent(PreviewEvent event) {
        int type = event.type;
        // Images open ImagePreviewFragment at the tapped item's position with request code 252,
        // and pickingMedia blocks submit until onFragmentResult; videos are shown in videoPreview
        // with the tapped view.
        if (type == 1) {
            if (!imageItems.isEmpty()) {
                ArrayList temp = new ArrayList(imageItems.size());
                for (UploadItem item : (ArrayList<UploadItem>) imageItems) {
                    temp.add(item.imageItem);
                }
                ImagePreviewFragment fragment = ImagePreviewFragment.newInstance(imageItems.indexOf(event.item), temp);
                startForResult(fragment, 252);
                pickingMedia = true;
            }
        } else if (type == 2) {
            videoPreview.show(event.view, event.item.videoItem);
        }
    }

    @Subscribe
    public void handleDeleteEvent(DeleteMediaEvent event) {
        UploadItem item = event.item;
        int type = event.type;
        // Images are removed at once; a video in WAIT state is removed at once, and any other
        // video state needs confirmation first.
        if (type == 1) {
            removeImage(item);
        } else if (type == 2) {
            if (item.state == UploadState.WAIT) {
                removeVideo(item);
            } else {
                showDeleteMediaDialog(item);
            }
        }
    }

    /**
     * Only the first video that has not completed is marked FAIL and redrawn. For example, with
     * states COMPLETED, UPLOADING, WAIT, only the second becomes FAIL and the third stays WAIT.
     */
    private void markFailedUploads() {
        int index = -1;
        for (UploadItem item : videoItems) {
            if (item.state != UploadState.COMPLETED) {
                item.state = UploadState.FAIL;
                index = videoItems.indexOf(item);
                break;
            }
        }
        if (index != -1) {
            onProgress(index);
        }
    }

    /**
     * cancelUploads also unsubscribes the presenter, while stopUploads keeps the subscription and
     * only calls onComplete and marks a failure.
     */
    private void cancelUploads() {
        presenter.unSubscribe();
        stopUploads();
    }

    private void stopUploads() {
        presenter.onComplete();
        markFailedUploads();
    }

    /**
     * The adapter is updated only when the item was really in the list, and a completed upload is
     * also passed to presenter.onChapterLoaded. When the last image goes, the form returns to the
     * empty state with mediaType 0.
     */
    private void removeImage(UploadItem item) {
        if (!imageItems.isEmpty()) {
            if (imageItems.remove(item)) {
                imageAdapter.removeItem(item);
            }
            if (item.state == UploadState.COMPLETED) {
                presenter.onChapterLoaded(item);
            }
        }

        if (imageItems.isEmpty()) {
            showEmptyMedia();
        }
    }

    private void removeVideo(UploadItem item) {
        if (!videoItems.isEmpty()) {
            videoItems.remove(item);
            videoAdapter.removeItem(item);

            // Removing a failed or uploading video restarts uploadMedia for the rest;
            // presenter.onChapterLoaded is called for the item in every state.
            if (item.state == UploadState.FAIL || item.state == UploadState.UPLOADING) {
                uploadMedia(videoItems);
            }

            presenter.onChapterLoaded(item);
        }

        if (videoItems.isEmpty()) {
            showEmptyMedia();
        }
    }

    /**
     * These three methods set mediaType together with list visibility, keeping the mode in step
     * with the visible list.
     */
    private void showEmptyMedia() {
        mediaType = 0;
        imageList.setVisibility(View.GONE);
        videoList.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.VISIBLE);
    }

    private void showImageList() {
        mediaType = 1;
        imageList.setVisibility(View.VISIBLE);
        videoList.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.GONE);
    }

    private void showVideoList() {
        mediaType = 2;
        imageList.setVisibility(View.GONE);
        videoList.setVisibility(View.VISIBLE);
        layoutEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles both pickers; pickingMedia is cleared at the end even on cancel or another
        // request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 250) {
                /*
                拿到选中的图片后
                 */
                ArrayList<ImageItem> items = data.getParcelableArrayListExtra("KEY_IMAGE_PICKER_DATA");
                if (items != null && !items.isEmpty()) {
                    showImageList();
                    // The first pick builds the list and the adapter; later picks merge into the
                    // existing list.
                    if (imageAdapter == null) {
                        imageItems = UploadItem.fromImageItems(items);
                        imageAdapter = new ImageLeakAdapter((ArrayList<UploadItem>) imageItems);
                        imageList.setAdapter(imageAdapter);
                    } else {
                        // Rebuilds the list in the picker's order, reusing the UploadItem for any
                        // path already present so its upload state survives, and creating new ones
                        // otherwise. Items the picker no longer returns are dropped. For example,
                        // existing [A, B] with picked [B, C] gives [B (kept), C (new)].
                        ArrayList<UploadItem> temps = new ArrayList<>();
                        for (ImageItem imageItem : items) {
                            boolean exist = false;
                            for (UploadItem uploadItem : (ArrayList<UploadItem>) imageItems) {
                                if (TextUtils.equals(uploadItem.path, imageItem.path)) {
                                    temps.add(uploadItem);
                                    // The break right after this removal ends the loop over
                                    // imageItems before it iterates the changed list again.
                                    imageItems.remove(uploadItem);
                                    exist = true;
                                    break;
                                }
                            }
                            if (!exist) {
                                temps.add(UploadItem.fromImage(imageItem));
                            }
                        }
                        // What remains here are only unmatched leftovers, which are cleared before
                        // the rebuilt list is loaded.
                        imageItems.clear();
                        imageItems.addAll(temps);
                        imageAdapter.setItems((ArrayList<UploadItem>) imageItems);
                    }
                }

            } else if (requestCode == 251) {
                ArrayList<VideoItem> newVideoItems = data.getParcelableArrayListExtra("KEY_VIDEO_PICKER_DATA");
                if (newVideoItems != null && !newVideoItems.isEmpty()) {
                    showVideoList();
                    // Same merge for videos, matching with VideoItem.equals instead of path.
                    ArrayList<UploadItem> temps = new ArrayList<>();
                    for (VideoItem videoItem : newVideoItems) {
                        boolean exist = false;
                        for (UploadItem item : videoItems) {
                            if (videoItem.equals(item.videoItem)) {
                                temps.add(item);
                                videoItems.remove(item);
                                exist = true;
                                break;
                            }
                        }
                        if (!exist) {
                            temps.add(UploadItem.fromVideo(videoItem));
                        }
                    }
                    videoItems.clear();
                    videoItems.addAll(temps);
                    if (videoAdapter == null) {
                        videoAdapter = new VideoLeakAdapter(videoItems);
                        videoList.setAdapter(videoAdapter);
                    } else {
                        videoAdapter.setItems(videoItems);
                    }
                    // Upload of the whole video list starts 300 ms later through
                    // retryUploadVideos.
                    postDelayedIfAdded(() -> retryUploadVideos(), 300);
                }
            }
        }
        pickingMedia = false;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The preview returns the images still kept. A changed count rebuilds imageItems in
            // its current order, keeping only items whose path appears in the result; an equal
            // count changes nothing; a null or empty result clears everything and returns to the
            // empty state. For example, [A, B, C] with result [A, C] gives [A, C].
            if (requestCode == 252) {
                ArrayList<ImageItem> newItems = data.getParcelableArrayList("KEY_IMAGE_PICKER_DATA");
                if (newItems != null && !newItems.isEmpty()) {
                    if (newItems.size() != imageItems.size()) {
                        ArrayList<UploadItem> temp = new ArrayList<>();
                        for (UploadItem item : (ArrayList<UploadItem>) imageItems) {
                            for (ImageItem newItem : newItems) {
                                if (TextUtils.equals(item.path, newItem.path)) {
                                    temp.add(item);
                                    newItems.remove(newItem);
                                    break;
                                }
                            }
                        }
                        imageItems.clear();
                        imageItems.addAll(temp);
                        imageAdapter.setItems((ArrayList<UploadItem>) imageItems);
                    }
                } else {
                    imageItems.clear();
                    imageAdapter.setItems((ArrayList<UploadItem>) imageItems);
                    showEmptyMedia();
                }
            }
        }
        pickingMedia = false;
    }

    /**
     * Online on 4G without permission, it prompts first; online otherwise, it hands the list to
     * presenter.onListUpdated. Offline, it marks the first unfinished video failed and shows the
     * offline toast.
     */
    private void uploadMedia(ArrayList<UploadItem> uriItems) {
        if (App.isNetConnected()) {
            if (App.is4GConnected() && !mobileDataAllowed) {
                showUploadMobileDialog();
            } else {
                //进行上传
                presenter.onListUpdated(uriItems);
            }
        } else {
            markFailedUploads();
            ToastUtils.show(R.string.y1);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The EventBus subscription follows visibility, so events posted while the fragment is
        // hidden are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }
}
