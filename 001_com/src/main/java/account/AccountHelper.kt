package account

import app.constants.Router
import com.quavanix.ebook.bean.UserInfo

/**
 * The account step that a sign-in asks for next: binding a phone number to the account, with
 * the code type, the sign-in source and whether a new password is to be set after it.
 */
object AccountHelper {
    @JvmStatic
    fun handle(type: String?, source: String?, goToNewPassword: Boolean, userInfo: UserInfo?) {
        Router.openBindPhone(type, source, userInfo?.threePartyLogin, goToNewPassword, userInfo)
    }
}
