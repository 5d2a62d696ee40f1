/*
 * Error callback that ignores every Throwable it receives.
 */
package com.quavanix.ebook.ui.post.video.nom

/**
 * 空错误处理器
 */
internal object NoopErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {}
}
