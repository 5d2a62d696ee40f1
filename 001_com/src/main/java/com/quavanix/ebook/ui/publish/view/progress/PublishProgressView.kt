/*
 * Drives the upload progress area of the publish screen through ActivityPublishBinding:
 * setProgress shows the bar and percentage text, and showUploadFailure zeroes them and reveals the
 * failure label. resetProgress hides the bar and text again and uses the registered
 * PublishSubmitTask to decide whether the video operation area is visible.
 */
package com.quavanix.ebook.ui.publish.view.progress

import androidx.core.view.isVisible
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.ActivityPublishBinding
import com.quavanix.ebook.ui.publish.cell.PublishPresenter
import task.PublishSubmitTask
import registry.PresenterCenter

/**
 * 发布进度
 */
class PublishProgressView(val binding:ActivityPublishBinding) {
    private val context by lazy { binding.root.context }
    fun showUploadFailure() {
        binding.avPublishProgress.progress = 0
        binding.progressStr.text = ""
        binding.uploadFailureStr.isVisible = true
    }
    fun resetProgress() {
        binding.progressStr.text = ""
        binding.avPublishProgress.progress = 0
        binding.progressStr.isVisible = false
        binding.avPublishProgress.isVisible = false
        // Requires a PublishSubmitTask to be registered in PresenterCenter; the !! throws if the
        // lookup yields null.
        val task = PresenterCenter.instance.getRegistry(PublishSubmitTask::class.java)!!
        if (task.isVideo()) {
            binding.videoOperationRoot.isVisible = true
        } else {
            binding.videoOperationRoot.isVisible = false
        }
    }
    fun setProgress(progress: Int) {
        // Hiding the failure label here means a new progress update replaces a shown failure.
        binding.uploadFailureStr.isVisible = false
        binding.avPublishProgress.isVisible = true
        binding.progressStr.isVisible = true
        binding.avPublishProgress.progress = progress
        // For progress 42 the bar is set to 42, and the text is the upload_progress string
        // formatted with 42 and followed by "%".
        binding.progressStr.text = context.getString(R.string.upload_progress,progress) + "%"
    }
}
