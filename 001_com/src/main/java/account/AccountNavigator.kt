/*
 * A static entry callable from Java that forwards the number to Router.openAccountPasswordLogin.
 */
package account

import app.constants.Router

/** Opens the account (phone number and password) sign-in page with the number filled in. */
object AccountNavigator {
    @JvmStatic
    fun open(phoneNumber: String?) {
        Router.openAccountPasswordLogin(phoneNumber)
    }
}
