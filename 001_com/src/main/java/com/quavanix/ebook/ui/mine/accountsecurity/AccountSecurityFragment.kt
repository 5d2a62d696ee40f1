/*
 * Shows the account-security screen: a masked mobile number, three switches for binding WeChat,
 * Weibo and QQ accounts, and entries for identity checks, user info, logout and account
 * cancellation. When the view first appears, user data comes from the presenter if the device is
 * online, or from UserManager if it is offline. Both routes end in showUserInfo, which fills the
 * views and then attaches the switch listeners. Turning a switch on starts platform authorization
 * in PlatformAuthFragment, and turning it off goes through requestBindOrUnbind. Presenter
 * callbacks then set the switches with setCheckedImmediatelyNoEvent, so the change listeners do
 * not fire again.
 */
package com.quavanix.ebook.ui.mine.accountsecurity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.click.Throttle
import app.constants.GenderUtils.PlatformMapping
import app.constants.Router
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.kyleduo.switchbutton.SwitchButton
import com.quavanix.ebook.App
import com.quavanix.ebook.R
import com.quavanix.ebook.base.dialog.CompatDialog
import com.quavanix.ebook.bean.MineUsers
import com.quavanix.ebook.bean.MineUsersData
import com.quavanix.ebook.bean.UserInfo
import com.quavanix.ebook.ui.mine.auth.PlatformAuthFragment
import com.quavanix.ebook.ui.mine.setting.cancellation.CancellationNoticeFragment
import user.UserManager
import toast.ToastUtils
import keyboard.KeyboardUtils
import com.quavanix.ebook.ui.mine.accountsecurity.AccountSecurityPresenter
import security.ThreePartyAuthCallback

/**
 * 账号安全页
 * 管理账号安全相关配置的入口页面
 */
open class AccountSecurityFragment : PlatformAuthFragment(), ThreePartyAuthCallback {

    /**
     * One map is shared by the unbind request and the logout request, and it is never cleared, so
     * its entries carry over from one request to the next.
     */
    private val requestParams: MutableMap<String, String> = HashMap()
    private var userInfo: UserInfo? = null
    private var presenter2: AccountSecurityPresenter? = null
    private var accountRow: View? = null
    private var backButton: View? = null
    private var cancellationLayout: LinearLayout? = null
    /**
     * Either button of the bind-confirmation dialog sets this to true before it dismisses the
     * dialog. The dismiss listener reads it and then resets it to false.
     */
    private var confirmed = false
    private var logoutLayout: LinearLayout? = null
    /**
     * Set by showUserInfo. showMobileDialog uses it first and masks the stored mobile number only
     * when it is null.
     */
    private var maskedMobile: String? = null
    private var mobileRow: View? = null
    private var mobileView: TextView? = null
    private var passwordRow: View? = null
    private var qqSwitch: SwitchButton? = null
    private var sinaSwitch: SwitchButton? = null
    /**
     * The platform the user logged in with. requestBindOrUnbind will not unbind this one.
     */
    private var threePartyType: String? = null
    private var titleBar: FrameLayout? = null
    private var titleView: TextView? = null
    private var weixinSwitch: SwitchButton? = null

