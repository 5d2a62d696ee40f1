/*
 * Runs the video part of a publish screen: picking a video, showing its thumbnail as the cover,
 * uploading the video and a cover image, and adding their details to the submit request. A chosen
 * video arrives as a VideoPathEvent through EventBus, which starts the upload through
 * UploadManager. Results come back through the upload callback methods, and these set the two
 * status fields. isChecked and isAgreed read those fields to decide whether submitting can go
 * ahead, and submit copies coverInfo and videoInfo into the request map. initView must run before
 * any upload so the callback is set; EventBus is registered from onPause and unregistered in
 * onDestroy.
 */
package com.quavanix.ebook.ui.publish.cell

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import app.click.Throttle
import app.util.PermissionUtils
import com.bumptech.glide.Glide
import com.quavanix.ebook.bean.VideoPathEvent
import com.quavanix.ebook.body.PictureExtraInfo
import com.quavanix.ebook.body.UploadVideoParam
import com.quavanix.ebook.body.VideoExtraInfo
import com.quavanix.ebook.databinding.ActivityPublishBinding
import com.quavanix.ebook.lib.mediapicker.bean.ImageItem
import com.quavanix.ebook.lib.mediapicker.ui.ImagePickerActivity
import com.quavanix.ebook.ui.publish.PublishActivity
import com.quavanix.ebook.ui.publish.PublishVideoPickerActivity
import com.quavanix.ebook.ui.publish.dialog.SubmitDialogFragment
import com.quavanix.ebook.ui.publish.dialog.VideoPreviewDialogFragment
import com.quavanix.ebook.ui.publish.view.progress.PublishProgressView
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import oss.ImageUploader
import com.quavanix.ebook.ui.publish.cell.PublishPresenter
import publish.UploadManager
import task.PublishSubmitTask
import registry.PresenterCenter
import event.PublishEvent
import toast.ToastUtils
import upload.CoverUpdateEvent
import upload.CoverUploader
import app.AppContext
import util.PermissionUtil

/**
 * Acts as a publish cell: the screen calls it for checks and submission, and UploadManager,
 * ImageUploader and SubmitDialogFragment call back into it.
 */
class PublishVideoPresenter(rootView: ActivityPublishBinding) : PublishEventBus, UploadManager.VideoUploadCallback, ImageUploader.ImageUploadListener, CellCheckable, SubmitDialogFragment.OnSubmitListener {

    val binding: ActivityPublishBinding get() = _binding

    private val disposables = CompositeDisposable()
    private var _binding = rootView
    /**
     * The handlers cast this context to Activity, AppCompatActivity and PublishActivity, so the
     * host must be a PublishActivity.
     */
    private val _context by lazy { binding.root.context }
    private val _uploadManager by lazy { UploadManager() }
    private val _coverUploader by lazy { CoverUploader(binding) }
    private val _progressView by lazy { PublishProgressView(binding) }

    /**
     * Each status is set to 0 when its upload starts, to 1 in the success callback, and to 2 in
     * the failure callback.
     */
    private var videoUploadStatus = 0  // 0-未上传 1-已上传 2-上传失败
    private var coverUploadStatus = 0  // 0-未上传 1-已上传 2-上传失败
    private var coverInfo: PictureExtraInfo? = null
    private var videoInfo: VideoExtraInfo? = null
    private var dialog: SubmitDialogFragment? = null


    private fun onVideoClick(v: View) {
        // If permission is granted, the video picker opens. If it is refused, the result depends
        // on whether the refusal is permanent.
        PermissionUtils.requestReadWritePermissions(_context as Activity) { granted ->
            if (granted) {
                _context.startActivity(Intent(_context, PublishVideoPickerActivity::class.java))
            } else {
                // When the user has refused for good, a dialog offers the app settings screen.
                // Otherwise only a toast is shown.
                if (PermissionUtil.isPermanentlyDenied(_context, *PermissionUtils.getStoragePermissions())) {
                    AlertDialog.Builder(_context).setTitle("无法访问您的相册").setMessage("请前往系统设置打开读取手机存储权限")
                        .setPositiveButton("设置") { _, _ ->
                            AppContext.openAppSettings(AppContext.packageName())
                        }.setNegativeButton("取消", null).show()
                } else {
                    ToastUtils.show("无法访问您的相册")
                }
            }
        }
    }

