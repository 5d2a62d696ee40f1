package com.quavanix.ebook.ui.zxing

import analyze.DecodeAnalyzer
import androidx.camera.view.PreviewView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.king.zxing.CameraScan
import com.king.zxing.config.AspectRatioCameraConfig
import com.king.zxing.d_2
import com.king.zxing.e_2
import com.king.zxing.k_2
import permission.RxPermissions

/**
 * 扫描帮助类
 */
class ScanHelper(private val activity: FragmentActivity):DefaultLifecycleObserver {

    private var scanner: k_2? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * 开启扫描
     *
     */
    fun startScan(preview: PreviewView, callback: CameraScan.OnScanResultCallback){
        scanner = k_2(activity, preview)
        scanner?.h(callback)
        val cameraConfig = d_2().apply {
            n(e_2.a.f()).m(false).l(0.8f)
        }
        scanner?.C(AspectRatioCameraConfig(activity))
            ?.i(true)
            ?.g(DecodeAnalyzer(cameraConfig))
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
        if (granted){
            scanner?.a()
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
        scanner?.G()
    }
}