    companion object {
        @JvmStatic
        fun newInstance(): AccountSecurityFragment {
            val bundle = Bundle()
            val fragment = AccountSecurityFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Created here, before onLazyInitView and the callbacks use it through !!.
        presenter2 = AccountSecurityPresenter(this)
    }

    override fun initViews(bindSource: View) {
        super.initViews(bindSource)
        this.titleView = bindSource.findViewById(R.id.Zi)
        this.titleBar = bindSource.findViewById(R.id.dj)
        this.mobileView = bindSource.findViewById(R.id.ke)
        this.weixinSwitch = bindSource.findViewById(R.id.Am)
        this.sinaSwitch = bindSource.findViewById(R.id.Bm)
        this.qqSwitch = bindSource.findViewById(R.id.zm)
        this.mobileRow = bindSource.findViewById(R.id.V1)
        this.accountRow = bindSource.findViewById(R.id.U1)
        this.passwordRow = bindSource.findViewById(R.id.n4)
        this.backButton = bindSource.findViewById(R.id.s0)
        this.logoutLayout = bindSource.findViewById(R.id.Ab)
        this.cancellationLayout = bindSource.findViewById(R.id.A1)
        // The !! calls require the X0 layout to contain every one of these ids.
        this.mobileRow!!.setOnClickListener(View.OnClickListener { view -> onMobileClick(view) })
        this.accountRow!!.setOnClickListener(View.OnClickListener { view -> onAccountClick(view) })
        this.passwordRow!!.setOnClickListener(View.OnClickListener { view -> onPasswordClick(view) })
        this.backButton!!.setOnClickListener(View.OnClickListener { view -> goBack(view) })
        this.logoutLayout!!.setOnClickListener(View.OnClickListener { view -> onLogoutClick() })
        this.cancellationLayout!!.setOnClickListener(View.OnClickListener { view -> onCancellationClick(view) })
    }

    override fun getLayoutId(): Int {
        return R.layout.X0
    }

    override fun initImmersionBar() {
        immersionBar.titleBar(this.titleBar)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initSwipeState(bundle: Bundle?) {
        super.initSwipeState(bundle)
        this.titleView!!.setText(R.string.c)
    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    fun goBack(view: View){
        // Returns without doing anything when Throttle.isThrottled is true for this view's id. The
        // click handlers below follow the same pattern.
        if (Throttle.isThrottled(view.id)) return
        requireActivity().onBackPressed()
    }

    fun onAccountClick(view: View){
        if (Throttle.isThrottled(view.id)) return
        Router.openIdentityVerify("4")
    }

    fun onPasswordClick(view: View){
        if (Throttle.isThrottled(view.id)) return
        Router.openUserInfo()
    }

    fun onLogoutClick(){
        // The lambda's view is not passed in, so the check uses R.id.Ab, the same id that
        // logoutLayout was looked up with.
        if (Throttle.isThrottled(R.id.Ab)) return
        showLogoutDialog()
    }

    fun onMobileClick(view: View){
        if (Throttle.isThrottled(view.id)) return
        showMobileDialog()
    }

    fun showMobileDialog(){
        val dialog: CompatDialog = CompatDialog(_mActivity, R.style.d)
        dialog.setContentView(R.layout.o0)
        // Example: a mobile of 13812345678 becomes 138****5678. A value without 11 digits in a row
        // is left as it is, and a missing user or mobile gives null as the format argument.
        val str: String? = if (maskedMobile != null) {
            maskedMobile
        } else {
            val userInfo = UserManager.getUserInfo()
            userInfo?.mobile?.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
        }
        dialog.findViewById<TextView>(R.id.yo)!!.text = getString(R.string.a4, str)
        dialog.findViewById<View>(R.id.x1)!!.setOnClickListener { view ->
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.yi)!!.setOnClickListener { view ->
            Router.openIdentityVerify("1")
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onLazyInitView(bundle: Bundle?) {
        super.onLazyInitView(bundle)
        // When offline, a toast is shown and the stored user, if there is one, is displayed
        // instead of making a request.
        if (App.isNetConnected()) {
            presenter2!!.doSubscribe()
        } else {
            ToastUtils.showRes(R.string.y1)
            this.userInfo = UserManager.getUserInfo()
            if (userInfo != null) {
                showUserInfo(userInfo!!)
            }
        }
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    /**
     * Left empty; this screen gets its data through onUserInfoLoaded.
     */
    override fun handleUserInfo(mineUsers: MineUsers) {
    }

    /**
     * When data is null nothing changes. Otherwise userInfo is saved and shown, and the !! assumes
     * the response carries a user.
     */
    override fun onUserInfoLoaded(mineUsers: MineUsers) {
        val data: MineUsersData? = mineUsers.data
        if (data != null) {
            this.userInfo = data.userInfo
            UserManager.saveUserInfo(userInfo)
            showUserInfo(userInfo!!)
        }
    }

    /**
     * Keys other than QQ, SINA and WEIXIN are ignored.
     */
    override fun setThreePartyChecked(z: Boolean, str: String) {
        when (str) {
            "QQ" -> qqSwitch!!.setCheckedImmediatelyNoEvent(z)
            "SINA" -> sinaSwitch!!.setCheckedImmediatelyNoEvent(z)
            "WEIXIN" -> weixinSwitch!!.setCheckedImmediatelyNoEvent(z)
        }
    }

    /**
     * Adds bindType "1" to the authorization result and asks the presenter to bind under the
     * parent's oauthType.
     */
    override fun onAuthSuccess(map: MutableMap<String, String>) {
        map.put("bindType", "1")
        presenter2!!.bindAccount(map, oauthType, "0")
    }

    /**
     * Turns off only the switch of the platform that was being authorized.
     */
    override fun onAuthFailed() {
        when (oauthType) {
            "QQ" -> qqSwitch!!.setCheckedImmediatelyNoEvent(false)
            "SINA" -> sinaSwitch!!.setCheckedImmediatelyNoEvent(false)
            "WEIXIN" -> weixinSwitch!!.setCheckedImmediatelyNoEvent(false)
        }
    }

    override fun onThreePartyBound(success: Boolean, platformName: String) {
        if (success) {
            ToastUtils.showRes(R.string.s)
        } else {
            ToastUtils.showRes(R.string.K3)
        }
        when (platformName) {
            "QQ" -> qqSwitch!!.setCheckedImmediatelyNoEvent(success)
            "SINA" -> sinaSwitch!!.setCheckedImmediatelyNoEvent(success)
            "WEIXIN" -> weixinSwitch!!.setCheckedImmediatelyNoEvent(success)
        }
    }

    /**
     * Response code "6" opens a confirmation dialog before binding. For any other code the
     * description is toasted, and the switch is reverted unless the code is "200".
     */
    override fun onThreePartyAuth(map: MutableMap<String, String>, loginType: String, response: MineUsers) {
        if (TextUtils.equals(response.code, "6")) {
            val data = response.data
            val userInfo = data?.userInfo
            
            // Shortens the other account's name. Example: "abcdefg" (7 > 4) becomes "abcd***",
            // while "abc" or a four-letter name becomes its first character plus "***". A null
            // name gives "".
            val avatar = userInfo?.sname?.let { name ->
                when {
                    name.length > 4 -> name.substring(0, 4) + "***"
                    else -> name.take(1) + "***"
                }
            } ?: ""

            // An unrecognized loginType gives a null view, so no dialog is shown and the switch is
            // left unchanged.
            val (textResId, labelView) =
                when (loginType) {
                    "WEIXIN" -> R.string.W3 to weixinSwitch
                    "QQ" -> R.string.A2 to qqSwitch
                    "SINA" -> R.string.Y3 to sinaSwitch
                    else -> 0 to null
                }

            labelView?.let { view ->
                val dialog = CompatDialog(_mActivity, R.style.d)
                dialog.setContentView(R.layout.e0)
                // If the dialog is closed without either button, confirmed is still false, so the
                // switch is turned back off.
                dialog.setOnDismissListener { dialog2 ->
                    if (!confirmed) {
                        view.setCheckedImmediatelyNoEvent(false)
                    }
                    confirmed = false
                }

                dialog.findViewById<TextView>(R.id.T1)!!.text = getString(R.string.U, avatar)
                dialog.findViewById<TextView>(R.id.E6)!!.text = getString(textResId, avatar)
                // The cancel button marks the dialog as confirmed so the dismiss listener does
                // nothing, then turns the switch off itself.
                dialog.findViewById<View>(R.id.x1)!!.setOnClickListener { v ->
                        confirmed = true
                        dialog.dismiss()
                    view.setCheckedImmediatelyNoEvent(false)
                }
                // The confirm button requests the bind with "1". It then calls
                // onThreePartyBound(true) right away, which shows the success toast and turns the
                // switch on before the presenter reports back.
                dialog.findViewById<View>(R.id.S1)!!.setOnClickListener { v ->
                        confirmed = true
                        dialog.dismiss()
                    presenter2!!.bindAccount(map, loginType, "1")
                    onThreePartyBound(true, loginType)
                }
                dialog.show()
            }
        } else {
            ToastUtils.showText(response.desc)
            if (!TextUtils.equals(response.code, "200")) {
                this.onAuthFailed()
            }
        }
    }

    /**
     * An empty mobile leaves mobileView as it was. Platforms missing from unionIdMap are not
     * switched off, so a switch keeps any earlier on state.
     */
    private fun showUserInfo(userInfo: UserInfo){
        val mobile = userInfo.mobile
        if (!TextUtils.isEmpty(mobile)) {
            maskedMobile = mobile.replace(
                "(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2"
            )
            mobileView!!.text = maskedMobile
        }

        val unionIdMap = userInfo.unionIdMap
        if (!unionIdMap.isNullOrEmpty()) {
            for (entry in unionIdMap.entries) {
                when (entry.key) {
                    "SINA" -> sinaSwitch!!.setCheckedImmediatelyNoEvent(true)
                    "QQ" -> qqSwitch!!.setCheckedImmediatelyNoEvent(true)
                    "WEIXIN" -> weixinSwitch!!.setCheckedImmediatelyNoEvent(true)
                }
            }
        }

        // Read from UserManager's stored user, not from the userInfo argument, and null when no
        // one is logged in.
        threePartyType = if (UserManager.isLogin()) UserManager.getUserInfo()?.threePartyLogin else
            null

        // Each call replaces these listeners. They are attached after the initial states are set.
        // The NAME constants of the SDK platforms are passed to loginWithPlatform or to
        // requestBindOrUnbind.
        weixinSwitch!!.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                loginWithPlatform(
                    Wechat.NAME
                )
            } else {
                requestBindOrUnbind(
                    Wechat.NAME
                )
            }
        }

        sinaSwitch!!.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                loginWithPlatform(
                    SinaWeibo.NAME
                )
            } else {
                requestBindOrUnbind(
                    SinaWeibo.NAME
                )
            }
        }

        qqSwitch!!.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                loginWithPlatform(
                    QQ.NAME
                )
            } else {
                requestBindOrUnbind(
                    QQ.NAME
                )
            }
        }
    }

