/*
 * Runs a two-step sign-in. First the ShareSDK platform authorizes and reports the user's profile
 * to a listener. That profile is then posted to the server's authorized-login call. An error or
 * cancel at either step ends in a toast, and only an answer that carries user info signs the user
 * in and closes the page.
 */
package app.login

import android.text.TextUtils
import app.constants.GenderUtils
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import com.quavanix.ebook.R
import com.quavanix.ebook.network.PaperService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.NetworkManager
import toast.ToastUtils
import user.UserManager

/**
 * Signs in through a third-party platform (WeChat, QQ, Weibo) from the one-key login page: asks
 * the platform for the user, then signs in with the server (the same fields as the sign-in
 * screens send), keeps the user and closes the login page.
 */
object ThirdPartyLogin {
    @JvmStatic
    fun login(platformName: String) {
        val platform = ShareSDK.getPlatform(platformName)
        platform.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(p: Platform, action: Int, res: HashMap<String, Any>?) {
                val db = p.db
                // For WeChat, the unionid from the platform's store is preferred. When it is
                // empty, and for every other platform, the platform's userId is used.
                var uid: String? = if (TextUtils.equals("Wechat", platformName)) db.get("unionid") else null
                if (TextUtils.isEmpty(uid)) uid = db.userId
                val gender = GenderUtils.toGenderCode(db.userGender)
                val map = HashMap<String, String>()
                map["oauthType"] = GenderUtils.PlatformMapping.getPlatformName(platformName) ?: ""
                map["uid"] = uid ?: ""
                map["accessToken"] = db.token ?: ""
                map["name"] = db.userName ?: ""
                map["pic"] = db.userIcon ?: ""
                // An empty gender code is sent as "0". Every other field sends an empty string in
                // place of null.
                map["gender"] = if (TextUtils.isEmpty(gender)) "0" else gender
                NetworkManager.get().get(PaperService::class.java)
                    .accreditLoginRequest(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ users ->
                        val user = users.data?.userInfo
                        // An answer without user info signs no one in: the server's desc is shown
                        // if there is one, and the login page stays open.
                        if (user != null) {
                            UserManager.saveUserInfo(user)
                            OneKeyLogin2.closeLoginPage()
                        } else if (!TextUtils.isEmpty(users.desc)) {
                            ToastUtils.show(users.desc)
                        }
                    }, { ToastUtils.showToast(R.string.p) })
            }

            override fun onError(p: Platform, action: Int, t: Throwable?) {
                ToastUtils.showToast(R.string.p)
            }

            override fun onCancel(p: Platform, action: Int) {
                ToastUtils.showToast(R.string.o)
            }
        })
        // Starts authorization and the profile fetch. The listener must be set before this call,
        // because the results arrive only through it.
        platform.showUser(null)
    }
}
