/*
 * Function object logging a throwable's message; a null error prints "error:null".
 */
package com.quavanix.ebook.ui.mine.setting.feedback

import log.Logger

internal object ErrorLogger : ((Throwable?) -> Unit) {
    override fun invoke(error: Throwable?) {
        Logger.log("onError , error:${error?.message}")
    }
}
