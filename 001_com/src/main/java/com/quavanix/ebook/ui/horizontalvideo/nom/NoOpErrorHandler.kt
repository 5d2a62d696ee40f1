/*
 * Throwable callback that does nothing, for APIs that require a handler.
 */
package com.quavanix.ebook.ui.horizontalvideo.nom

// Ignores the error.
internal object NoOpErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
    }
}
