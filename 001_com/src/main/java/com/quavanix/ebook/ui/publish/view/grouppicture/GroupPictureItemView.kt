/*
 * Displays one tile of a picture grid: either the add placeholder or a picked image with an
 * upload-state mask and a close control. Assigning data redraws the tile and rebinds its clicks.
 * startUpload runs a GroupPictureUpload whose callbacks move state through -1 (waiting), 0 (in
 * progress), 2 (failed) and 1 (done), updating the mask each time. Taps and deletions go out
 * through PublishEventBus, carrying the tile's position among the children of view q6.
 */
package com.quavanix.ebook.ui.publish.view.grouppicture

import android.content.Context
import android.graphics.Outline
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import com.bumptech.glide.Glide
import com.quavanix.ebook.R
import com.quavanix.ebook.body.PictureExtraInfo
import com.quavanix.ebook.databinding.PublishItemGroupPictureBinding
import com.quavanix.ebook.ui.publish.PublishActivity
import com.quavanix.ebook.ui.publish.cell.PublishEventBus

import event.PublishEvent

class GroupPictureItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), GroupPictureUpload.UploadCallback {

    /**
     * data is compared with the ic_add_picture resource id to detect the placeholder, and it is
     * uploaded only when it is a Uri. The setter redraws on every assignment, even if the value is
     * unchanged.
     */
    var data: Any? = null
        set(value) {
            field = value
            updateView()
            bindClickListeners()
        }

    /**
     * The layout is inflated and attached at construction, so the context must be an
     * AppCompatActivity or the cast throws.
     */
    private var binding: PublishItemGroupPictureBinding = PublishItemGroupPictureBinding
        .inflate((context as AppCompatActivity).layoutInflater, this, true)
    private var upload: GroupPictureUpload? = null
    var pictureExtraInfo: PictureExtraInfo? = null
        private set
    var state = -1
        private set

    /**
     * Tapping a failed tile (state 2) resets it to -1 and shows the waiting mask, so isIdle is
     * true again. Otherwise the placeholder requests the picker, and an image requests a preview
     * at its position.
     */
    private fun onItemClick(v: View) {
        if (state == 2) {
            state = -1
            binding.maskRoot.showWaiting()
            PublishEventBus.postEvent(PublishEvent.Progress)
        } else {
            if (isAddPlaceholder()) {
                PublishEventBus.postEvent(PublishEvent.OpenPicker)
            } else {
                PublishEventBus.postEvent(PublishEvent.ShowPreview(getIndex()))
            }
        }
    }

    // Position of this item among the container's children, 0 when it is not found.
    private fun getIndex(): Int {
        // This cast requires the tile to sit in a PublishActivity.
        val activity = context as PublishActivity
        val layout = activity.findViewById<ViewGroup>(R.id.q6)
        var index = 0
        layout.children.forEachIndexed { i, child ->
            if (child == this) {
                index = i
            }
        }
        return index
    }

    private fun onCloseClick(v: View) {
        PublishEventBus.postEvent(PublishEvent.Delete(getIndex()))
    }

    override fun onProgress2(uri: Uri, progress: Int) {
        state = 0
        binding.maskRoot.showProgress(progress)
    }

    override fun onFailure2(uri: Uri) {
        state = 2
        binding.maskRoot.showFailure()
        // The callback is cleared once an upload ends, so later events from that
        // GroupPictureUpload no longer reach this tile.
        upload?.setCallback(null)
        PublishEventBus.postEvent(PublishEvent.Progress)
    }

    override fun onSuccess2(extraInfo: PictureExtraInfo) {
        pictureExtraInfo = extraInfo
        state = 1
        binding.maskRoot.hide()
        upload?.setCallback(null)
        PublishEventBus.postEvent(PublishEvent.Progress)
    }

    fun bindClickListeners() {
        setOnClickListener(this::onItemClick)
        binding.close.setOnClickListener(this::onCloseClick)
    }

    fun updateView() {
        Glide.with(binding.cover)
            .load(data)
            .into(binding.cover)

        val shouldShowAdd = isAddPlaceholder()
        if (shouldShowAdd) {
            binding.addRoot.visibility = View.VISIBLE
            binding.maskRoot.visibility = View.GONE
            binding.coverRoot.visibility = View.GONE
        } else {
            binding.addRoot.visibility = View.GONE
            binding.maskRoot.visibility = View.VISIBLE
            binding.coverRoot.visibility = View.VISIBLE
            binding.maskRoot.showWaiting()
        }

        // The cover's corners are clipped to a 2dp radius. The view size is read whenever the
        // outline is requested, so the clip follows layout changes.
        binding.coverRoot.clipToOutline = true
        binding.coverRoot.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                val width = view?.width ?: 0
                val height = view?.height ?: 0
                outline?.setRoundRect(0, 0, width, height, util.DensityUtils.dp2px(2f, context).toFloat())
            }
        }
    }

    fun startUpload() {
        // Only a Uri can be uploaded; any other data returns unchanged. Each call builds a new
        // GroupPictureUpload, so the guard against repeat starts covers only that one instance.
        val uri = data as? Uri ?: return
        upload = GroupPictureUpload(context).apply {
            setCallback(this@GroupPictureItemView)
        }
        upload?.startUpload(uri)
    }

    fun isAddPlaceholder(): Boolean = data == R.drawable.ic_add_picture

    fun isUploading(): Boolean = state == 1

    /**
     * This is true for an image that has not started uploading or has been reset after a failure.
     */
    fun isIdle(): Boolean = state == -1 && data != R.drawable.ic_add_picture
}
