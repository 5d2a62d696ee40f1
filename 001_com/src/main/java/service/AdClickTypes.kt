/*
 * Keeps the session's welcome-info values in plain mutable fields. handleWelcomeInfo overwrites
 * all three at once. The two upper-case getters read the fields at call time, so they return what
 * the last call stored, or empty strings before any call.
 */
package service

import com.quavanix.ebook.bean.WelcomeInfo

/**
 * What the welcome info of the server decides for the session: the user agreement and privacy
 * policy pages (shown by the sign-in screens) and the boot picture; and the name under which the
 * privacy policy is kept on disk.
 */
object AdClickTypes {
    /** File name of the local privacy policy page. */
    const val PRIVACY_POLICY = "privacy_policy.html"

    /** The user agreement page. */
    @JvmField
    var privacyOneUrl: String = ""

    /** The privacy policy page. */
    @JvmField
    var privacyTwoUrl: String = ""

    /** The boot advert's picture. */
    @JvmField
    var welcomeImage: String = ""

    val PRIVACY_ONE_URL: String
        get() = privacyOneUrl

    val PRIVACY_TWO_URL: String
        get() = privacyTwoUrl

    @JvmStatic
    fun handleWelcomeInfo(info: WelcomeInfo) {
        // A missing URL or boot picture becomes an empty string, never null.
        privacyOneUrl = info.userAgreementUrl ?: ""
        privacyTwoUrl = info.privacyPolicyUrl ?: ""
        welcomeImage = info.bootAd?.image?.url ?: ""
    }
}
