/*
 * Shows a full-screen dialog that plays one video and closes when its close control is tapped. A
 * caller builds the dialog with newInstance, which stores the source in the arguments bundle, and
 * then calls show. setupVideoPlayer later reads that entry, sets up the player, starts it and
 * hides its fullscreen button.
 */
package com.quavanix.ebook.ui.publish.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import cn.bratetia.android.fragment.CompatDialog

import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.PublishVideoPreviewBinding

class VideoPreviewDialogFragment : CompatDialog<PublishVideoPreviewBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.video_preview_bar)
            .init()
        setupVideoPlayer()
        setupCloseButton()
    }

    /**
     * showNow commits the transaction at once, and the simple class name serves as the fragment
     * tag.
     */
    fun show(manager: FragmentManager) {
        val name = VideoPreviewDialogFragment::class.java.simpleName
        super.showNow(manager, name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because a DialogFragment's style must be in place before its
        // dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.VideoPreviewDialog)
    }

    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        // Both sizes are MATCH_PARENT, so the window fills the screen; dialog is null-checked
        // because a DialogFragment may run without one.
        dialog?.window?.setLayout(width, height)
    }

    override fun getLayoutId() = R.layout.publish_video_preview

    override fun getBindingClass(): Class<*> = PublishVideoPreviewBinding::class.java

    private fun setupVideoPlayer() {
        // The source comes from the entry written by newInstance; a missing bundle or key gives an
        // empty source. Each player call is skipped while binding is null.
        val source = arguments?.getString(ARGS_VIDEO_SOURCE) ?: ""
        binding?.videoView?.setUp(source)
        binding?.videoView?.start()
        binding?.videoView?.hideFullscreenButton()
    }

    private fun setupCloseButton() {
        binding?.close?.setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    companion object {

        private const val ARGS_VIDEO_SOURCE = "source"

        fun newInstance(src: String): VideoPreviewDialogFragment {
            return VideoPreviewDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_VIDEO_SOURCE, src)
                }
            }
        }

    }
}
