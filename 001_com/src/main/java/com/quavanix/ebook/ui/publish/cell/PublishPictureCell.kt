/*
 * Drives the picture grid of the publish screen. Picker results become GroupPictureItemView
 * children of groupPictureRoot, with a trailing add placeholder kept while the count is below the
 * image limit. selectedImages mirrors the non-placeholder children by index, so one index serves
 * both the view and the list in removeItem and the preview. Publish events for preview, delete,
 * submit and progress arrive through onReceiveEvent. That path starts the next pending upload, but
 * only while no item is in state 0, and then refreshes the submit dialog's progress. isChecked
 * opens that dialog, and submit copies the PictureExtraInfo of qualifying items into the request
 * map.
 */
package com.quavanix.ebook.ui.publish.cell

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.core.view.children
import androidx.core.view.get
import org.greenrobot.eventbus.EventBus
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.ImageBody
import com.quavanix.ebook.body.PictureExtraInfo
import com.quavanix.ebook.databinding.ActivityPublishBinding
import com.quavanix.ebook.lib.mediapicker.bean.ImageItem
import com.quavanix.ebook.lib.mediapicker.ui.ImagePickerActivity
import com.quavanix.ebook.ui.publish.PublishActivity
import com.quavanix.ebook.ui.publish.dialog.PhotoPreviewDialogFragment
import com.quavanix.ebook.ui.publish.dialog.SelectPicDialogFragment
import com.quavanix.ebook.ui.publish.dialog.SubmitDialogFragment
import com.quavanix.ebook.ui.publish.view.grouppicture.GroupPictureItemView
import config.AppConfig
import event.PublishEvent
import app.util.PermissionUtils
import com.quavanix.ebook.ui.publish.cell.PublishPresenter
import task.PublishSubmitTask
import registry.PresenterCenter
import toast.ToastUtils
import upload.CoverUploader
import upload.UploadReset
import app.AppContext
import util.PermissionUtil

