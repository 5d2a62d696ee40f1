/*
 * Immutable wrapper carrying one picked VideoItem, kept from code shrinking.
 */
package com.quavanix.ebook.bean

import androidx.annotation.Keep

import com.quavanix.ebook.lib.mediapicker.bean.VideoItem

@Keep
data class VideoPathEvent(val info: VideoItem)
