/*
 * Draws the overlay on a picture tile for its waiting, in-progress and failed upload states, or
 * hides it. Each show method sets the text, the icon and the progress bar together, so the
 * overlay's look depends only on the last call.
 */
package com.quavanix.ebook.ui.publish.view.grouppicture

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.quavanix.ebook.databinding.PublishUploadStateMaskViewBinding

class UploadStateMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * The two-argument inflate adds the layout's views straight into this view, and the cast needs
     * an AppCompatActivity context.
     */
    private var binding: PublishUploadStateMaskViewBinding =
        PublishUploadStateMaskViewBinding.inflate((context as AppCompatActivity).layoutInflater, this)

    fun showFailure() {
        visibility = View.VISIBLE
        binding.content.text = "上传失败\n点击重试"
        binding.loadImage.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        binding.progress.progress = 0
    }

    fun hide() {
        // The text is cleared as well, so a hidden mask keeps no stale message.
        binding.content.text = ""
        visibility = View.GONE
    }

    fun showProgress(percent: Int) {
        visibility = View.VISIBLE
        binding.content.text = "正在上传\n$percent%"
        binding.loadImage.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        binding.progress.progress = percent
    }

    fun showWaiting() {
        visibility = View.VISIBLE
        binding.content.text = "等待上传"
        binding.loadImage.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.progress.progress = 0
    }

    companion object
}
