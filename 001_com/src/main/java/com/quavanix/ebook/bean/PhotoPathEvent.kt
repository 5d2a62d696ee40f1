/*
 * Immutable wrapper carrying one picked ImageItem, kept from code shrinking.
 */
package com.quavanix.ebook.bean

import androidx.annotation.Keep

import com.quavanix.ebook.lib.mediapicker.bean.ImageItem

@Keep
data class PhotoPathEvent(val imageInfo: ImageItem)
