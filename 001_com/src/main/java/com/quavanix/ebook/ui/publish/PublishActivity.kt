/*
 * Hosts the publish screen: it styles the status bar and the shared header, then hands the binding
 * to a PublishPresenter that owns the editing UI. Pause and destroy are forwarded to the
 * presenter, and the header back button asks for confirmation only when the presenter reports
 * edits. Images returned from a picker started with request code 100 are passed to the presenter.
 */
package com.quavanix.ebook.ui.publish

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import cn.bratetia.android.activity.CompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.ActivityPublishBinding
import com.quavanix.ebook.lib.mediapicker.bean.ImageItem
import com.quavanix.ebook.ui.publish.cell.PublishPresenter

@Route(path = "/publish/PublishActivity")
class PublishActivity : CompatActivity<ActivityPublishBinding>() {

    /**
     * Null until onAfterCreated runs, so the safe calls in the lifecycle and result handlers do
     * nothing before then.
     */
    private var mPresenter: PublishPresenter? = null

    override fun getLayoutResId(): Int = R.layout.C

    override fun getGenericClass(): Class<ActivityPublishBinding> {
        return ActivityPublishBinding::class.java
    }


    override fun onAfterCreated(savedInstanceState: Bundle?) {
        // 初始化
        initStatusBar()
        initHeader()
        // Requires the base class to have set binding before this runs, or the !! throws.
        mPresenter = PublishPresenter(binding!!)
        mPresenter?.initView()
    }

    override fun onPause() {
        super.onPause()
        mPresenter?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.onDestroy()
    }

    private fun initHeader() {
        binding?.apply {
            activityDefaultHead.back.setImageResource(R.drawable.W)
            activityDefaultHead.back.setOnClickListener { onBackClick(it) }
            activityDefaultHead.title.text = "上传作品"
        }
    }

    private fun initStatusBar() {
        val bar = ImmersionBar.with(this, false)
        bar.fitsSystemWindows(true)
        bar.statusBarColor(R.color.M)
        bar.statusBarDarkFont(true)
        bar.init()
    }

    private fun onBackClick(view: View) {
        // A null presenter or no edits closes the screen at once; cancelling the dialog only
        // dismisses it and keeps the screen open.
        if (mPresenter?.hasEdited() == true) {
            AlertDialog.Builder(this)
                .setMessage("确认退出发布吗？")
                .setPositiveButton("确认") { dialog, which -> onConfirmExit(dialog, which) }
                .setNegativeButton("取消", null)
                .show()
        } else {
            finish()
        }
    }

    private fun onConfirmExit(dialog: DialogInterface, which: Int) {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code, a cancelled result, or missing data are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val stringArrayListExtra =
                data.getParcelableArrayListExtra<ImageItem>("KEY_IMAGE_PICKER_DATA")
            mPresenter?.let {
                it.addImages(stringArrayListExtra!!)
            }
        }
    }
}
