/*
 * Binds a card whose child cards are shown as a looping banner with rounded corners, and opens a
 * child through Router when its page is tapped. The adapter is created once per holder and gets
 * its data through the banner on bind. Auto looping is stored on the CardBody, so a swipe that
 * stops it still holds after rebinding. The banner is stopped before data changes and started
 * again only when it holds more than one real item.
 */
package com.quavanix.ebook.ui.holder

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.viewpager.widget.ViewPager
import cn.bratetia.android.library.banner2.indicator.RectangleIndicator
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.google.common.collect.Lists
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard101Binding
import com.quavanix.ebook.ui.main.fragment.home.adapter.Card101Adapter
import util.DensityUtils
import ext.ViewMarginUtil
import app.constants.Router

class Card101ViewHolder(
    from: String,
    itemView: View
) : ViewHolderViewBindingWrapper<ItemCard101Binding, CardBody>(
    itemView
) {
    /**
     * Starts empty and is shared with the banner; it only receives data through banner2.setDatas.
     */
    private val adapter: Card101Adapter

    init {
        ViewMarginUtil.setHorizontalMargin(itemView, DensityUtils.dp2px(10f, itemView.context))
        ViewMarginUtil.setStartPadding(itemView, DensityUtils.dp2px(15f, itemView.context))
        ViewMarginUtil.setEndPadding(itemView, DensityUtils.dp2px(15f, itemView.context))
        val list = Lists.newArrayList<CardBody>()
        adapter = Card101Adapter(list).apply {
            // The click handler ignores the position and routes only a non-null card.
            setOnItemClickListener { data, position ->
                openCard(data, position)
            }
        }
        binding?.let { binding ->
            binding.banner2.setAdapter(adapter)
            binding.banner2.setIndicator(
                RectangleIndicator(itemView.context)
            )
            binding.banner2.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(index: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // Dragging turns auto looping off both on the banner and in the bound body, so
                    // the next bind keeps it off for that card.
                    if (ViewPager.SCROLL_STATE_DRAGGING == state) {
                        body?.isAutoLooper = false
                        binding.banner2.setAutoLoop(false)
                    }
                }
            })
        }
    }

    override fun bind(
        cardBody: CardBody?,
        position: Int
    ) {
        super.bind(cardBody, position)
        if (cardBody == null) {
            return
        }
        binding?.let { binding ->
            if (adapter.getRealCount() > 1) {
                binding.banner2.stop()
            }
            // The child list, or an empty list when it is null, is passed to the banner only when
            // adapter.isSameList accepts it.
            if (adapter.isSameList(cardBody.childList ?: Lists.newArrayList())) {
                binding.banner2.setDatas(
                    cardBody.childList ?: Lists.newArrayList<CardBody>()
                )
            }
            // isRefresh is a one-time request: the banner jumps to item 1, and the flag is cleared
            // so later binds keep the current page.
            if (cardBody.isRefresh) {
                binding.banner2.setCurrentItem(1)
                cardBody.isRefresh = false
            }
            binding.banner2.setAutoLoop(cardBody.isAutoLooper)
            if (adapter.getRealCount() > 1) {
                binding.banner2.start()
            }
        }
        // A new provider is set on every bind; clipToOutline makes the rounded outline cut off the
        // banner's content.
        val provider = RoundRectOutlineProvider()
        binding?.banner2?.let {
            it.outlineProvider = provider
        }
        binding?.banner2?.let {
            it.clipToOutline = true
        }
    }

    private fun openCard(data: CardBody?, position: Int) {
        data ?: return
        Router.routeCard(data)
    }

    override fun getBindingClass(): Class<ItemCard101Binding> {
        return ItemCard101Binding::class.java
    }

    /**
     * Rounds the corners with a 2 dp radius, converted to pixels for the view's density.
     */
    private class RoundRectOutlineProvider : ViewOutlineProvider() {
        /**
         * Uses the view's own width and height, so the outline starts at the view's origin
         * whatever its position inside the parent.
         */
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                0,
                0,
                view.width,
                view.height,
                DensityUtils.dp2px(2f, view.context).toFloat()
            )
        }
    }
}
