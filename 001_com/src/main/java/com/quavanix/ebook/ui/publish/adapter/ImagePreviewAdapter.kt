/*
 * Shows a list of ImageBody items as full-screen, zoomable PhotoView pages in a banner. Each
 * page's src is loaded with Glide, and every tap, whether on the photo or beside it, goes to the
 * one callback the caller passed in.
 */
package com.quavanix.ebook.ui.publish.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.library.banner2.adapter.BannerAdapter
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.ImageBody

/** 全屏图片预览适配器 */
class ImagePreviewAdapter(
    data: MutableList<ImageBody>,
    private val onItemClick: (View) -> Unit,
) : BannerAdapter<ImageBody, ImagePreviewAdapter.ViewHolder>(data) {
    override fun d(parent: ViewGroup?, viewType: Int): ViewHolder {
        // Inflates with attachToRoot false so the layout params come from the parent while the
        // RecyclerView does the attaching itself.
        return ViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_image_preview, parent, false))
    }

    override fun f(
        holder: ViewHolder,
        data: ImageBody,
        position: Int,
        size: Int
    ) {
        Glide.with(holder.photoView).load(data.src).into(holder.photoView)
        // Both tap listeners call the same callback, so a tap anywhere on the page, including
        // empty space around a letterboxed image, reaches the caller.
        holder.photoView.setOnPhotoTapListener { view, _, _ ->
            onItemClick(view)
        }
        holder.photoView.setOnOutsidePhotoTapListener {
            onItemClick(it)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photoView: PhotoView = itemView.findViewById(R.id.photo_view)
    }
}
