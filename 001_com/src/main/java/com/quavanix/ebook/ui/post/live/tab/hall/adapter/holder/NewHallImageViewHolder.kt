/*
 * Binds one image item of a live hall list: it sizes the image view to the image's aspect ratio,
 * loads the picture and shows an optional HTML caption. Tapping the image finds it among its
 * parent list's images, records the tapped view as the preview's origin, and opens a preview on
 * that image.
 */
package com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder

import android.text.Html
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.click.Throttle
import app.comment.DialogHelper
import app.constants.Router
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.ImageObject
import com.quavanix.ebook.databinding.ImageLiveContentBinding
import com.quavanix.ebook.util.ui.ScaleUtils
import imageoptions.ImageOptions
import format.CountFormatter
import imageloader.ImageLoader
import link.ArrowClickMovement

class NewHallImageViewHolder(private val binding: ImageLiveContentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * @param content 当前内容
     */
    fun bindImage(content: ImageObject) {
        // Width and height are parsed from the item's fields. A zero in either keeps the 16:9
        // fallback below.
        val width: Int = CountFormatter.parseNumber(content.width).toInt()
        val height: Int = CountFormatter.parseNumber(content.height).toInt()
        var newWith = 16
        var newHeight = 9
        if (width != 0 && height != 0) {
            // With real dimensions the frame is 690 wide, with a height derived by ScaleUtils from
            // the image's own width and height. The same pair sets both the load size and the
            // placeholder size.
            newWith = 690
            newHeight = ScaleUtils.scaleByRatio(newWith, width, height)
        }
        val params: ConstraintLayout.LayoutParams =
            binding.vtvImage.getLayoutParams() as ConstraintLayout.LayoutParams
        // The "h," prefix makes ConstraintLayout compute the height from the width, for example
        // "h,16:9" for an item without dimensions.
        params.dimensionRatio = "h," + newWith + ":" + newHeight
        binding.vtvImage.setLayoutParams(params)
        val imageOptions: ImageOptions = ImageOptions()
            .cacheOnDisk(true)
            .showAnimation(false)
            .scaleType(ImageView.ScaleType.FIT_XY)
            .clickListener { view ->
                onImageClick(content, this@NewHallImageViewHolder, view)
            }.clickable(true)
            .placeholder(R.drawable.p2)
            .emptyImage(R.drawable.p2)
            .errorImage(R.drawable.q2)
            .size(newWith, newHeight)
            .placeholderSize(newWith, newHeight)
            .maskNight()
        ImageLoader.getInstance().loadWithOptions(
            content.url,
            binding.vtvImage, imageOptions
        )

        //图片描述
        if (content.desc == null || content.desc.length == 0) {
            binding.tvAnnotation.setVisibility(View.GONE)
        } else {
            // Each newline becomes two HTML breaks, since HTML parsing would otherwise collapse it
            // into a space.
            val temp: String = content.desc.replace("\n", "<br /><br />")
            binding.tvAnnotation.setText(Html.fromHtml(temp))
            binding.tvAnnotation.setLinkTextColor(
                itemView.context.resources.getColor(R.color.x)
            )
            binding.tvAnnotation
                .setMovementMethod(ArrowClickMovement.getInstance())
            binding.tvAnnotation.setVisibility(View.VISIBLE)
        }
    }

    private fun onImageClick(
        item: ImageObject,
        holder: NewHallImageViewHolder,
        v: View
    ) {
        // Repeated taps inside the throttle window are ignored.
        if (Throttle.isThrottled(v)) return
        var list: ArrayList<ImageObject>? = item.parentList
        var selectedIndex = -1
        if (list != null) {
            val count: Int = list.size
            for (i in 0 until count) {
                val info: ImageObject = list.get(i)
                // There is no break, so if several entries share the URL, the last one is
                // selected. The loop also runs to the end to reset originW on every entry.
                if (info.url == item.url) {
                    selectedIndex = i
                }

                // originW 清0
                list.get(i).originW = 0
            }
        }
        // When the list is null or has no matching URL, the preview gets a one-item list with this
        // image at index 0.
        if (selectedIndex < 0) {
            list = ArrayList()
            list.add(item)
            selectedIndex = 0
        }
        DialogHelper.recordImageOrigin(
            holder.binding.vtvImage,
            list!!.get(selectedIndex),
            ImageView.ScaleType.FIT_XY
        )
        Router.openImagePreview(
            holder.itemView.context, selectedIndex,
            list
        )
    }

}
