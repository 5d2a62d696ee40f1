/*
 * Lets an activity obtain a square, cropped image from either the camera or the gallery and hands
 * the cropped file's Uri to `callback`. Each entry point first asks for a permission:
 * `requestCameraPermission` leads to `takePhoto` on Android Q and later, or to the Album camera on
 * older versions, and `requestStoragePermission` leads to `pickFromGallery`. Every route ends in
 * `startCrop`, which launches UCropActivity. Gallery and crop results come back through the host
 * activity's `onActivityResult`, so the host must forward them to `onActivityResult2`. `callback`
 * must be set before the crop finishes.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.edit

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.comment.ImageLimits
import app.util.PermissionUtils
import app.cache.CacheDirs
import com.quavanix.ebook.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yanzhenjie.album.Album
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import toast.ToastUtils
import log.Logger

/**
 * 类描述：图片选择
 */
class PhotoPickerHelper(private val activity: FragmentActivity) {
    /**
     * Request code that `onActivityResult2` uses to recognise the result of the gallery picker.
     */
    private val galleryRequestCode = 100
    private val cameraRequestCode = 101

    var imageUri: Uri? = null // 用于保存拍照时图片的 Uri
        private set
    /**
     * Receives the cropped image Uri, which is null when UCrop's result intent carries no output.
     */
    var callback: ((Uri?) -> Unit)? = null
    private var takePhotoLauncher: ActivityResultLauncher<Uri>? = null

    // 创建图片存储的 URI
    private fun createImageUri(): Uri? {
        // Inserts an empty MediaStore row only to get a content Uri the camera can write into. The
        // row goes to external storage when it is mounted and to internal storage otherwise. If
        // the insert returns null, `takePhoto` does nothing.
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            activity.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues()
            )
        } else {
            activity.contentResolver.insert(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                ContentValues()
            )
        }
    }

    // 启动裁剪
    private fun startCrop(uri: Uri) {
        // The output name is the current time in milliseconds, so each crop writes a new JPEG file
        // in the temp directory.
        UCrop.of(uri, Uri.fromFile(File(CacheDirs.getTempDir(), "${System.currentTimeMillis()}.jpg")))
            .withAspectRatio(1f, 1f)
            .withOptions(
                UCrop.Options().apply {
                    setToolbarColor(ContextCompat.getColor(activity, R.color.I))
                    setStatusBarColor(ContextCompat.getColor(activity, R.color.I))
                    setHideBottomControls(true)
                    setCompressionFormat(Bitmap.CompressFormat.JPEG)
                    setCompressionQuality(100)
                    setMaxScaleMultiplier(100f)
                    setFreeStyleCropEnabled(false)
                    setShowCropFrame(false)
                    // Caps the decoded bitmap at half of the value returned by
                    // `ImageLimits.getMaxTextureSize()`.
                    setMaxBitmapSize(ImageLimits.getMaxTextureSize() / 2)
                    setAllowedGestures(
                        UCropActivity.NONE,
                        UCropActivity.NONE,
                        UCropActivity.ALL
                    )
                }
            )
            .start(activity)
    }

    private fun takePhoto() {
        imageUri = createImageUri()
        imageUri?.let {
            // The launcher is registered with the activity's registry on every call, replacing the
            // previous one. The result lambda reads imageUri again, so it uses the latest value set here.
            takePhotoLauncher?.unregister()
            // The fixed key means a new registration takes the place of an old one. The launcher
            // is registered outside the normal lifecycle, so the result lambda unregisters it
            // itself.
            takePhotoLauncher = activity.activityResultRegistry.register(
                "PhotoPickerHelper_takePhoto",
                ActivityResultContracts.TakePicture()
            ) { ok ->
                takePhotoLauncher?.unregister()
                takePhotoLauncher = null
                // `ok` is false when the user backs out of the camera, and in that case no crop
                // starts.
                if (ok) {
                    imageUri?.let { uri -> startCrop(uri) }
                }
            }
            takePhotoLauncher?.launch(it)
        }
    }


    /**
     * 从相册选择图片
     */
    private fun pickFromGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        // The result goes to the activity's `onActivityResult`, not to this helper, and only
        // reaches the crop step once forwarded to `onActivityResult2`.
        activity.startActivityForResult(intent, galleryRequestCode)
    }

    /**
     * 处理 Activity 结果
     */
    fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.share.log("onActivityResult ,requestCode:$requestCode ,resultCode:$resultCode")
        // Results other than `RESULT_OK`, such as a cancelled picker or crop, are ignored without
        // feedback.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == galleryRequestCode) {
                data?.data?.let {
                    startCrop(it)
                }
            } else if (requestCode == cameraRequestCode) {
                imageUri?.let { startCrop(it) }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // `UCrop.getOutput` reads the crop's output Uri from the result intent. That Uri
                // is the temp file set in `startCrop`.
                val resultUri = data?.let { UCrop.getOutput(it) }
                callback?.invoke(resultUri)
            } else if (requestCode == UCrop.RESULT_ERROR) {
                ToastUtils.showToastRes(R.string.f0)
            }
        }
    }

    fun requestCameraPermission() {
        RxPermissions(activity).request(Manifest.permission.CAMERA).subscribe { granted ->
            if (granted) {
                // Q and later use the system camera through `takePhoto`. Older versions use the
                // Album camera, which returns a file path.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    takePhoto()
                } else {
                    Album.camera(activity).image().onResult {
                        val uri = Uri.fromFile(File(it))
                        startCrop(uri)
                    }.onCancel {

                    }.start()
                }

            } else {
                ToastUtils.showToastRes(R.string.N3)
            }
        }
    }

    /**
     * 请求权限并从相册选择图片
     */
    fun requestStoragePermission() {
        PermissionUtils.requestReadWritePermissions(activity) { granted ->
            if (granted) {
                pickFromGallery()
            } else {
                ToastUtils.showToastRes(R.string.N3)
            }
        }
    }
}
