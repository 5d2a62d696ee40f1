/*
 * Chooses a share listener by the runtime type of the share proxy and sends taps on share icons to
 * it. The init block picks one of three listener classes, then installs its own click listener on
 * the icon adapter, so any later assignment to that adapter's listener replaces this routing. Each
 * ShareType calls one listener method, except LOCAL, which goes through saveToLocal: it asks for
 * read/write permission, saves on grant and reports a denial to the callback. Types not matched
 * are ignored.
 */
package com.quavanix.ebook.share

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import callback.ShareCallback
import com.quavanix.ebook.R
import com.quavanix.ebook.share.adapter.ShareIconAdapter
import com.quavanix.ebook.share.body.ShareIconBody
import com.quavanix.ebook.share.body.ShareType
import com.quavanix.ebook.share.listener.ShareActionHandler
import com.quavanix.ebook.share.listener.ShareActionListener
import com.quavanix.ebook.share.listener.ShareListener
import com.quavanix.ebook.share.listener.ShareNormalListener
import log.Logger
import app.util.PermissionUtils
import toast.ToastUtils
import app.AppContext
import util.PermissionUtil

/**
 * @description: 控制器
 */
class ShareController(
    adapter: ShareIconAdapter,
    private val shareProxy: ShareProxy,
    private val consumer0: ShareCallback
) {

    /**
     * Set once in init and never changed; every icon tap and the save path call this one instance.
     */
    private val listener: ShareListener

    init {
        // A proxy that is none of the three dialog fragment types makes the constructor throw, so
        // no controller exists for it.
        listener = when (shareProxy) {
            is ShareMoreCardDialogFragment -> {
                Logger.log("ShareMoreListener")
                ShareActionListener(shareProxy, consumer0)
            }
            is SharePreviewCardDialogFragment -> {
                Logger.log("ShareSingleListener")
                ShareActionHandler(shareProxy, consumer0)
            }
            is ShareNormalDialogFragment -> {
                Logger.log("ShareNormalListener")
                ShareNormalListener(shareProxy, consumer0)
            }
            else -> throw RuntimeException("参数错误，fragmentProxy:${shareProxy::class.simpleName}")
        }

        // The adapter calls this with a null-safe call, so taps made before this line runs do
        // nothing.
        adapter.listener = object : ShareIconAdapter.OnShareIconClickListener {
            override fun onIconClick(body: ShareIconBody, position: Int) {
                when (body.type) {
                    ShareType.WECHAT -> listener.shareToWechat()
                    ShareType.MOMENT -> listener.shareToWechatMoments()
                    ShareType.QQ -> listener.shareToQq()
                    ShareType.SINA -> listener.shareToWeibo()
                    ShareType.LINK -> listener.copyLink()
                    // LOCAL is not passed straight to the listener: saveToLocal first runs the
                    // permission request and only then calls listener.saveImage().
                    ShareType.LOCAL -> saveToLocal()
                    else -> {}
                }
            }
        }
    }

    /**
     * 保存图片到本地。
     */
    private fun saveToLocal() {
        // Only a dialog fragment can supply the activity the permission request needs; any other
        // proxy gets a failure toast and nothing is saved.
        if (shareProxy is AppCompatDialogFragment) {
            // requireActivity throws if the fragment is not attached to an activity, so this must
            // run while the dialog is attached.
            val activity = shareProxy.requireActivity()
            PermissionUtils.requestReadWritePermissions(activity) { isGranted ->
                if (isGranted) {
                    listener.saveImage()
                } else {
                    // The callback hears of the denial before any dialog or toast is shown.
                    consumer0.onSaveDenied()
                    // The dialog is built on the app's current activity, not on the one passed to
                    // the permission request.
                    val currentActivity = AppContext.currentActivity()
                    // The settings dialog appears only when the current activity is alive and the
                    // storage permissions are still missing; otherwise a toast is shown.
                    if ((currentActivity != null && !currentActivity.isFinishing && !PermissionUtil.hasPermissions(
                            currentActivity,
                            *PermissionUtils.getStoragePermissions()
                        )
                    )) {
                        AlertDialog.Builder(currentActivity)
                            .setTitle(R.string.P1)
                            .setMessage(R.string.X1)
                            .setPositiveButton(R.string.E0) { dialog, _ ->
                                dialog.dismiss();
                                AppContext.startIntent(AppContext.appDetailsIntent());
                            }
                            .setNegativeButton(R.string.w) { dialog, _ -> dialog.dismiss() }
                            .show()
                    } else {
                        // Reached when there is no current activity, it is finishing, or the
                        // storage permissions are in fact already held.
                        ToastUtils.showToast(R.string.q0)
                    }
                }
            }
        } else {
            ToastUtils.showToast("保存失败")
        }

    }

    companion object {
        val qqPackageNames = arrayOf(
            "com.tencent.mobileqq", "com.tencent.mobileqqi", "com.tencent.qqlite",
            "com.tencent.minihd.qq", "com.tencent.tim"
        )
    }
}
