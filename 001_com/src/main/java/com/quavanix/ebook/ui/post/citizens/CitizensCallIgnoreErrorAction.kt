/*
 * Discards any Throwable, null included, wherever an error callback is required.
 */
package com.quavanix.ebook.ui.post.citizens

internal object CitizensCallIgnoreErrorAction : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) = Unit
}
