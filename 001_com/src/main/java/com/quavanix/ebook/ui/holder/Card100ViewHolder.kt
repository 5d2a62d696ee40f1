/*
 * Binds a card whose child cards rotate through a BannerMarqueeView, and opens the child whose
 * name is showing when the card is tapped. Binding passes the children and a shared
 * CallbackBatcher to the marquee, and the click handler reads the marquee's mIndex to choose the
 * card.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import app.click.Throttle
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard100Binding
import util.DensityUtils
import ext.ViewMarginUtil
import app.constants.Router

class Card100ViewHolder(
    private val bannerManager: CallbackBatcher?,
    itemView: View
) : ViewHolderViewBindingWrapper<ItemCard100Binding, CardBody>(
    itemView
) {
    init {
        // Marked not recyclable, so RecyclerView does not reuse this holder for other items.
        setIsRecyclable(false)
        ViewMarginUtil.setHorizontalMargin(itemView, DensityUtils.dp2px(8f, itemView.context))
        binding?.let { binding ->
            binding.cardLayout.setOnClickListener { view ->
                binding.onCardClick(view)
            }
        }
    }

    override fun bind(
        cardBody: CardBody?,
        position: Int
    ) {
        super.bind(cardBody, position)
        val cardBodyCardList = cardBody?.childList
        // A single child is duplicated in the body's own list so the marquee gets two entries. The
        // size is then 2, so later binds add nothing more.
        if (cardBodyCardList?.size == 1) {
            cardBodyCardList.add(cardBodyCardList[0])
        }
        binding?.bannerMarqueeView?.setData(
            cardList = cardBodyCardList,
            manager = bannerManager
        )
        if (position == 0) {
            ViewMarginUtil.setTopMargin(itemView, DensityUtils.dp2px(8f, itemView.context))
        } else {
            ViewMarginUtil.setTopMargin(itemView, DensityUtils.dp2px(0f, itemView.context))
        }
    }

    private fun ItemCard100Binding.onCardClick(view: View) {
        // Repeated taps on the same view inside the throttle window are ignored.
        if (Throttle.isThrottled(view.toString())) {
            return
        }
        val mIndex = bannerMarqueeView.mIndex
        val cardBodyList = body?.childList?.takeIf { it.isNotEmpty() } ?: return
        // mIndex is clamped to the last child: with mIndex 3 and two children, index 1 opens.
        val index = if (mIndex >= cardBodyList.size) {
            cardBodyList.size - 1
        } else {
            mIndex
        }
        Router.routeCard(cardBodyList[index])
    }

    override fun getBindingClass(): Class<ItemCard100Binding> {
        return ItemCard100Binding::class.java
    }
}
