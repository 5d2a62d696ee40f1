/*
 * Hosts a VideoPickerFragment for choosing a video and enforces a size limit read from the app's
 * welcome configuration. The limit is read once in onCreate and captured by the confirm listener.
 * A video within the limit is sent as a VideoPathEvent on the default EventBus and the screen
 * closes.
 */
package com.quavanix.ebook.ui.publish

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.VideoPathEvent
import com.quavanix.ebook.bean.WelcomeInfo
import com.quavanix.ebook.lib.mediapicker.bean.VideoItem
import com.quavanix.ebook.lib.mediapicker.ui.VideoPickerFragment
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity
import config.AppConfig
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils

@Route(path = "/ui/VideoPickerActivity")
class PublishVideoPickerActivity : SingleFragmentActivity<VideoPickerFragment>() {

    override fun createFragmentInstance() = VideoPickerFragment.newInstance(intent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val welcomeInfo: WelcomeInfo? = AppConfig.getWelcomeInfo()
        // Welcome info with activityVideoSize must already be available, or this throws before the
        // screen is set up; the value is compared as a limit in megabytes.
        val maxSize: Int = welcomeInfo?.activityVideoSize!!
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.M)
            .statusBarDarkFont(true)
            .init()
        findViewById<View>(R.id.s5).post { initClickListeners(maxSize) }
    }

    override fun getFragmentClass(): Class<out VideoPickerFragment> {
        return VideoPickerFragment::class.java
    }

    private fun initClickListeners(maxSize: Int) {
        findViewById<View>(R.id.a5).setOnClickListener { onCancelClick(it) }
        findViewById<View>(R.id.i5).setOnClickListener { onConfirmClick(maxSize, it) }
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    private fun onConfirmClick(maxSize: Int, view: View) {
        val videoPickerFragment: VideoPickerFragment? = currentFragment as VideoPickerFragment?
        val adapter = videoPickerFragment?.videoAdapter
        val selectedItems = adapter?.getSelectedItems() as ArrayList<VideoItem>?
        if (selectedItems != null && selectedItems.size == 0) {
            return
        }
        val item = selectedItems!![0].size
        // The size is divided by 1024 twice to compare in megabytes; for example 52,428,800 / 1024
        // / 1024 = 50, which passes a limit of 50 because only larger values are rejected.
        if (item / 1024 / 1024 > maxSize) {
            ToastUtils.showText("不支持超过${maxSize}MB的视频")
            return
        }
        val instance = EventBus.getDefault()
        // Only the first selected video is sent.
        instance.post(VideoPathEvent(selectedItems[0]))
        finish()
    }
}
