/*
 * Runs the settings screen: it binds each row to a click handler, shows the current cache size and
 * clears the cache in the background. Most handlers first ask Throttle, keyed by view id, whether
 * to skip the tap. Account security and feedback only open when LoginGate reports a logged-in
 * user. Clearing asks for confirmation in a dialog, runs CacheDirs.clearCache on an RxJava io
 * thread, and then re-reads the size on the main thread. The activity registers itself as a
 * UserManager listener in onAfterCreated and unregisters in onDestroy, and it finishes itself when
 * the user logs out.
 */
package com.quavanix.ebook.ui.mine.setting

import android.os.Bundle
import android.view.View
import app.cache.CacheDirs
import app.cache.LoginGate
import app.click.Throttle
import app.constants.Router
import app.util.ClipboardUtil
import app.util.IosDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.StBaseActivity
import com.quavanix.ebook.databinding.ActivitySettingBinding
import helper.RefreshHelper
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import user.UserManager
import toast.ToastUtils

@Route(path = "/mine/SettingActivity")
class SettingActivity : StBaseActivity<ActivitySettingBinding>(), UserManager.NotificationListener {
    override fun getGenericClass() = ActivitySettingBinding::class.java
    override fun getLayoutResId() = R.layout.G

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        initView()
        UserManager.addUserStateListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        UserManager.removeUserStateListener(this)
    }

    private fun initView() {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            // ImmersionBar pads the toolbar below the status bar, so binding must already be set
            // when this runs.
            titleBar(binding!!.includedToolbar.clTopBar)
            init()
        }

        // This runs before the rows are wired, so the size label is filled on first show; it
        // relies on binding being non-null.
        refreshCacheSize()

        binding?.apply {
            RefreshHelper.addWaterMark(mWaterMarkView)
            //标题栏
            includedToolbar.ivBack.setOnClickListener(this@SettingActivity::onBackClick)
            includedToolbar.tvTitle.text = getString(R.string.S2)
            //账号安全的点击事件
            accountSecurity.setOnClickListener(this@SettingActivity::onAccountSecurityClick)
            //清除缓存
            clearCache.setOnClickListener(this@SettingActivity::onClearCacheButton)
            //推送设置
            pushSetting.setOnClickListener(this@SettingActivity::onPushSettingClick)
            //意见反馈的点击事件
            opinionFeedback.setOnClickListener(this@SettingActivity::onOpinionFeedbackClick)
            //用户说明
            userInstructions.setOnClickListener(this@SettingActivity::onUserInstructionsClick)
            //隐私设置
            privacySetting.setOnClickListener(this@SettingActivity::onPrivacySettingClick)
            //关于
            aboutThepaper.setOnClickListener(this@SettingActivity::onAboutClick)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /** 账号安全的点击事件 */
    private fun onAccountSecurityClick(view: View) {
        if (Throttle.isThrottled(view.id)) return
        if (LoginGate.isLoggedIn()) {
            Router.openAccountSecurity()
        }
    }

    //清除缓存
    private fun onClearCacheButton(view: View) {
        // Adapts the View click callback to onClearCacheClick, which accepts a nullable view.
        onClearCacheClick(view)
    }

    //推送设置
    private fun onPushSettingClick(view: View) {
        if (Throttle.isThrottled(view.id)) return
        ClipboardUtil.openNotificationSettings(this)
    }

    //意见反馈的点击事件
    private fun onOpinionFeedbackClick(view: View) {
        if (Throttle.isThrottled(view.id)) return
        if (LoginGate.isLoggedIn()) {
            Router.openFeedback()
        }
    }

    //用户说明
    private fun onUserInstructionsClick(view: View) {
        if (Throttle.isThrottled(view.id)) return
        Router.openUserInstruction(null, null, false)
    }

    //隐私设置
    private fun onPrivacySettingClick(view: View) {
        if (Throttle.isThrottled(view.id)) return
        Router.openPrivacySetting()
    }

    /**关于*/
    private fun onAboutClick(view: View) {
        Router.openAbout()
    }

    /**
     * Reads the size string synchronously on the calling thread. It is called at init and again on
     * the main thread after a clear finishes.
     */
    fun refreshCacheSize() {
        val size = CacheDirs.getCacheSize()
        binding!!.cache.text = size
    }

    private fun onClearCacheClick(view: View?) {
        if (Throttle.isThrottled(view?.id)) return
        // The prompt embeds the size as it is at tap time, so the user sees how much will be
        // removed.
        val msg = this.getString(R.string.G, CacheDirs.getCacheSize())
        IosDialog.showIosDialog(
            this,
            msg
        ) { dialog ->
            clearCache {
                refreshCacheSize()
            }
            // The dialog closes at once and does not wait for the background clear to finish.
            dialog.dismiss()
        }
    }

    private fun clearCache(onDone: () -> Unit) {
        // The work runs on an io thread and the results are delivered on the main thread; the
        // emitted string is only a completion signal.
        Single.create(SingleOnSubscribe<String> { o ->
            clearCacheSync(o)
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<String> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onSuccess(s: String) {
                    onDone()
                }

                override fun onError(e: Throwable) {
                    // Shows the error's message, which clearCacheSync copies from the original
                    // exception.
                    ToastUtils.show(e.message)
                }
            })
    }

    /**
     * A failure is wrapped in a new Exception that keeps only the message. It is sent as an error
     * only while the emitter is still subscribed; otherwise success is emitted instead.
     */
    private fun clearCacheSync(o: SingleEmitter<String>) {
        try {
            CacheDirs.clearCache()
            o.onSuccess("")
        } catch (e: Exception) {
            if (!o.isDisposed) {
                o.onError(Exception(e.message))
            } else {
                o.onSuccess("")
            }
        }
    }

    /**
     * Invoked by UserManager through the listener registered in onAfterCreated. Logging out closes
     * the screen, while logging in leaves it open.
     */
    override fun userStateChange(isLogin: Boolean) {
        if (!isLogin) {
            //退出当前activity
            finish()
        }
    }
}
