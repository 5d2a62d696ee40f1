/*
 * Error callback that accepts any throwable, including null, and discards it without any action.
 */
package com.quavanix.ebook.ui.daily

object IgnoreErrorHandler : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {

    }

}
