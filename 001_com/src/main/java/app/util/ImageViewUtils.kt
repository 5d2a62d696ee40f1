/*
 * Resizes an ImageView by converting a dp size to pixels with DensityUtils.dpToPx and writing it
 * into the view's existing layout params; a null view is left alone.
 */
package app.util

import android.widget.ImageView
import util.DensityUtils

object ImageViewUtils {
    // 设置 ImageView 的高度
    fun setImageHeight(imageView: ImageView?, heightDp: Float) {
        imageView?.let {
            // 获取当前的 LayoutParams
            val params = it.layoutParams
            params?.let { p ->
                val height = DensityUtils.dpToPx(heightDp, it.context)
                p.height = height
            }
            // Assigning the params back makes the view request a new layout, so the changed size
            // takes effect.
            it.layoutParams = params
        }
    }

    // 设置 ImageView 的宽度
    fun setImageWidth(imageView: ImageView?, widthDp: Float) {
        imageView?.let {
            // 获取当前的 LayoutParams
            val params = it.layoutParams
            params?.let { p ->
                val width = DensityUtils.dpToPx(widthDp, it.context)
                p.width = width
            }
            it.layoutParams = params
        }
    }
}
