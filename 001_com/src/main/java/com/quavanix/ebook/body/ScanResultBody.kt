/*
 * Describes one scan result: when it happened, what content it forwards to, and an optional url.
 */
package com.quavanix.ebook.body

class ScanResultBody(
    /**
     * 这次扫码的具体时间
     */
    val createTimeMs: Long,
    /**
     * 转发内容的id
     * 例如是一篇文章，那这个forwardId就是文章的id
     * 要看forwardId要看forwardType
     */
    val forwardId: Int,
    /**
     * 转发内容的类型
     */
    val forwardType: Int,
    /**
     * 跳转的url地址
     */
    val url: String?
) : Body()
