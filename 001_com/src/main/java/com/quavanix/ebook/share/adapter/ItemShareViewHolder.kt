/*
 * Shows one image file path in a list row and reports taps on it. bind stores the path and loads
 * it with memory and disk caching off. It then decodes the file again on the calling thread to set
 * the view width from the image's aspect ratio. A blank path shows a fixed placeholder instead.
 * The click listener set in init reads the path from the latest bind, so taps on a blank or
 * unbound row are ignored.
 */
package com.quavanix.ebook.share.adapter

import android.graphics.BitmapFactory
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.ItemShareHolderBinding
import com.quavanix.ebook.share.ShareMoreCardDialogFragment
import imageoptions.ImageOptions
import imageloader.ImageLoader
import kotlinx.coroutines.runBlocking

/**
 * @description: 图片列表项ViewHolder
 */
class ItemShareViewHolder(
    private val binding: ItemShareHolderBinding,
    callback: ShareMoreCardDialogFragment.OnBodyClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Fixed scale for every item: the view width becomes this value times the image's
     * width-to-height ratio.
     */
    private val imageWidth: Int = itemView.resources.getDimensionPixelOffset(R.dimen.b)

    /**
     * Replaced on every bind, so a recycled holder reports the item it currently shows.
     */
    private var currentBody: String? = null

    fun bind(body: String, position: Int) {
        currentBody = body
        if (body.isBlank()){
            binding.mImgShareImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    itemView.context.resources,
                    R.drawable.l,
                    null
                )
            )
            // Returning here leaves layoutParams.width as the previous bind of this holder set it.
            return
        }
        ImageLoader.getInstance().load(body, binding.mImgShareImage, ImageOptions().apply {
            skipMemoryCache(true)
            diskCacheStrategy(DiskCacheStrategy.NONE)
        })

        // 同步解码图片，按宽高比计算显示宽度
        val totalWidth = runBlocking {
            val decodeFile = BitmapFactory.decodeFile(body)
            // Integer math, multiply before divide: a 1080x1920 image with imageWidth 300 gives
            // 1080*300/1920 = 168. A file that fails to decode gives width 0.
            decodeFile?.width?.times(imageWidth)?.div(decodeFile.height) ?: 0
        }

        binding.mImgShareImage.layoutParams =
            binding.mImgShareImage.layoutParams.apply { this.width = totalWidth }
    }

    init {
        binding.mImgShareImage.setOnClickListener {
            val body = currentBody
            if (body.isNullOrBlank()) return@setOnClickListener
            callback.onBodySelected(body)
        }

    }

}