    private fun onCoverCloseClick(v: View) {
        // Closing the cover throws away the whole selection, the video as well as the cover.
        _uploadManager.cancel()
        resetState()
    }

    private fun onPreviewClick(v: View) {
        (_context as AppCompatActivity).let { act ->
            val fm = act.supportFragmentManager
            // An empty URL is passed when no video upload has finished yet.
            val videoUrl = videoInfo?.fileUrl ?: ""

            VideoPreviewDialogFragment.newInstance(videoUrl).show(fm)
        }
    }

    private fun onEditCoverClick(v: View) {
        // Ignores repeated taps so the picker is not opened twice.
        if (Throttle.isThrottled(v)) return
        (_context as PublishActivity).let { act ->
            act.startActivityForResult(
                Intent(act, ImagePickerActivity::class.java).apply {
                    // The limit of 1 lets onImagePicked read only result[0].
                    putExtra("KEY_IMAGE_PICKER_LIMIT", 1)
                    putExtra("KEY_IMAGE_PICKER_CAN_EDITE_ALREADY", false)
                }, 100
            )
        }
    }

    /**
     * Here the bitmap comes from decoding the video thumbnail file.
     */
    private fun showCover(bitmap: Any) {
        Glide.with(_binding.videoCover).load(bitmap).into(_binding.videoCover)
        _coverUploader.update(CoverUpdateEvent())
        _coverUploader.show()

        // Showing a cover marks the submit task as ready.
        updateUploadState(true)
    }

    // 重置上传状态
    private fun resetState() {
        videoUploadStatus = 0
        coverUploadStatus = 0
        // Cancels an upload that is still running, so its progress does not continue after the
        // reset.
        _uploadManager.cancel()

        _binding.videoCover.setImageBitmap(null)
        _coverUploader.clear()

        coverInfo = null
        videoInfo = null

        updateUploadState(false)
    }

    // 更新上传状态
    private fun updateUploadState(status: Boolean) {
        // If no PublishSubmitTask is registered, setReady is skipped.
        PresenterCenter.instance.getRegistry(PublishSubmitTask::class.java).let {
            it?.setReady(status)
            it
        }
        // refresh
        EventBus.getDefault().post(PublishEvent.Refresh)
    }

    private fun uploadCover(uri: Uri, width: Int, height: Int) {
        // Set back to 0 so that isChecked reports "uploading" until the listener answers.
        coverUploadStatus = 0
        ImageUploader.upload(uri, width, height, this)
    }

    private fun uploadVideo(event: VideoPathEvent) {
        // selectVideo checked that uri is not null before this call.
        val uploadParam = UploadVideoParam(
            event.info.path,
            event.info.uri!!,
            event.info.mimeType!!,
            event.info.width,
            event.info.height,
            event.info.duration,
            event.info.size,
        )
        videoUploadStatus = 0
        _uploadManager.upload(uploadParam)

    }
    private fun bindClickListeners() {
        _binding.video.setOnClickListener { onVideoClick(it) }
        _binding.videoCoverClose.setOnClickListener { onCoverCloseClick(it) }
        _binding.previewVideo.setOnClickListener { onPreviewClick(it) }
        _binding.editCover.setOnClickListener { onEditCoverClick(it) }
    }

    override fun onStart3(total: Int) {

    }

    /**
     * Shows the chosen image at once, before its upload finishes.
     */
    fun onImagePicked(result: ArrayList<ImageItem>) {
        _binding.videoCover.setImageURI(result[0].uri)
        uploadCover(
            uri = result[0].uri,
            width = result[0].width,
            height = result[0].height
        )
    }

    /**
     * Returns false if the account is not ready, or if video is on and the cover has not been
     * uploaded yet.
     */
    override fun isAgreed(): Boolean {
        val status = PublishEventBus.getAccount()
        if (status?.isReady() != true) {
            return false
        }
        if (PublishEventBus.isVideoEnabled() && coverUploadStatus != 1) {
            return false
        }

        return true
    }

    override fun onUploadProgress(progress: Int) {
        // 更新进度
        dialog?.updateProgress(progress)
        // 更新进度
        _progressView.setProgress(progress)
    }

