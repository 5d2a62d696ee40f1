/*
 * A plain Activity subclass that declares only a private tag string.
 */
package com.quavanix.ebook.lib.push

import android.app.Activity

class WhbPopupPushActivity : Activity() {
    private val tag = "WhbPopupPushActivity"
}
