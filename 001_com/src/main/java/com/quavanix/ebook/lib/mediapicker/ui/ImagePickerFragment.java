/*
 * Lets the user pick images from device folders, shown in a four-column grid with a collapsible
 * folder list, a preview pane and a confirm label that counts the selection. initSwipeState builds
 * the adapters from the fragment arguments and asks for media permission. On grant,
 * MediaDataSource loads folders into onFoldersLoaded, which shows the selected folder or an empty
 * state. EventBus events, delivered only between onStart and onStop, drive folder switching,
 * previews, the selection count and camera requests. A photo is taken through a MediaStore
 * placeholder uri on Android Q and later, or through the Album camera on earlier versions, and is
 * then added, selected and rescanned; confirming returns the selected ImageItems as an activity
 * result.
 */
package com.quavanix.ebook.lib.mediapicker.ui;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.MediaScanner;
import app.click.Throttle;
import app.comment.DialogHelper;
import app.event.EventFactory;
import app.util.ClipboardUtil;
import app.util.PermissionUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.lib.mediapicker.bean.ImageFolder;
import com.quavanix.ebook.lib.mediapicker.bean.ImageItem;
import com.quavanix.ebook.lib.mediapicker.data.MediaDataSource;
import com.quavanix.ebook.lib.mediapicker.ui.adapter.FolderAdapter;
import com.quavanix.ebook.lib.mediapicker.ui.adapter.ImageAdapter;
import com.quavanix.ebook.lib.mediapicker.ui.view.PreviewLayout;
import com.quavanix.ebook.widget.ExpandLayout;
import com.yanzhenjie.album.Album;

import com.tbruyelle.rxpermissions2.RxPermissions;

import imageloader.ImageLoader;

import java.io.File;
import java.util.ArrayList;

import link.ArrowClickMovement;

import toast.ToastUtils;

import util.DensityUtils;

/**
 * 本地多媒体选择控制器
 *
 */
public class ImagePickerFragment extends BaseFragment implements MediaDataSource.ImageFolderCallback {

    protected View backButton;
    protected View folderSwitchView;
    protected View cameraButton;

    public View rootView;
    public TextView folderNameText;
    public ImageView folderArrow;
    public TextView confirmText;

    //图片列表
    public RecyclerView imageRecyclerView;
    public SmartRefreshLayout imageRefreshLayout;

    //文件夹列表
    public View folderBarView;
    public RecyclerView folderRecyclerView;
    public SmartRefreshLayout folderRefreshLayout;
    public ExpandLayout folderExpandLayout;

    //预览图
    public PreviewLayout previewLayout;
    public ImageView previewImage;

    //空布局
    public View emptyView;
    public TextView permissionHintText;

    /**
     * Holds the grid items and the selection; its selected items feed both the confirm label and
     * the returned result.
     */
    public ImageAdapter imageAdapter;
    /**
     * Holds the loaded folders and which one is selected; showImages reads the folder to display
     * from here.
     */
    private FolderAdapter folderAdapter;
    /**
     * Created only after media permission is granted, so it can stay null; onDestroyView checks
     * for that before releasing it.
     */
    private MediaDataSource mediaDataSource;