    /**
     * Converts the SDK platform name into the server key. An empty mapping does nothing, so the
     * switch stays off. Unbinding any platform other than the login platform sends oauthType and
     * bindType "2". Unbinding the login platform turns its switch back on and shows a toast.
     */
    protected fun requestBindOrUnbind(platformName: String){
        val mappingPlatformName = PlatformMapping.getPlatformName(platformName)
        if (!TextUtils.isEmpty(mappingPlatformName)) {
            if (!TextUtils.equals(threePartyType, mappingPlatformName)) {
                requestParams.put("oauthType", mappingPlatformName)
                requestParams.put("bindType", "2")
                presenter2!!.accreditBind(requestParams, mappingPlatformName)
            } else {
                when (mappingPlatformName) {
                    "QQ" -> qqSwitch!!.setCheckedImmediatelyNoEvent(true)
                    "SINA" -> sinaSwitch!!.setCheckedImmediatelyNoEvent(true)
                    "WEIXIN" -> weixinSwitch!!.setCheckedImmediatelyNoEvent(true)
                }
                ToastUtils.showRes(R.string.E3)
            }
        }
    }

    fun onCancellationClick(view: View){
        if (Throttle.isThrottled(view.id)) return
        // Pushes the cancellation notice screen on top of this one.
        start(CancellationNoticeFragment.newInstance())
    }

    fun showLogoutDialog(){
        val dialog: CompatDialog = CompatDialog(_mActivity, R.style.d)
        dialog.setContentView(R.layout.G0)
        dialog.findViewById<View>(R.id.x1)!!.setOnClickListener { view ->
            dialog.dismiss()
        }
        // Sends the shared requestParams. The presenter's onLogoutSuccess callback then leaves the
        // screen.
        dialog.findViewById<View>(R.id.yi)!!.setOnClickListener { view ->
            presenter2!!.logoutRequest(requestParams)
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onLogoutSuccess() {
        requireActivity().onBackPressed()
    }

    /**
     * Returns false so this fragment does not consume the back press.
     */
    override fun onBackPressedSupport(): Boolean {
        return false
    }
}