    /**
     * Returns false when video is off, or when both the video and the cover have been uploaded.
     * Every other case shows a dialog or a toast and returns true.
     */
    override fun isChecked(): Boolean {
        if (PublishEventBus.isVideoEnabled()) {
            // While the video is still uploading, a submit dialog shows the progress. This class
            // is its listener.
            if (videoUploadStatus == 0) {
                (_context as AppCompatActivity).let { act ->
                    val fm = act.supportFragmentManager
                    dialog = SubmitDialogFragment.newInstance()
                    dialog?.setListener(this)
                    dialog?.show(fm)
                }
            } else if (videoUploadStatus == 2) {
                ToastUtils.show("视频上传失败，请重试")
            } else {
                if (coverUploadStatus == 0) {
                    ToastUtils.show("正在上传封面")
                } else if (coverUploadStatus == 2) {
                    ToastUtils.show("封面上传失败，请更换封面")
                } else {
                    return false
                }
            }

        } else {
            return false
        }

        return true
    }

    /**
     * Status 2 makes isChecked ask the user to change the cover.
     */
    override fun onCoverUploadFailed() {
        ToastUtils.show("封面上传失败，请更换封面")
        coverUploadStatus = 2
    }

    override fun onCoverUploaded(picInfo: PictureExtraInfo) {
        coverInfo = picInfo
        coverUploadStatus = 1
        // Posts Refresh so that isAgreed is checked again now that the cover is done.
        EventBus.getDefault().post(PublishEvent.Refresh)
    }

    override fun onVideoUploaded(info: VideoExtraInfo) {
        videoUploadStatus = 1
        videoInfo = info

        //关闭提交弹窗
        _progressView.resetProgress()
        // This runs only if a submit dialog is open. The dialog is closed and Dismiss is posted.
        dialog?.let {
            it.dismiss()
            PublishEventBus.postEvent(PublishEvent.Dismiss)
        }
    }

    override fun onVideoUploadFailed() {
        videoUploadStatus = 2
        _progressView.showUploadFailure()
        ToastUtils.show("视频上传失败，请重试")
        dialog?.dismiss()
    }

    /**
     * Adds a "video" map only when video is on. The cover size comes from coverInfo and the video
     * size from videoInfo. duration is divided by 1000, so 15000 becomes 15.
     */
    override fun submit(param: ArrayMap<String, Any>) {
        if (PublishEventBus.isVideoEnabled()) {
            val videoInfoBody = hashMapOf(
                "coverUrl" to coverInfo?.originSrc,
                "height" to coverInfo?.height,
                "width" to coverInfo?.width,
                "duration" to videoInfo?.duration!! / 1000,
                "fileSize" to videoInfo?.fileSize,
                "url" to videoInfo?.playUrl,
                "videoHeight" to videoInfo?.height,
                "videoWidth" to videoInfo?.width,
            )

            param["video"] = videoInfoBody
        }
    }

    /**
     * The callback is set first so that upload results reach this class. resetState then clears
     * the view and sets readiness to false.
     */
    override fun initView() {
        registerUploadListener()

        resetState()

        bindClickListeners()
    }

    /**
     * Unregisters from EventBus, clears the disposables and releases the upload manager.
     */
    override fun onDestroy() {
        unregisterEventBus()
        disposables.clear()
        _uploadManager.release()
    }


    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectVideo(event: VideoPathEvent) {
        // A missing path, name or uri shows a toast and leaves the current state unchanged.
        if (event.info.path.isNullOrEmpty() || event.info.name.isNullOrEmpty() || event.info.uri == null) {
            ToastUtils.show("数据异常")
            return
        }

        PublishEventBus.markVideoSelected()

        // The video's thumbnail becomes the first cover preview.
        val bitmap = BitmapFactory.decodeFile(event.info.thumbnailPath)
        showCover(bitmap)

        uploadVideo(event)
    }

    // 发布事件的触发动作
    override fun onReceiveEvent(event: PublishEvent) {

    }

    private fun registerUploadListener() {
        _uploadManager.setCallback(this)
    }

    private fun registerEventBus() {
        // onPause comes with every pause; registering twice would throw.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    private fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        registerEventBus()
    }

    /**
     * Retry only switches the dialog back to its uploading display.
     */
    override fun onRetry() {
        dialog?.let {
            it.showUploadingState()
        }
    }

    /**
     * Dropping the reference keeps later progress callbacks from reaching a closed dialog.
     */
    override fun onDismissed() {
        dialog = null
    }
}
