/*
 * Hosts an ImagePickerFragment built from the launching intent's extras and wires the cancel and
 * confirm buttons. Confirming sends the chosen image to subscribers as a PhotoPathEvent on the
 * default EventBus rather than in a result intent, then closes the screen.
 */
package com.quavanix.ebook.ui.publish

import android.os.Bundle
import android.view.View
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.PhotoPathEvent
import com.quavanix.ebook.lib.mediapicker.bean.ImageItem
import com.quavanix.ebook.lib.mediapicker.ui.ImagePickerFragment
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity
import org.greenrobot.eventbus.EventBus

class PublishImagePickerActivity : SingleFragmentActivity<ImagePickerFragment>() {
    override fun createFragmentInstance() = ImagePickerFragment.newInstance(intent.extras)

    override fun getFragmentClass(): Class<out ImagePickerFragment> {
        return ImagePickerFragment::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listener setup is posted to that view, so it runs on a later pass of the main thread
        // rather than inside onCreate.
        findViewById<View>(R.id.p3).post { initClickListeners() }
    }

    private fun initClickListeners() {
        findViewById<View>(R.id.a5).setOnClickListener { onCancelClick(it) }
        findViewById<View>(R.id.i5).setOnClickListener { onConfirmClick(it) }
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    private fun onConfirmClick(view: View) {
        // Only the first selected image is sent; confirming with nothing selected does nothing.
        val imagePickerFragment: ImagePickerFragment = currentFragment as ImagePickerFragment
        // Expects the fragment to have created its adapter by the time confirm is tapped;
        // otherwise the !! throws.
        val adapter = imagePickerFragment.imageAdapter!!
        val item = (adapter.getSelectedItems().firstOrNull() ?: return) as ImageItem
        EventBus.getDefault().post(PhotoPathEvent(item))
        finish()
    }
}
