/*
 * Shows a full-screen, swipeable preview of a list of images, opened at a chosen page, with a page
 * counter and an optional delete button. A caller sets the images and start page with setData,
 * builds the fragment through newInstance to decide whether delete is offered, then calls show;
 * initView fills the pager from that list. Deleting removes the current image from the same list
 * the caller passed in, refreshes the adapter, reports the removed index to the listener and
 * closes once no image is left.
 */
package com.quavanix.ebook.ui.publish.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import cn.bratetia.android.fragment.CompatDialog
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.ImageBody
import com.quavanix.ebook.databinding.PublishPhotoPreviewBinding
import com.quavanix.ebook.ui.publish.adapter.ImagePreviewAdapter

class PhotoPreviewDialogFragment : CompatDialog<PublishPhotoPreviewBinding>() {

    /**
     * Holds the caller's list itself, not a copy, so removals in onDeleteClicked change the
     * caller's data too.
     */
    private var images: ArrayList<ImageBody>? = null

    /**
     * Zero-based page to open on; the counter shows it as position + 1.
     */
    private var position: Int = 0

    private var adapter: ImagePreviewAdapter? = null

    private var deleteListener: OnDeleteListener? = null

    fun interface OnDeleteListener {

        fun onDelete(position: Int)
    }

    /**
     * Returns this dialog so the call can be chained after newInstance; onDismiss drops the
     * listener again.
     */
    fun setDeleteListener(listener: OnDeleteListener?) = apply {
        this.deleteListener = listener
    }

    override fun getLayoutId() = R.layout.publish_photo_preview
    override fun getBindingClass() = PublishPhotoPreviewBinding::class.java

    fun setData(images: ArrayList<ImageBody>, position: Int) {
        this.images = images
        this.position = position
    }

    fun show(manager: FragmentManager) {
        super.showNow(manager, PhotoPreviewDialogFragment::class.java.simpleName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.bar_background)
            .init()

        setupBanner()
        setupButtons()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        deleteListener = null
    }

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT for width and height, so the dialog fills the screen.
        dialog?.window?.setLayout(-1, -1)
    }

    private fun setupBanner() {
        // A null list becomes an empty adapter; tapping a page closes the dialog.
        adapter = ImagePreviewAdapter(images ?: ArrayList()) {
            dismiss()
        }.also { binding?.bannerPreview?.setAdapter(it) }

        // Posted so the jump to the start page runs after the pager has its adapter and has been
        // laid out; false skips the scroll animation.
        binding?.bannerPreview?.post { scrollToCurrentPage() }

        binding?.indicator?.text = "${position + 1}/${images?.size}"

        binding?.bannerPreview?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(i: Int) {
                binding?.indicator?.text = "${i + 1}/${images?.size}"
            }
        })
    }

    private fun scrollToCurrentPage() {
        binding!!.bannerPreview.setCurrentItem(position, false)
    }

    private fun setupButtons() {
        binding?.close?.setOnClickListener(this::onCloseClicked)

        // A missing key reads as false, so the delete button stays hidden unless newInstance was
        // given true.
        if (arguments?.getBoolean("showDeleteIcon") == true) {
            binding?.delete?.visibility = View.VISIBLE
            binding?.delete?.setOnClickListener(this::onDeleteClicked)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onDeleteClicked(view: View) {
        val position = binding!!.bannerPreview.currentItem
        // Checked before removal: with 3 images and page 2 shown this is true, with page 0 or 1 it
        // is false.
        val lastPicture = position == (images?.size ?: 1) - 1
        images?.removeAt(position)
        adapter?.setDatas(images)
        // Reported before dismiss, because onDismiss clears the listener; the index is the one
        // just removed.
        deleteListener?.onDelete(position)

        if (images?.isEmpty() == true) {
            dismiss()
            return
        }

        // Posted so the pager has applied the new data first. Removing page 2 of 3 moves to page 1
        // and shows 2/2; removing page 0 of 3 stays on page 0 and shows 1/2.
        binding?.bannerPreview?.post {
            // After removing the last page, move to the new last page
            if (lastPicture) {
                binding?.bannerPreview?.setCurrentItem((images?.size ?: 1) - 1)
            }
            binding?.indicator?.text = "${binding!!.bannerPreview.currentItem + 1}/${images?.size}"
        }
    }

    companion object {

        fun newInstance(showDeleteIcon: Boolean?): PhotoPreviewDialogFragment {
            return PhotoPreviewDialogFragment().apply {
                arguments = Bundle().apply {
                    // A null argument stores nothing, which setupButtons then reads as false.
                    showDeleteIcon?.let { putBoolean("showDeleteIcon", showDeleteIcon) }
                }
            }
        }
    }
}
