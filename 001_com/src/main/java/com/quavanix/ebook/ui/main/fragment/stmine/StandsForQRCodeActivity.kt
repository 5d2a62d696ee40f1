/*
 * Displays the current user's QR code together with the avatar, name and title taken from
 * UserManager's strdUser, and opens the meeting or home sign routes. On creation it starts the QR
 * request through the lazily built presenter. It then sets up the status bar, the watermark, the
 * user fields and the click handlers. The presenter reports back through the qrCodeSuccess and
 * qrCodeFailure lambdas, which show or hide the reload button. Pressing that button calls
 * doSubscribe, which repeats the request.
 */
package com.quavanix.ebook.ui.main.fragment.stmine

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import cn.bratetia.http.exception.ApiException
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.StBaseActivity
import com.quavanix.ebook.body.MyQRCodeBody
import com.quavanix.ebook.body.StrdUserBody
import com.quavanix.ebook.databinding.ActivityStandsForQrCodeBinding
import app.constants.Router
import helper.RefreshHelper
import app.image.ImageLoadConfig
import imageloader.ImageLoader
import user.UserManager
import toast.ToastUtils

/**
 * @description: 我的二维码--代表
 */
@Route(path = "/strd/mine/StandsForQRCodeActivity")
class StandsForQRCodeActivity : StBaseActivity<ActivityStandsForQrCodeBinding>() {

    private val presenter by lazy {
        StandsForQRCodePresenter(this)
    }
    /**
     * Both a null body and a null or blank qrCodeImage count as failure: a toast is shown and the
     * reload button becomes visible. The else branch is reached only when data is non-null,
     * because a null data makes data?.qrCodeImage null. The !! below depends on this.
     */
    private val qrCodeSuccess: (MyQRCodeBody?) -> Unit = { data ->
        binding?.apply {
            if (data?.qrCodeImage.isNullOrBlank()) {
                ToastUtils.show("二维码加载失败")
                btnReloadQr.isVisible = true
            } else {
                ImageLoader.getInstance().loadWithOptions(
                    data!!.qrCodeImage,
                    qrCode,
                    ImageLoader.defaultPlaceholderOptions()
                )
                btnReloadQr.isVisible = false
            }
        }
    }

    /**
     * Uses the exception's message when it has one, and the fixed text otherwise, then shows the
     * reload button.
     */
    private val qrCodeFailure: (error: ApiException) -> Unit = { error ->
        ToastUtils.show(error.message ?: "二维码加载失败")
        binding?.btnReloadQr?.isVisible = true
    }

    override fun getLayoutResId(): Int = R.layout.activity_stands_for_qr_code

    override fun getGenericClass(): Class<ActivityStandsForQrCodeBinding> =
        ActivityStandsForQrCodeBinding::class.java

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        // The request starts before the binding is configured. Its callbacks reach the binding
        // only through safe calls.
        doSubscribe()
        binding?.apply {
            val mImmersionBar = ImmersionBar.with(this@StandsForQRCodeActivity, false)
            mImmersionBar.titleBar(titleBarFromStrd.clTopBar)
            mImmersionBar.init()

            RefreshHelper.addWaterMark(mWaterMarkView)

            // When there is no stored user or no strdUser, an empty StrdUserBody is used. The
            // listeners are then still attached and the text views show empty strings.
            val strdUser = UserManager.getUserInfo()?.strdUser ?: StrdUserBody("", "", "", "", 0, 0)

            strdUser.apply {
                titleBarFromStrd.ivBack.setOnClickListener { onBackClick(it) }
                btnMeeting.setOnClickListener { onMeetingClick(it) }
                btnHome.setOnClickListener { onHomeClick(it) }

                ImageLoader
                    .getInstance()
                    .loadIntoView(
                        avatar, ivAvatar, ImageLoader.errorOptions(),
                        ImageLoadConfig(ivAvatar)
                    )
                tvUsername.text = name ?: ""
                tvRendadaibaio.text = title ?: ""
                // INVISIBLE keeps the title's space in the layout. Nothing in this block sets it
                // back to visible.
                if (title.isNullOrBlank()) {
                    tvRendadaibaio.visibility = View.INVISIBLE
                }

                // A deputyType of 0 hides the home sign button and its spacer. Any other value
                // shows both.
                if (deputyType == 0) {
                    btnHome.isVisible = false
                    signSpace.isVisible = false
                } else {
                    btnHome.isVisible = true
                    signSpace.isVisible = true
                }
                btnReloadQr.setOnClickListener { onReloadClick(it) }
            }
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onReloadClick(v: View) {
        doSubscribe()
    }

    private fun onMeetingClick(v: View) {
        // The meeting and home buttons open the same route and differ only in the tag string they
        // pass.
        Router.openMeetingSign("MEETING_SING")
    }

    private fun onHomeClick(v: View) {
        Router.openMeetingSign("HOME_SING")
    }

    /**
     * Each call sends a new request. It runs once on creation and again on every press of the
     * reload button.
     */
    fun doSubscribe() {
        presenter.requestQrCode(qrCodeSuccess, qrCodeFailure)
    }

}