    /**
     * MediaStore row that the Q-and-later camera writes into; it is saved in the instance state so
     * the capture result can still find it after the fragment is recreated.
     */
    private Uri cameraUri;
    /**
     * Registered during construction, as the Activity Result API requires registration before the
     * fragment is created; results arrive in onTakePictureResult.
     */
    private final ActivityResultLauncher<Uri> takePictureLauncher =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), this::onTakePictureResult);

    public ImagePickerFragment() {
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending capture uri, for example when the system recreated the fragment
        // while a capture was in progress.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("KEY_IMAGE_PICKER_CAMERA_URI");
        }
    }

    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored even when null; the key must match the one read in onCreate.
        outState.putParcelable("KEY_IMAGE_PICKER_CAMERA_URI", cameraUri);
    }

    /**
     * Inserts an empty image row so the camera has a destination uri: on external storage when it
     * is mounted, otherwise on internal storage. The insert may return null, which launchCamera
     * treats as "do not launch".
     */
    private Uri createImageUri() {
        String externalStorageState = Environment.getExternalStorageState();
        if (externalStorageState.equals(Environment.MEDIA_MOUNTED)) {
            return _mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return _mActivity.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    private void showFolderList() {
        // Expanding only when the list is collapsed keeps the arrow's selected state in step with
        // the list.
        if (!folderExpandLayout.isExpanded()) {
            folderExpandLayout.expand();
            folderArrow.setSelected(true);
        }
    }

    /**
     * Only a successful capture adds the item; a cancelled capture deletes the inserted cameraUri
     * row.
     */
    private void onTakePictureResult(Boolean success) {
        if (success) {
            addCapturedImage();
        } else if (cameraUri != null) {
            // Deleting the unused row keeps an empty entry out of the media store, and clearing
            // the field stops later code from reusing it.
            _mActivity.getContentResolver().delete(cameraUri, null, null);
            cameraUri = null;
        }
    }

    private void onCameraPermissionResult(Boolean granted) {
        // On Q and later the photo is written to a MediaStore uri through the TakePicture
        // contract; earlier versions use the Album camera, which reports a file path.
        if (granted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                launchCamera();
            } else {
                takePicture();
            }
        } else if (ClipboardUtil.isPermanentlyDenied(mContext, Manifest.permission.CAMERA)) {
            DialogHelper.showConfirmDialog(mContext);
        } else {
            ToastUtils.show(R.string.picker_camera_permission_denied);
        }
    }

    private void onPhotoTaken(String filePath) {
        // Path-based twin of addCapturedImage. The item goes into the folder adapter first, then
        // showImages redraws the grid from the selected folder, and only after that is the latest
        // item selected and the confirm label refreshed.
        folderAdapter.addItem(MediaDataSource.createImageItemFromPath(filePath));
        showImages();
        imageAdapter.selectLatestItem();
        onImageSelectEvent(null);
        Intent mediaScanIntent = new Intent();
        mediaScanIntent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file000 = new File(filePath);
        Uri contentUri = Uri.fromFile(file000);
        mediaScanIntent.setData(contentUri);
        _mActivity.sendBroadcast(mediaScanIntent);
    }


    public static ImagePickerFragment newInstance(Bundle bundle) {
        ImagePickerFragment imagePickerFragment = new ImagePickerFragment();
        // The bundle becomes the arguments read in initSwipeState: the already-selected items, the
        // limit, and whether those items may be edited.
        imagePickerFragment.setArguments(bundle);
        return imagePickerFragment;
    }

    private void launchCamera() {
        cameraUri = createImageUri();
        // When the insert returned null nothing is launched, and the tap has no visible effect.
        if (cameraUri != null) {
            takePictureLauncher.launch(cameraUri);
        }
    }

    private void showFolder(ImageFolder imageFolder) {
        // Comparing by displayed name tells a real folder switch from a refresh of the folder
        // already shown. On a switch, the grid items, title and preview are replaced and the
        // preview is locked; for the same folder only the images are reset. Example: after a
        // capture into the shown folder, the else branch runs and the preview stays as it was.
        if (!TextUtils.equals(folderNameText.getText(), imageFolder.getName())) {
            imageAdapter.setItems(imageFolder.getItems());
            folderNameText.setText(imageFolder.getName());
            // Previews the folder's first item with checked false, so the preview stays locked;
            // the folder must hold at least one item for get(0) to succeed.
            onImagePickerPreEvent(new EventFactory().createImageItemHolder(imageFolder.getItems().get(0), false));
            previewLayout.lockAndExpand();
        } else {
            imageAdapter.setImages(imageFolder.getItems());
        }
    }

    private void showImages() {
        // Needs folderAdapter to have a selected folder, so it is reached only after folders were
        // set or an item was added.
        showFolder(folderAdapter.getSelectedFolder());
        folderBarView.setVisibility(View.VISIBLE);
        folderArrow.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    private void showEmptyState() {
        // Collapsing first keeps the list from staying open over the empty view.
        hideFolderList();
        // INVISIBLE keeps the bar's space in the layout, while GONE on the arrow also makes
        // toggleFolderList ignore clicks.
        folderBarView.setVisibility(View.INVISIBLE);
        folderArrow.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        folderNameText.setText(R.string.picker_empty_title);
        SpannableString iDontCare = new SpannableString(getString(R.string.picker_image_empty_hint));
        // Characters 6 to 10, end exclusive, become an underline-free link that starts a capture;
        // the localized hint must be at least 10 characters long or setSpan throws.
        iDontCare.setSpan(new ClickableSpan() {
            @Override public void updateDrawState(@NonNull TextPaint tp) {
                super.updateDrawState(tp);
                tp.setUnderlineText(false);
            }

            @Override public void onClick(@NonNull View widget) {
                requestTakePicture();
            }
        }, 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        iDontCare.setSpan(new ForegroundColorSpan(getColorById(R.color.picker_highlight)), 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        permissionHintText.setText(iDontCare);
        // A movement method is required for the ClickableSpan to receive taps.
        permissionHintText.setMovementMethod(ArrowClickMovement.getInstance());
    }

    /**
     * Returns true only when the list was open and has now collapsed, which lets a back press
     * close the list before leaving the screen.
     */
    private boolean hideFolderList() {
        if (folderExpandLayout.isExpanded()) {
            folderExpandLayout.collapse();
            folderArrow.setSelected(false);
            return true;
        }
        return false;
    }

    private void takePicture() {
        // Used below Android Q; the Album camera reports the saved file path to onPhotoTaken.
        Album.camera(this).image()
                .onResult(this::onPhotoTaken)
                .start();
    }

    // Event handlers
    public void requestTakePicture() {
        // Taps repeated within the throttle window for this id are dropped.
        if (Throttle.isThrottled(R.id.picker_camera)) {
            return;
        }
        // Calls the event handler directly rather than posting through EventBus.
        onImageTakeEvent(new EventFactory().createEmptyHolder());
    }

    // UI actions
    public void toggleFolderList() {
        // The arrow is visible only while folders are shown, so in the empty state this does
        // nothing.
        if (folderArrow.getVisibility() == View.VISIBLE) {
            if (folderExpandLayout.isExpanded()) {
                hideFolderList();
            } else {
                showFolderList();
            }
        }
    }

    public void confirmSelection() {
        ArrayList<ImageItem> result = imageAdapter.getSelectedItems();
        // With no selection nothing is returned and the screen stays open.
        if (result.size() > 0) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("KEY_IMAGE_PICKER_DATA", result);
            // The result is set before leaving through onBackPressed, so it is in place when the
            // activity closes.
            _mActivity.setResult(Activity.RESULT_OK, intent);
            _mActivity.onBackPressed();
        }
    }

    public void addCapturedImage() {
        // Relies on cameraUri having been set by launchCamera or restored in onCreate; the steps
        // mirror onPhotoTaken but rescan by uri.
        folderAdapter.addItem(MediaDataSource.createImageItem(cameraUri));
        showImages();
        imageAdapter.selectLatestItem();
        onImageSelectEvent(null);
        MediaScanner.scanUri(_mActivity, cameraUri);
    }

    // UI setup
    @Override public void initViews(View fragmentRootView) {
        super.initViews(fragmentRootView);
        backButton = fragmentRootView.findViewById(R.id.picker_back);
        folderSwitchView = fragmentRootView.findViewById(R.id.picker_folder_switch);
        cameraButton = fragmentRootView.findViewById(R.id.picker_camera);
        rootView = fragmentRootView.findViewById(R.id.picker_root);
        folderNameText = fragmentRootView.findViewById(R.id.picker_folder_name);
        folderArrow = fragmentRootView.findViewById(R.id.picker_folder_arrow);
        confirmText = fragmentRootView.findViewById(R.id.picker_confirm);
        imageRecyclerView = fragmentRootView.findViewById(R.id.picker_media_list);
        imageRefreshLayout = fragmentRootView.findViewById(R.id.picker_media_refresh);
        folderBarView = fragmentRootView.findViewById(R.id.picker_content);
        folderRecyclerView = fragmentRootView.findViewById(R.id.picker_folder_list);
        folderRefreshLayout = fragmentRootView.findViewById(R.id.picker_folder_refresh);
        folderExpandLayout = fragmentRootView.findViewById(R.id.picker_folder_expand);
        previewLayout = fragmentRootView.findViewById(R.id.picker_preview);
        previewImage = fragmentRootView.findViewById(R.id.picker_preview_image);
        emptyView = fragmentRootView.findViewById(R.id.picker_empty);
        permissionHintText = fragmentRootView.findViewById(R.id.picker_empty_hint);

        // The whole folder title area, not only the arrow, toggles the folder list.
        backButton.setOnClickListener(this::onBackButtonClick);
        confirmText.setOnClickListener(this::onConfirmClick);
        folderSwitchView.setOnClickListener(this::onFolderArrowClick);
        cameraButton.setOnClickListener(this::onCameraButtonClick);
    }

    // MediaDataSource callback
    @Override public void onFoldersLoaded(ArrayList<ImageFolder> result) {
        // An empty result, such as a device with no images, switches to the empty state with its
        // capture link.
        if (result.size() > 0) {
            // 将所有文件夹添加到列表中
            folderAdapter.setFolders(result);
            // 显示当前文件夹中的图片
            showImages();
        } else {
            showEmptyState();
        }
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_image_picker;
    }

    @Override protected void initImmersionBar() {
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.picker_status_bar)
                .statusBarDarkFont(true)
                .init();
    }

    @Override protected void initSwipeState(Bundle savedInstanceState) {
        super.initSwipeState(savedInstanceState);

        imageRefreshLayout.setReboundInterpolator(new DecelerateInterpolator());
        folderRefreshLayout.setReboundInterpolator(new DecelerateInterpolator());

        //图片列表
        imageAdapter = new ImageAdapter(getArguments().getParcelableArrayList("KEY_IMAGE_PICKER_ALREADY"),
                getArguments().getInt("KEY_IMAGE_PICKER_LIMIT"),
                getArguments().getBoolean("KEY_IMAGE_PICKER_CAN_EDITE_ALREADY", true));
        // The adapter above takes the preselected items, the limit, and an edit flag that defaults
        // to true when the argument is absent; the grid shows four columns.
        imageRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        imageRecyclerView.setAdapter(imageAdapter);

        //文件夹列表
        folderAdapter = new FolderAdapter();
        folderRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        folderRecyclerView.setAdapter(folderAdapter);

        // Loading waits for media permission; if permission is denied, no data source is created
        // and the grid is never filled.
        PermissionUtils.requestMediaPermissions(_mActivity, result -> {
            if (result) {
                mediaDataSource = new MediaDataSource(getActivity());
                mediaDataSource.loadImages(this);
            }
            return null;
        });

        // Sets the confirm label before any load, so it reflects whatever the adapter already
        // counts as selected from the arguments.
        onImageSelectEvent(null);
    }

    @Override public void onStart() {
        super.onStart();
        // Because the fragment is registered only while started, events posted while it is stopped
        // do not reach it; onStop undoes the registration.
        EventBus.getDefault().register(this);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        if (mediaDataSource != null) {
            mediaDataSource.release();
        }
    }

    @Override public boolean onBackPressedSupport() {
        // A first back press closes an open folder list; only when the list is already closed does
        // the normal back handling run.
        return hideFolderList() || super.onBackPressedSupport();
    }

    @Override public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // Events
    @Subscribe
    public void onFolderSelectEvent(EventFactory.ImageFolderHolder folderEvent) {
        // Collapsing first makes the chosen folder's images visible right away.
        hideFolderList();
        showFolder(folderEvent.imageFolder);
    }

    @Subscribe
    public void onImagePickerPreEvent(EventFactory.ImageItemHolder imageEvent) {
        // The preview image is always loaded, but only events with checked set unlock and expand
        // the pane; folder switches pass false.
        ImageLoader.getInstance().loadUri(imageEvent.imageItem.getUri(), previewImage, ImageLoader.diskCacheOptions().build());
        if (imageEvent.checked) {
            previewLayout.unlockAndExpand();
        }
    }

    @Subscribe
    public void onImageSelectEvent(@Nullable EventFactory.EmptyMarker event) {
        RelativeLayout.LayoutParams paramss2 = (RelativeLayout.LayoutParams) confirmText.getLayoutParams();
        int msize = imageAdapter.getSelectedItems().size();
        // A non-empty selection shows the count in a fixed color literal with a 10dp right margin;
        // otherwise the plain label uses 15dp. Example: three selected items give
        // picker_confirm_count formatted with "3" and the 10dp margin.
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
    public void onImageTakeEvent(@Nullable EventFactory.EmptyHolder event) {
        // The permission result goes to onCameraPermissionResult, which chooses the capture path.
        new RxPermissions(_mActivity)
                .request(Manifest.permission.CAMERA)
                .subscribe(this::onCameraPermissionResult);
    }

    // Click handlers
    private void onBackButtonClick(View view) {
        exitPicker();
    }

    private void onConfirmClick(View view) {
        confirmSelection();
    }

    private void onFolderArrowClick(View view) {
        toggleFolderList();
    }

    private void onCameraButtonClick(View view) {
        requestTakePicture();
    }

    // Exit
    public void exitPicker() {
        // Closes without setting a result, unlike confirmSelection.
        finishSelf();
    }
}
