package com.quavanix.ebook.body

import androidx.annotation.Keep

/**
 * BottomBar配置
 */
@Keep
data class BottomBarBody(val selectedIcon: Int,
                         val normalIcon: Int,
                         val text: String?)