class PublishPictureCell(rootView: ActivityPublishBinding) :
    PublishEventBus, SelectPicDialogFragment.OnPicSelectedListener, CellCheckable,
    SubmitDialogFragment.OnSubmitListener,
    PhotoPreviewDialogFragment.OnDeleteListener {
    private val binding: ActivityPublishBinding = rootView
    private val coverUploader: CoverUploader by lazy {
        CoverUploader(binding)
    }
    private var submitDialog: SubmitDialogFragment? = null
    /**
     * Root view's context, later cast to Activity, AppCompatActivity and PublishActivity, so the
     * binding must belong to a PublishActivity.
     */
    private val contextProvider: Context by lazy { binding.getRoot().context }
    private var selectedImages: ArrayList<ImageItem> = ArrayList()
    /**
     * Image limit from the welcome config, falling back to 10 when the config or its value is
     * null; it goes to the picker and decides whether the add placeholder is shown.
     */
    private val maxImageCount = AppConfig.getWelcomeInfo()?.activityImageNum ?: 10


    private fun getUploader(): CoverUploader {
        return coverUploader

    }

    private fun getContext2(): Context {
        return contextProvider
    }

    /**
     * The loop treats result as the whole selection, since the picker is handed selectedImages as
     * already chosen. Only entries past the old size get new views: 2 existing images plus 3
     * picked gives a result of size 5 and new views for indices 2 to 4.
     */
    override fun onPicked(result: ArrayList<ImageItem>) {
        PublishEventBus.reset()
        getUploader().enqueue(UploadReset())
        getUploader().begin()
        val imageUris = result.map { it.uri }
        // The placeholder is removed first so new views append after existing images; it is
        // re-added last while below the limit.
        binding.groupPictureRoot.children.map { it as GroupPictureItemView }.firstOrNull { it.isAddPlaceholder() }
            ?.let {
                binding.groupPictureRoot.removeView(it)
            }

        for (i in selectedImages.size until result.size) {
            val imageItem = GroupPictureItemView(getContext2())
            imageItem.data = imageUris[i]
            binding.groupPictureRoot.addView(imageItem)
        }
        selectedImages = result
        if (result.size < maxImageCount) {
            addPlaceholderItem()
        }
        uploadFirstPending()
        broadcastSelectionState(true)
    }

    // Starts the next idle item unless an item is still in state 0.
    private fun uploadFirstPending() {
        if (binding.groupPictureRoot.children.map { it as GroupPictureItemView }.any { it.state == 0 })
            return
        binding.groupPictureRoot.children.map { it as GroupPictureItemView }.firstOrNull { it.isIdle() }
            ?.startUpload()
    }

    private fun addPlaceholderItem() {
        val imageItem = GroupPictureItemView(getContext2())
        imageItem.data = R.drawable.ic_add_picture
        binding.groupPictureRoot.addView(imageItem)
    }

    /**
     * index addresses both the child view and selectedImages, which holds only while the
     * placeholder sits last.
     */
    private fun removeItem(index: Int) {
        val view = binding.groupPictureRoot[index] as GroupPictureItemView
        selectedImages.removeAt(index)
        binding.groupPictureRoot.removeView(view)
        // A removed item in state 0 no longer blocks uploadFirstPending, so the next idle item is
        // started.
        if (view.state == 0) {
            uploadFirstPending()
        }
        val removePlaceholder =
            binding.groupPictureRoot.children.map { it as GroupPictureItemView }.none { it.isAddPlaceholder() }
        if (removePlaceholder) {
            addPlaceholderItem()
        }
        // A single remaining child is the placeholder, meaning nothing is selected: the uploader
        // is reset, the grid cleared and the selection broadcast as false.
        val empty = binding.groupPictureRoot.childCount == 1
        if (empty) {
            getUploader().reset()
            binding.groupPictureRoot.removeAllViews()
            broadcastSelectionState(false)
        }
        collectPictureInfos()
    }

    /**
     * Fails without a ready account; with pictures enabled it also needs at least one item in
     * state 1, otherwise a ready account is enough.
     */
    override fun isAgreed(): Boolean {
        val isReady = PublishEventBus.getAccount()?.isReady() == true
        val hasPictureSelected = PublishEventBus.isEnabled()
        if (!isReady) return false
        if (hasPictureSelected) {
            return binding.groupPictureRoot.children.map { it as GroupPictureItemView }
                .any { it.state == 1 }
        }
        return true
    }

    private fun applyFlag(flag: Boolean, task: PublishSubmitTask?): PublishSubmitTask? {
        task?.setFlag(flag)
        return task
    }

    /**
     * Sets the flag on the registered PublishSubmitTask, if there is one, then posts Refresh.
     */
    private fun broadcastSelectionState(hasImages: Boolean) {
        PresenterCenter.instance.getRegistry(PublishSubmitTask::class.java).let {
            applyFlag(hasImages, it)
        }
        EventBus.getDefault().post(PublishEvent.Refresh)
    }

    /**
     * Returns true, after opening the submit dialog with its current progress, only when pictures
     * are enabled and some item is still in state 0 or idle.
     */
    override fun isChecked(): Boolean {
        if (!PublishEventBus.isEnabled()) return false
        val started = binding.groupPictureRoot.children.map { it as GroupPictureItemView }
            .any { it.state == 0 || it.isIdle() }
        if (!started) return false
        val fm = (getContext2() as AppCompatActivity).supportFragmentManager
        submitDialog = SubmitDialogFragment.newInstance()
        submitDialog?.setListener(this@PublishPictureCell)
        submitDialog?.show(fm)
        updateProgress()
        return true
    }

    private fun updateProgress() {
        val dialog = submitDialog ?: return
        var current = 0
        val childCount = binding.groupPictureRoot.childCount
        // The add placeholder is not counted while the list is below the limit.
        val avg = 100 / if (childCount < maxImageCount) childCount - 1 else childCount
        binding.groupPictureRoot.children.forEach {
            val view = it as GroupPictureItemView
            if (view.isUploading()) {
                current += avg
            }
        }
        dialog.updateProgress(current)
    }

    private fun bindClick() {
        binding.groupPic.setOnClickListener { onGroupPicClick(it) }
    }

    private fun onGroupPicClick(it: View?) {
        PermissionUtils.requestReadWritePermissions(getContext2() as Activity) {
            // Runs as the permission callback. A granted permission opens the picker, a denied
            // storage permission leads to the system settings, and any other outcome only shows a
            // toast.
            if (it) {
                startImagePicker()
            } else if (PermissionUtil.isDenied(getContext2(), *PermissionUtils.getStoragePermissions())) {
                AlertDialog.Builder(getContext2())
                    .setTitle("无法访问您的相册")
                    .setMessage("请前往系统设置打开读取手机存储权限")
                    .setPositiveButton("设置") { _, _ ->
                        AppContext.openSettings(AppContext.current())
                    }
                    .setNegativeButton("取消", null)
                    .show()
            } else {
                ToastUtils.showShort("无法访问您的相册")
            }
        }
    }

    private fun startImagePicker() {
        val activity = getContext2() as PublishActivity
        // The picker gets the limit and the current selection, with already chosen items marked
        // not editable, and is started for result with request code 100.
        val intent = Intent(activity, ImagePickerActivity::class.java).apply {
            putExtra("KEY_IMAGE_PICKER_LIMIT", maxImageCount)
            putParcelableArrayListExtra(
                "KEY_IMAGE_PICKER_ALREADY",
                selectedImages
            )
            putExtra("KEY_IMAGE_PICKER_CAN_EDITE_ALREADY", false)
        }
        activity.startActivityForResult(intent, 100)
    }

    override fun initView() {
        // The uploader is reset before the click handler is wired, so a fresh screen starts with
        // an empty upload queue.
        resetUploader()
        bindClick()
    }

    private fun resetUploader() {
        getUploader().reset()
    }


    override fun submit(param: ArrayMap<String, Any>) {
        if (!PublishEventBus.isEnabled()) {
            return
        }
        // The placeholder and items not reporting isUploading are skipped. The first kept item
        // creates the imgs list and later ones append to it. With no kept items, imgs is left
        // unset.
        val validItems = binding.groupPictureRoot.children
            .map { it as GroupPictureItemView }
            .filter { !it.isAddPlaceholder() && it.isUploading() }

        validItems.forEachIndexed { index, view ->
            if (index == 0) {
                val picList = arrayListOf<PictureExtraInfo?>()
                picList.add(view.pictureExtraInfo)
                param["imgs"] = picList
            } else {
                val pictureExtraInfos = param["imgs"] as ArrayList<PictureExtraInfo?>
                pictureExtraInfos.add(view.pictureExtraInfo)
            }
        }
    }

    /**
     * Positions come from the preview, whose list is built from selectedImages, so they match view
     * indices.
     */
    override fun onDelete(position: Int) {
        removeItem(position)
    }


    override fun onPause() {

    }

    private fun showPreview(position: Int) {
        val activity = getContext2() as AppCompatActivity
        val fm = activity.supportFragmentManager
        // A null path becomes an empty src so each selected image keeps its preview position.
        val list = selectedImages.mapTo(ArrayList()) { ImageBody().apply { src = it.path ?: "" } }
        PhotoPreviewDialogFragment.newInstance(true).apply {
            setData(list, position)
            setDeleteListener(this@PublishPictureCell)
        }.show(fm)
    }

    private fun collectPictureInfos() {
        val list = arrayListOf<String>()
        binding.groupPictureRoot.children.forEach {
            val view = it as GroupPictureItemView
            view.pictureExtraInfo?.apply {
                val origin = this.originSrc
                list.add(origin)
            }
        }
    }

    override fun onReceiveEvent(param: PublishEvent) {
        // Submit and Progress both start the next pending upload, refresh the dialog's percentage
        // and close it once no item is idle; Submit also posts Refresh.
        when (param) {
            is PublishEvent.ShowPreview -> {
                showPreview(param.position)
            }
            is PublishEvent.OpenPicker -> {
                startImagePicker()
            }
            is PublishEvent.Delete -> {
                removeItem(param.index)
            }
            is PublishEvent.Submit -> {
                uploadFirstPending()
                collectPictureInfos()
                updateProgress()
                dismissSubmitIfIdle()
                EventBus.getDefault().post(PublishEvent.Refresh)
            }
            is PublishEvent.Progress -> {
                uploadFirstPending()
                updateProgress()
                dismissSubmitIfIdle()
            }

        }
    }

    /**
     * Dismisses only when no item is idle. submitDialog is null before isChecked and after
     * onDismissed, in which case nothing happens.
     */
    private fun dismissSubmitIfIdle() {
        val uploadSucces = binding.groupPictureRoot.children.map { it as GroupPictureItemView }
            .none { it.isIdle() }
        if (uploadSucces) {
            submitDialog?.dismiss()
        }
    }

    override fun onRetry() {

    }

    override fun onDestroy() {
        // Empties the list that the picker receives as already chosen and that the preview is
        // built from.
        selectedImages.clear()
    }

    /**
     * Dropping the reference stops updateProgress and dismissSubmitIfIdle from acting on a closed
     * dialog.
     */
    override fun onDismissed() {
        submitDialog = null
    }
}
