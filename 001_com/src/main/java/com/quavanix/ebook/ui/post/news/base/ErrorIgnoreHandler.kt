/*
 * Swallows any throwable passed to it, including null, and does nothing.
 */
package com.quavanix.ebook.ui.post.news.base

internal object ErrorIgnoreHandler : Function1<Throwable?, Unit> {
    override operator fun invoke(ignore: Throwable?) {
        //ignore
    }
}
