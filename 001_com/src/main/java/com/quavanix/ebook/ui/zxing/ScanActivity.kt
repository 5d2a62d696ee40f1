/*
 * General scanning screen: it starts the camera preview through ScanHelper and reacts to each
 * decoded code. HTTP URLs are opened directly. Any other nonblank text pauses the camera and is
 * submitted through WorkScanController with meeting id 0. Success routes to the result page and
 * closes the screen, while failure re-requests camera permission after DELAY_TIME, which restarts
 * the preview once granted.
 */
package com.quavanix.ebook.ui.zxing

import android.os.Bundle
import app.cache.LoginGate
import app.click.Throttle
import app.constants.Router
import app.util.StringUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.zxing.Result
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CameraScan
import com.quavanix.ebook.R
import com.quavanix.ebook.base.StBaseActivity
import com.quavanix.ebook.databinding.ActivityScanBinding
import thread.ThreadUtils

/**
 * 扫码页面
 */
@Route(path = "/scan/ScanActivity")
open class ScanActivity : StBaseActivity<ActivityScanBinding>(), CameraScan.OnScanResultCallback {

    private val controller by lazy { WorkScanController(lifecycle) }
    /**
     * Creating ScanHelper registers it as a lifecycle observer, so the scanner is released when
     * this activity is destroyed.
     */
    private val scanHelper: ScanHelper by lazy { ScanHelper(this) }


    override fun getGenericClass(): Class<ActivityScanBinding> {
        return ActivityScanBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.E
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        binding?.run {
            ivBack.setOnClickListener { finish() }
            //主题
            ImmersionBar.with(this@ScanActivity,false).apply {
                titleBar(clTopBar)
                init()
            }
            llQrCode.setOnClickListener {
                if (Throttle.isThrottled(it)) return@setOnClickListener
                // Users who are not logged in get no response from this button.
                if (LoginGate.isLoggedIn()) {
                    Router.openStandsForQRCode()
                }
            }
            // startScan must come first: the permission callback starts the camera through the
            // scanner that startScan creates, and does nothing while that scanner is null.
            scanHelper.startScan(previewView,this@ScanActivity)
            scanHelper.requestCameraPermission()
        }
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        val text = result?.text
        if (StringUtils.isHttpUrl(text)) {
            Router.openAdUrl(text)
            return true
        }
        handleScanResult(result?.text)
        return true
    }

    override fun onScanResultFailure() {
        super.onScanResultFailure()

    }

    private fun handleScanResult(qrCode: String?) {
        if (qrCode.isNullOrBlank()) return
        scanHelper.pauseScanning()
        // This screen always submits meeting id 0, unlike WorkScanActivity, which sends the id
        // from its intent.
        controller.scanCode2(0L, qrCode, { body ->
            Router.routeScanResult(body)
            finish()
        }, {
            scheduleRestart()
        })
    }

    private fun scheduleRestart(){
        ThreadUtils.runOnUiThreadDelayed(this,DELAY_TIME){
            scanHelper.requestCameraPermission()
        }
    }

    companion object{
        /**
         * Wait of 1,500 ms before the camera is restarted after a failed submission.
         */
        const val DELAY_TIME = 1_500L
    }
}
