/*
 * A full-screen picker dialog that gets an image from the camera or the gallery, optionally crops
 * it with UCrop, and hands the result to the target fragment through its onActivityResult before
 * dismissing. newInstance stores the crop flag, dialog type and preview image, which
 * setupDialogListeners reads back. The type user switches to a square crop and shows a confirm
 * button that opens a preview instead. Camera and gallery taps first ask for permissions: on
 * Android Q and later the camera writes into a MediaStore entry through an activity result
 * launcher, while older versions use the Album camera. Gallery and crop results return through
 * onActivityResult keyed by request code, and any non-OK result closes the dialog.
 */
package com.quavanix.ebook.ui.dialog.upload;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.github.chrisbanes.photoview.PhotoView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.dialog.CompatDialogFragment;
import com.quavanix.ebook.bean.ImageObject;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yanzhenjie.album.Album;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.cache.CacheDirs;

import app.click.Throttle;

import app.constants.Router;

import cn.com.tordavia.android.utils.ImageUtils;

import kotlin.Unit;

import app.comment.ImageLimits;

import java.io.File;
import java.util.ArrayList;

import toast.ToastUtils;

import log.Logger;

import app.util.PermissionUtils;

/**
 * Displays the image source picker and image preview used by upload flows.
 */
public class UploadImageDialog extends CompatDialogFragment {
    public Button confirmButton;
    public PhotoView previewImage;
    public FrameLayout container;
    protected View cameraOption;
    protected View galleryOption;
    protected View closeOption;
    protected View dismissArea;
    /**
     * Launches the camera to write into {@link #cameraUri}; the result tells whether a picture was taken.
     */
    private final ActivityResultLauncher<Uri> cameraLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.TakePicture(),
                    this::onCameraResult
            );
    /**
     * 是否剪切图片
     */
    private boolean cropEnabled;
    /**
     * 预览图片
     */
    private ImageObject imageObject;
    /**
     * Read from key_dialog_type; only the value user changes behavior.
     */
    private String dialogType;
    /**
     * True only for type user; it picks a 1:1 crop instead of 16:9 and enables the confirm
     * preview.
     */
    private boolean squareCrop;
    /**
     * The MediaStore entry created by openCamera, read back when the camera result arrives.
     */
    private Uri cameraUri;

    public UploadImageDialog() {
    }

    private Uri createImageUri() {
        // Inserting an empty ContentValues row makes an entry for the camera to write into: in
        // external storage when mounted, internal otherwise. The insert can return null, which
        // openCamera checks.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        }

        return requireContext().getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
    }

    private void onCameraResult(Boolean success) {
        // A picture from the launcher is always sent to cropping here, whatever cropEnabled says,
        // and a cancelled capture leaves the dialog open.
        if (success && cameraUri != null) {
            startCrop(cameraUri);
        }
    }

    /**
     * Handles a path from the Album camera: it is cropped when enabled, otherwise wrapped as a
     * file Uri and sent to the target.
     */
    private void onImagePathSelected(String path) {
        File file = new File(path);
        if (cropEnabled) {
            startCrop(Uri.fromFile(file));
        } else {
            Intent intent = new Intent();
            intent.setData(Uri.fromFile(file));
            // Request code 1 with RESULT_OK is what the target fragment receives for
            // an uncropped picture.
            if (getTargetFragment() != null) {
                getTargetFragment().onActivityResult(1, Activity.RESULT_OK, intent);
            }
            dismiss();
        }
    }

    /**
     * Cancelling the Album camera closes the whole dialog.
     */
    private void onCameraCancel(String path) {
        dismiss();
    }

    private void onCameraPermissionResult(Boolean isAllGranted) {
        if (isAllGranted) {
            // From Android Q the TakePicture launcher is used; below it the Album library drives
            // the camera and reports a file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                openCamera();
            } else {
                Album.camera(this)
                        .image()
                        .onResult(this::onImagePathSelected)
                        .onCancel(this::onCameraCancel)
                        .start();
            }
        } else {
            // On denial only a toast is shown, and the dialog stays open for another choice.
            ToastUtils.show(R.string.N3);
        }
    }
    

    private Unit onGalleryPermissionResult(Boolean isAllGranted) {
        if (isAllGranted) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // Request code 2 is matched in onActivityResult.
            startActivityForResult(intent, 2);
        } else {
            ToastUtils.show(R.string.N3);
        }
        // Returns null in place of Kotlin Unit; the caller in requestGalleryPermission ignores the
        // value.
        return null;
    }

    /**
     * Creates a dialog instance configured for cropping and type-specific confirmation behavior.
     */
    public static UploadImageDialog newInstance(String dialogType, boolean isCrop, ImageObject imageObject) {
        Bundle args = new Bundle();
        args.putBoolean("key_img_is_crop", isCrop);
        args.putString("key_dialog_type", dialogType);
        args.putParcelable("key_upload_pic_type", imageObject);
        UploadImageDialog fragment = new UploadImageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private void openCamera() {
        Logger.d("openCamera 1111111111111111");
        cameraUri = createImageUri();
        if (cameraUri != null) {
            // launch is allowed because the launcher was registered as a field during
            // construction, which registerForActivityResult requires.
            cameraLauncher.launch(cameraUri);
        }
    }


    private void requestCameraPermission() {
        // Nothing happens if the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            new RxPermissions(getActivity()).request(Manifest.permission.CAMERA).subscribe(this::onCameraPermissionResult);
        }
    }

    private void requestGalleryPermission() {
        if (getActivity() != null) {
            PermissionUtils.requestReadWritePermissions(getActivity(), (isAll) -> {
                // The lambda returns null to satisfy the Kotlin callback's Unit result.
                onGalleryPermissionResult(isAll);
                return null;
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.R6;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        confirmButton = view.findViewById(R.id.ta);
        previewImage = view.findViewById(R.id.le);
        container = view.findViewById(R.id.th);
        cameraOption = view.findViewById(R.id.xa);
        galleryOption = view.findViewById(R.id.wa);
        closeOption = view.findViewById(R.id.ek);
        dismissArea = view.findViewById(R.id.p3);
        confirmButton.setOnClickListener(this::handleConfirmClick);
        previewImage.setOnClickListener(this::handlePreviewClick);
        cameraOption.setOnClickListener(this::handleCameraClick);
        galleryOption.setOnClickListener(this::handleGalleryClick);
        closeOption.setOnClickListener(this::handleCloseClick);
        dismissArea.setOnClickListener(this::handleDismissArea);
    }

    @Override
    protected void setupDialogListeners(Bundle savedInstanceState) {
        super.setupDialogListeners(savedInstanceState);
        cropEnabled = getArguments().getBoolean("key_img_is_crop");
        dialogType = getArguments().getString("key_dialog_type");
        squareCrop = TextUtils.equals(dialogType, "user");
        // Only the user type shows the confirm button and loads the image to preview.
        if (squareCrop) {
            confirmButton.setVisibility(View.VISIBLE);
            imageObject = getArguments().getParcelable("key_upload_pic_type");
        }
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.init();
    }

    public void onCloseClick(View view) {
        // The throttle is keyed by view id, so the close button and the dismiss area each have
        // their own window.
        if (Throttle.isThrottled(view.getId())) {
            return;
        }
        dismiss();
    }

    public void onConfirmClick() {
        if (Throttle.isThrottled(R.id.ta)) {
            return;
        }
        // The preview gets a one-item list opened at index 0, and imageObject is only set for the
        // user type.
        ArrayList<ImageObject> objectArrayList = new ArrayList<>();
        objectArrayList.add(imageObject);
        Router.openImagePreview(getActivity(), 0, objectArrayList);
        dismiss();
    }

    public void onPreviewClick() {
        if (Throttle.isThrottled(R.id.le)) {
            return;
        }
        dismiss();
    }

    public void startCrop(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(getResources().getColor(R.color.I));
        options.setStatusBarColor(getResources().getColor(R.color.I));
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setMaxScaleMultiplier(100);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(false);
        // Bitmaps are capped at half of ImageLimits.getMaxTextureSize, so a limit of 8192 gives
        // 4096.
        options.setMaxBitmapSize(ImageLimits.getMaxTextureSize() / 2);
        options.setAllowedGestures(UCropActivity.NONE, UCropActivity.NONE, UCropActivity.ALL);
        // Each crop writes a new file in the temp directory, named by the current time in
        // milliseconds.
        Uri cropUri = Uri.fromFile(new File(CacheDirs.getTempDir(), System.currentTimeMillis() + ".jpg"));
        if (squareCrop) {
            // Starting with this fragment sends UCrop's result back to onActivityResult under
            // UCrop's request code 69.
            UCrop.of(uri, cropUri)
                    .withAspectRatio(1, 1)
                    .withOptions(options)
                    .start(requireContext(), this);
        } else {
            UCrop.of(uri, cropUri)
                    .withAspectRatio(16, 9)
                    .withOptions(options)
                    .start(requireContext(), this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are dispatched by request code only when the activity returned RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 5001:
                    if (cropEnabled) {
                        startCrop(cameraUri);
                    } else {
                        Intent intent = new Intent();
                        intent.setData(cameraUri);
                        if (getTargetFragment() != null) {
                            getTargetFragment().onActivityResult(1, Activity.RESULT_OK, intent);
                        }
                        dismiss();
                    }
                    break;

                case 2:
                    if (cropEnabled) {
                        // Only the cropping branch reads data; with cropping off, the intent is
                        // passed on unread.
                        Uri contentUri = data.getData();
                        if (contentUri != null) {
                            // From Q the content Uri is handed to UCrop directly. Earlier versions
                            // resolve it to a file path first, and an empty path leaves the dialog
                            // open with nothing done.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                startCrop(contentUri);
                            } else {
                                String path = ImageUtils.getFilePathByUri(getContext(), contentUri);
                                if (!TextUtils.isEmpty(path)) {
                                    startCrop(Uri.fromFile(new File(path)));
                                }
                            }
                        }
                    } else {
                        if (getTargetFragment() != null) {
                            // Result code 2 here and 1 for a cropped image let the target tell an
                            // uncropped gallery pick from a crop, both under the target's own
                            // request code.
                            getTargetFragment().onActivityResult(getTargetRequestCode(), 2, data);
                        }
                        dismiss();
                    }
                    break;

                case 96:
                    ToastUtils.show(R.string.f0);
                    dismiss();
                    break;

                case 69:
                    if (getTargetFragment() != null) {
                        // data carries UCrop's output Uri.
                        getTargetFragment().onActivityResult(getTargetRequestCode(), 1, data);
                    }
                    dismiss();
                    break;

            }
        } else {
            // Any cancelled or failed result closes the dialog, whatever its request code.
            switch (requestCode) {
                default:
                    dismiss();
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.c);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is widened to full screen with a transparent background in onStart, after the
        // dialog exists, so dismissArea can catch taps around the content.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.l);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void onGalleryClick(View view) {
        if (Throttle.isThrottled(view.getId())) {
            return;
        }
        requestGalleryPermission();
    }

    public void onCameraClick(View view) {
        if (Throttle.isThrottled(view.getId())) {
            return;
        }
        requestCameraPermission();
    }

    private void handleDismissArea(View view) {
        // A tap on the dismiss area behaves like the close button.
        onCloseClick(view);
    }

    private void handleConfirmClick(View view) {
        onConfirmClick();
    }

    private void handlePreviewClick(View view) {
        onPreviewClick();
    }

    private void handleCameraClick(View view) {
        onCameraClick(view);
    }

    private void handleGalleryClick(View view) {
        onGalleryClick(view);
    }

    private void handleCloseClick(View view) {
        onCloseClick(view);
    }

}
