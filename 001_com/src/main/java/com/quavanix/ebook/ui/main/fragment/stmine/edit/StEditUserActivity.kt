/*
 * Shows the signed-in user's profile and lets users who are not certified change their nickname
 * and avatar. Each onResume calls loadUserInfo(false), which binds the cached UserManager copy
 * first and then asks the controller for fresh data, whose success lambda binds again. Avatar
 * changes go from the action dialog to the uploader's permission requests, whose callback shows
 * imageSelector and passes the result to controller.uploadAvatar. The controller's callback then
 * dismisses the selector and reloads with refresh true. Scrolling fades in the status bar and top
 * bar, and titleDark records the current style so the bars are restyled only when the halfway
 * point is crossed.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.edit

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.BetterNestedScrollView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.StBaseActivity
import com.quavanix.ebook.bean.ImageObject
import com.quavanix.ebook.bean.UserInfo
import com.quavanix.ebook.body.StrdUserBody
import com.quavanix.ebook.databinding.ActivityStEditUserBinding
import com.quavanix.ebook.ui.dialog.upload.UploadImageDialog
import app.click.Throttle
import app.constants.Router
import app.image.ImageLoadConfig
import app.util.UserUtils
import helper.RefreshHelper
import imageloader.ImageLoader
import selector.ImageSelector
import user.UserManager
import toast.ToastUtils
import util.DensityUtils

@Route(path = "/mine/StEditUserActivity")
class StEditUserActivity : StBaseActivity<ActivityStEditUserBinding>(), BetterNestedScrollView.OnScrollChangeListener {

    /**
     * Latest bound profile, taken from the cache or the server. It is null until then, and the
     * click handlers still pass it to UserUtils.isRdUser.
     */
    private var userInfo: UserInfo? = null
    private val uploader by lazy { PhotoPickerHelper(this) }
    /**
     * Dark status-bar font flag, read by initImmersionBar and changed only in onScrollChange.
     */
    private var titleDark = false
    private val controller by lazy { StEditUserController(lifecycle) }
    private val imageSelector by lazy { ImageSelector() }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        initViews() // 初始化视图
    }

    /**
     * With refresh false, the cached user is shown at once, so the screen is filled while the
     * request runs. If the cache is empty, userInfo becomes null. With refresh true, used after an
     * upload, only the server result is bound.
     */
    private fun loadUserInfo(refresh: Boolean) {
        if (!refresh) {
            // 首次加载,装载本地缓存.
            userInfo = UserManager.getUserInfo()?.also {
                bindUserInfo(it)
            }
        }
        val success: (UserInfo) -> Unit = { data ->
            userInfo = data
            bindUserInfo(data)
        }
        controller.loadUserInfo(success)
    }

    private fun initViews() {
        initImmersionBar()
        binding?.run {
            ivBack.setImageResource(R.drawable.V) // 设置返回按钮图片
            tvTitle.text = getString(R.string.l0)
            tvTitle.setTextColor(ContextCompat.getColor(this@StEditUserActivity, R.color.M))
            ivAvatar.setOnClickListener { showAvatarDialog(it) }
            scrollView.setOnScrollChangeListener(this@StEditUserActivity)
            tvRendaName.setOnClickListener {
                //人大昵称
                onSnameClick()
            }
            ivBack.setOnClickListener {
                finish()
            }
        }
        // Dismisses the selector shown on the upload path, then reloads without the cache so the
        // server's new avatar is shown.
        controller.callback = {
            imageSelector.dismiss(supportFragmentManager)
            loadUserInfo(true)
        }
        // Shows the selector while the controller uploads whatever the helper delivered.
        uploader.callback = {
            imageSelector.show(supportFragmentManager)
            controller.uploadAvatar(it)
        }
    }


    private fun bindStrdUser(body: StrdUserBody?) {
        // A missing strdUser leaves these views with whatever they showed before.
        if(body == null){
            return
        }
        binding?.run {
            ImageLoader.getInstance()
                .loadIntoView(body.avatar, ivStAvatar, ImageLoader.errorOptions(), ImageLoadConfig(ivStAvatar))
            tvStName.text = body.name
            tvStIntro.text = body.jobDesc

        }
    }

    private fun bindUserInfo(user: UserInfo) {
        bindStrdUser(user.strdUser)
        binding?.run {
            RefreshHelper.addWaterMark(mWaterMarkView)//添加水印
            ImageLoader.getInstance()
                .loadIntoView(user.pic, ivAvatar, ImageLoader.errorOptions(), ImageLoadConfig(ivAvatar))
            // Certified users get a read-only view: status text, selected icon and the description
            // containers are shown, and the edit icon and "more" view are hidden. Other users get
            // the reverse.
            val isRdOnly = UserUtils.isRdUser(user)
            tvRendaName.text = user.nickname
            //人大认证状态
            tvRendaAuthStatus.text = if (isRdOnly) "已认证" else ""
            ivRendaAuthStatus.isSelected = isRdOnly
            //人大介绍
            tvRendaIntro.text = user.userCert
            tvRendaMore.isVisible = !isRdOnly

            //文案
            tvAuthPrompt.text = if(isRdOnly) getString(R.string.D2) else getString(R.string.E2)
            //编辑图标
            ivEditAvatar.isVisible = !isRdOnly

            if(isRdOnly){
                descContainer.visibility = View.VISIBLE
                descContainerBefore.visibility = View.VISIBLE
            }else{
                descContainer.visibility = View.GONE
                descContainerBefore.visibility = View.GONE
            }

        }
    }

    private fun onSnameClick() {
        // Throttles on a fixed id, so quick repeated taps open the edit screen only once.
        if (Throttle.isThrottled(R.id.Qm)) {
            return
        }
        val user = userInfo
        // Only users who are not certified get the edit screen. Certified users, or a null user,
        // follow isRdUser's answer.
        if (!UserUtils.isRdUser(user)) {
            //非人大,才可编辑.
            val sname = userInfo?.sname
            Router.openChangeCommon("sname", sname)
        } else {
            ToastUtils.show(R.string.n)
        }
    }

    private fun showAvatarDialog(v: View?) {
        // Throttles on the tapped view's id.
        if (Throttle.isThrottled(v?.id)) {
            return
        }
        val user = userInfo
        if (!UserUtils.isRdUser(user)) {
            val avatar = ImageObject().apply {
                url = userInfo?.pic
            }
            val dialog = AvatarDialogFragment.Factory.newInstance("user", true)
            // Action codes are 1 for preview, 2 for gallery, 3 for camera, and anything else
            // cancels. Every branch dismisses the dialog.
            dialog.listener = (object : AvatarDialogFragment.OnActionListener {
                override fun onAction(what: Int) {
                    when (what) {
                        1 -> {
                            // 查看大图
                            val list = arrayListOf<ImageObject>()
                            list.add(avatar)
                            // Opens the preview at index 0 of a one-item list holding the current
                            // pic URL.
                            Router.openImagePreview(
                                this@StEditUserActivity,
                                0,
                                list,
                            )

                            dialog.dismiss()
                        }

                        2 -> {
                            // 选择本地图片
                            uploader.requestStoragePermission()
                            dialog.dismiss()
                        }

                        3 -> {
                            // 拍照
                            uploader.requestCameraPermission()
                            dialog.dismiss()

                        }

                        else -> {
                            // 取消
                            dialog.dismiss()
                        }
                    }
                }
            })
            dialog.show(supportFragmentManager, UploadImageDialog::class.java.simpleName)
        } else {
            ToastUtils.show(R.string.n)
        }
    }




    /**
     * Needs binding to be set because of binding!!. It is rerun whenever titleDark flips, so the
     * status bar font follows the flag.
     */
    fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(titleDark)
        immersionBar.statusBarView(binding!!.vStatus)
        immersionBar.init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on unfiltered, and the helper works with its own request codes.
        uploader.onActivityResult2(requestCode, resultCode, data)

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so data changed on screens opened from here is bound again on
        // return.
        loadUserInfo(false)
    }

    override fun getGenericClass(): Class<ActivityStEditUserBinding> {
        return ActivityStEditUserBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.J
    }

    override fun onScrollChange(
        scrollView: BetterNestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val realScrollY = scrollY
        val realScrollRangeMax = DensityUtils.dp2px(65f, this)
        // The fade spans 65dp. At a density of 3 that is 195px, so scrollY 97 gives about 0.497
        // and 98 gives about 0.503. Beyond 65dp the ratio goes above 1.
        val ratio = realScrollY.toFloat() / realScrollRangeMax
        binding?.vStatus?.alpha = ratio
        binding?.vTopBar?.alpha = ratio
        // Acts only when the ratio crosses 0.5 in the direction that differs from titleDark, so
        // the bars and icons are not reset on every scroll event.
        if (ratio < 0.5f && titleDark) {
            titleDark = false
            initImmersionBar()
            binding?.tvTitle?.setTextColor(ContextCompat.getColor(this, R.color.M))
            binding?.ivBack?.setImageResource(R.drawable.V)
        } else if (ratio >= 0.5f && !titleDark) {
            titleDark = true
            initImmersionBar()
            binding?.tvTitle?.setTextColor(ContextCompat.getColor(this, R.color.q))
            binding?.ivBack?.setImageResource(R.drawable.T)
        }
    }
}
