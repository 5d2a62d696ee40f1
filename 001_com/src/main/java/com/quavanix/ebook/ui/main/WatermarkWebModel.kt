package com.quavanix.ebook.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import app.AppContext
import com.quavanix.ebook.R
import app.comment.DialogHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import toast.ToastUtils
import app.util.ImageSaver
import app.util.ClipboardUtil
import app.util.PermissionUtils

/**
 * 网页文件选择：从相册选取图片或拍照，并把结果回传给网页
 */
class WatermarkWebModel {
    /**
     * Accept type that routes to the content picker; it is compared for exact equality, so
     * "image/png" does not match.
     */
    private val imageMimeType = "image/*"
    /**
     * Accept type that routes to camera capture through an ACTION_IMAGE_CAPTURE intent, not to a
     * video picker.
     */
    private val videoMimeType = "video/*"
    /**
     * Request codes that let onActivityResult tell a pick result (100) from a capture result
     * (101); an OK result with any other code is ignored there.
     */
    private val pickRequestCode = 100
    private val captureRequestCode = 101
    /**
     * Callback of the current request; onShowFileChooser replaces it on each call, and every later
     * answering path reads it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Output Uri handed to the camera, kept so a capture result can be answered from here instead
     * of from the returned Intent.
     */
    private var cameraUri: Uri? = null
    private fun pickImage() {
        val activity = AppContext.getCurrentActivity()
        // Without a foreground activity nothing can be launched, so the page gets null at once.
        if (activity == null) {
            filePathCallback?.onReceiveValue(null)
            return
        }
        // A grant launches the picker; a denial answers null first, then shows either the guide
        // dialog or toast r1, depending on shouldShowGuide.
        PermissionUtils.requestReadWritePermissions(activity) { isGranted: Boolean ->
            if (isGranted) {
                startFilePicker(activity)
            } else {
                filePathCallback?.onReceiveValue(null)
                if (ClipboardUtil.shouldShowGuide(activity)) {
                    DialogHelper.showSimpleDialog(activity)
                } else {
                    ToastUtils.showToast(R.string.r1)
                }
            }
        }
    }

    private fun requestCameraPermissions() {
        val activity = AppContext.getCurrentActivity()
        if (activity == null) {
            filePathCallback?.onReceiveValue(null)
            return
        }
        // RxPermissions needs a FragmentActivity, so the current activity must be one or the cast
        // throws.
        val rxPermission = RxPermissions(activity as androidx.fragment.app.FragmentActivity)
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .subscribe { aBoolean: Boolean ->
                if (aBoolean) {
                    launchCamera(activity)
                } else {
                    filePathCallback?.onReceiveValue(null)
                    if (ClipboardUtil.isPermanentlyDenied(activity, Manifest.permission.CAMERA)) {
                        DialogHelper.showThirdConfirmDialog(activity)
                    } else {
                        ToastUtils.showToast(R.string.Q1)
                    }
                }
            }
    }

    private fun launchCamera(activity: Activity) {
        // Creating the intent also sets cameraUri, so it must happen before the launch; a launch
        // failure is logged and shown as toast P3.
        try {
            val takePictureIntent = createCaptureIntent(activity)
            activity.startActivityForResult(takePictureIntent, captureRequestCode)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToastText(activity.getString(R.string.P3))
        }
    }

    private fun createCaptureIntent(activity: Activity): Intent {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A fresh output Uri is made for each capture, replacing the one from any earlier capture.
        cameraUri = ImageSaver.insertImageUri(activity)
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
        return captureIntent
    }

    private fun createChooserIntent(vararg intents: Intent?): Intent {
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        // Called here with no intents, so the initial-intents extra is an empty array and the
        // chooser offers only the EXTRA_INTENT target.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents)
        val title = AppContext.getContext().resources.getString(R.string.F)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, title)
        return chooserIntent
    }

    private fun createGetContentIntent(type: String): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = type
        return intent
    }

    private fun startFilePicker(activity: Activity) {
        try {
            val chooserIntent = createChooserIntent()
            val contentSelectionIntent = createGetContentIntent(imageMimeType)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            activity.startActivityForResult(chooserIntent, pickRequestCode)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToastText(activity.getString(R.string.P3))
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any non-OK result, such as a cancel, answers null whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            filePathCallback?.onReceiveValue(null)
            return
        }
        if (requestCode == pickRequestCode) {
            // A missing result Intent or a missing data Uri leads to a null answer.
            val uri = data?.data
            if (uri != null && filePathCallback != null) {
                filePathCallback!!.onReceiveValue(arrayOf(uri))
            } else {
                filePathCallback?.onReceiveValue(null)
            }
        } else if (requestCode == captureRequestCode) {
            // The capture result Intent is not read; the cameraUri set before launch is what the
            // page receives.
            if (cameraUri != null && filePathCallback != null) {
                filePathCallback!!.onReceiveValue(arrayOf(cameraUri!!))
            } else {
                filePathCallback?.onReceiveValue(null)
            }
        }
    }

    fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: Array<String>?
    ) {
        this.filePathCallback = filePathCallback
        // The callback is stored first. Only the first accept type is read; empty, null or other
        // params launch nothing and answer the callback with null.
        if (fileChooserParams == null || fileChooserParams.isEmpty()) {
            filePathCallback?.onReceiveValue(null)
            return
        }
        if (fileChooserParams[0] == imageMimeType) {
            pickImage()
        } else if (fileChooserParams[0] == videoMimeType) {
            requestCameraPermissions()
        } else {
            filePathCallback?.onReceiveValue(null)
        }
    }
}
