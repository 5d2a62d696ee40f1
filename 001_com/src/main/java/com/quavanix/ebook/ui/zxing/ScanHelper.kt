/*
 * Wraps a DefaultCameraScan: startScan builds it on a PreviewView with QR-only decoding over a
 * 0.8-ratio area instead of the full frame, and with vibration on results. The camera starts only
 * when requestCameraPermission reports a grant, and pauseScanning stops it. The scanner is
 * released when the owning activity is destroyed, since the helper observes that activity's
 * lifecycle.
 */
package com.quavanix.ebook.ui.zxing

import com.king.zxing.analyze.MultiFormatAnalyzer
import androidx.camera.view.PreviewView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.king.zxing.CameraScan
import com.king.zxing.config.AspectRatioCameraConfig
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScan
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * 扫描帮助类
 */
class ScanHelper(private val activity: FragmentActivity):DefaultLifecycleObserver {

    /**
     * Null until startScan runs; every use goes through ?., so earlier calls do nothing.
     */
    private var scanner: DefaultCameraScan? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * 开启扫描
     *
     */
    fun startScan(preview: PreviewView, callback: CameraScan.OnScanResultCallback){
        scanner = DefaultCameraScan(activity, preview)
        scanner?.setOnScanResultCallback(callback)
        val cameraConfig = DecodeConfig().apply {
            setHints(DecodeFormatManager.QR_CODE_HINTS).setFullAreaScan(false).setAreaRectRatio(0.8f)
        }
        scanner?.setCameraConfig(AspectRatioCameraConfig(activity))
            ?.setVibrate(true)
            ?.setAnalyzer(MultiFormatAnalyzer(cameraConfig))
    }

    /**
     * 请求相机权限
     *
     */
    fun requestCameraPermission(){
        RxPermissions(activity)
            .request(android.Manifest.permission.CAMERA)
            .subscribe { granted -> onPermissionResult(granted) }
    }

    /**
     * 处理权限请求结果
     */
    private fun onPermissionResult(granted:Boolean){
        // A denial leaves the camera off and shows no message.
        if (granted){
            scanner?.startCamera()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        scanner?.release()
    }

    /**
     * 暂停扫描
     *
     */
    fun pauseScanning(){
        scanner?.stopCamera()
    }
}
