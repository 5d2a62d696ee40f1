/*
 * Meeting sign-in scanner: it reads the meeting id from the intent, loads the meeting name and
 * recent sign records into a list, and keeps scanning. Each nonblank code pauses the camera and is
 * submitted with that id. On success the meeting info is reloaded, and in either case scanning
 * resumes after 1,500 ms by requesting camera permission again. Unlike ScanActivity, HTTP URLs get
 * no special handling, and the screen stays open after a sign.
 */
package com.quavanix.ebook.ui.zxing

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.zxing.Result
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CameraScan
import com.quavanix.ebook.R
import com.quavanix.ebook.base.StBaseActivity
import com.quavanix.ebook.body.MeetingBody
import com.quavanix.ebook.databinding.ActivityWorkScanBinding
import log.Logger
import thread.ThreadUtils

/**
 * 工作扫描
 */
@Route(path = "/scan/WorkScanActivity")
class WorkScanActivity : StBaseActivity<ActivityWorkScanBinding>(), CameraScan.OnScanResultCallback{

    /**
     * Holds the meeting id; it stays 0 if the launching intent carries no "key_cont_id" extra.
     */
    private var contId: Long = 0L
    private val scanHelper: ScanHelper by lazy { ScanHelper(this) }
    private val controller by lazy { WorkScanController(lifecycle) }
    /**
     * AdapterFactory is a Function0, so it serves directly as the lazy initializer.
     */
    private val adapter by lazy(AdapterFactory)


    override fun getGenericClass(): Class<ActivityWorkScanBinding> {
        return ActivityWorkScanBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.P
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        contId = intent.getLongExtra("key_cont_id",0)
        binding?.run {
            ivBack.setOnClickListener { finish() }
            //主题
            ImmersionBar.with(this@WorkScanActivity,false).apply {
                titleBar(clTopBar)
                init()
            }
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(this@WorkScanActivity)
            viewfinderView.setTopView(tvWorkTitle)
            // The scanner is built before permission is requested so that a grant can start its
            // camera.
            scanHelper.startScan(previewView,this@WorkScanActivity)
            scanHelper.requestCameraPermission()
        }
        loadMeeting()
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        Logger.d("onScanResultCallback , result:${result?.text}")
        handleScanResult(result?.text)
        return true
    }

    override fun onScanResultFailure() {
        super.onScanResultFailure()

    }

    private fun handleScanResult(qrCode: String?) {
        if (qrCode.isNullOrBlank()) return
        scanHelper.pauseScanning()
        controller.scanCode2(contId, qrCode, { body ->
            loadMeeting()
            scheduleRestart()
        }, {
            scheduleRestart()
        })
    }

    private fun scheduleRestart(){
        ThreadUtils.runOnUiThreadDelayed(this,1500L){
            scanHelper.requestCameraPermission()
        }
    }

    private fun loadMeeting() {
        controller.loadSignStatus(contId){ body ->
            showMeetingInfo(body)
        }
    }

    private fun showMeetingInfo(body: MeetingBody) {
        // A missing meeting shows an empty title rather than null.
        binding?.tvWorkTitle?.text = body.meeting?.name ?: ""
        // The recent-records heading is hidden when signList is null or empty, and shown
        // otherwise.
        binding?.tvRecentRecords?.visibility = if (body.signList.isNullOrEmpty()) View.GONE else View.VISIBLE
        adapter.setItemList(body.signList)
    }
}
