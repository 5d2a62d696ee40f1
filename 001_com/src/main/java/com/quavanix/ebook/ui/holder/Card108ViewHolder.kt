/*
 * Shows a card as an auto-scrolling banner of its child cards. A click on a page navigates using
 * that child's forward type and content id. The constructor sets up the adapter, the indicator and
 * a drag listener. It then posts a pass that moves the indicator onto the first laid-out page
 * image. The banner's auto-loop setting is kept on the bound CardBody. A user drag switches it off
 * there, so bindData keeps it off on later rebinds.
 */
package com.quavanix.ebook.ui.holder

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.bratetia.android.library.banner2.indicator.RectangleIndicator
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.google.common.collect.Lists
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard108Binding
import com.quavanix.ebook.ui.main.fragment.home.adapter.Card108Adapter
import ext.ViewMarginUtil.setEndPadding
import ext.ViewMarginUtil.setStartPadding
import app.constants.Router
import util.DensityUtils

class Card108ViewHolder(
    from: String, itemView: View
) : ViewHolderViewBindingWrapper<ItemCard108Binding, CardBody>(itemView) {

    /**
     * The adapter is created once per holder and refilled through the banner's setDatas. Its click
     * listener passes the clicked child body to onItemClick.
     */
    private val adapter = Card108Adapter(Lists.newArrayList()).apply {
        setOnItemClickListener { body, _ -> this@Card108ViewHolder.onItemClick(body) }
    }

    init {
        itemView.run {
            setStartPadding(itemView, DensityUtils.dp2px(15f, context))
            setEndPadding(itemView, DensityUtils.dp2px(15f, context))
        }

        binding?.run {
            banner2.setAdapter(adapter)
            banner2.setIndicator(RectangleIndicator(itemView.context))
            // Posting defers the indicator pass until after layout. Before that, no page view is
            // attached and the page image has no measured height to place the indicator against.
            banner2.post { adjustIndicatorMargin(this) }

            banner2.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

                override fun onPageSelected(position: Int) = Unit

                // When the user starts dragging, auto-loop is switched off on both the banner and
                // the current body. Storing it on the body matters because bindData calls
                // setAutoLoop(body.isAutoLooper) on every bind.
                override fun onPageScrollStateChanged(state: Int) {
                    if (ViewPager.SCROLL_STATE_DRAGGING == state) {
                        body?.run {
                            this.isAutoLooper = false
                        }
                        banner2.setAutoLoop(false)
                    }
                }
            })
        }
    }

    private fun onItemClick(body: CardBody?) {
        body?.run {
            Router.navigateByForwardType(
                forwardType,
                ArrayMap<String, Any?>().apply { put("key_cont_id", contId) }
            )
        }
    }

    /**
     * Reaches the RecyclerView inside the banner's ViewPager2 as its child 0. It walks positions
     * until it finds an attached page whose w7 ImageView exists. The indicator is then pinned to
     * the top with a top margin 11dp less than that image's height. Example: a 540px image at
     * density 3 (11dp = 33px) gives topMargin 507. If no page is attached yet, nothing changes.
     * The `!!` throws when the inner RecyclerView has no adapter.
     */
    private fun adjustIndicatorMargin(binding: ItemCard108Binding) {
        val viewPager = binding.banner2.viewPager2
        val recyclerView = viewPager.getChildAt(0) as RecyclerView
        val totalItem = recyclerView.adapter!!.itemCount

        for (position in 0..<totalItem) {
            val view = recyclerView.layoutManager?.findViewByPosition(position)?.findViewById<ImageView>(R.id.w7)
            view?.run {

                val layoutParams =
                    binding.banner2.indicator.indicatorView.layoutParams as FrameLayout.LayoutParams
                layoutParams.gravity = Gravity.TOP
                layoutParams.topMargin = this.height - DensityUtils.dp2px(11f, binding.banner2.context)
                binding.banner2.indicator.indicatorView.setLayoutParams(layoutParams);

                // Only the first found page image sets the margin, so later positions are never
                // measured.
                return
            }
        }
    }

    override fun getBindingClass(): Class<*> = ItemCard108Binding::class.java

    fun bindData(body: CardBody?, position: Int) {
        super.bind(body, position)
        if (body == null)
            return

        binding?.run {
            // Looping is stopped before the data changes and restarted at the end, and only when
            // the adapter reports more than one item.
            if (adapter.getRealCount() > 1) {
                banner2.stop()
            }

            // On a refresh, the banner restarts at position 1 and gets the child list. An empty
            // list is used when the child list is null. Clearing isRefresh means later rebinds of
            // the same body don't reset the position again.
            if (body.isRefresh) {
                banner2.setStartPosition(1)
                body.isRefresh = false
                banner2.setDatas(body.childList ?: Lists.newArrayList<CardBody>())
            } else if (adapter.isSameList(body.childList ?: Lists.newArrayList())) {
                banner2.setDatas(body.childList ?: Lists.newArrayList<CardBody>())
            }

            // Applied on every bind, so a loop disabled by a drag stays disabled for this body.
            banner2.setAutoLoop(body.isAutoLooper)

            if (adapter.getRealCount() > 1) {
                banner2.start()
            }
        }
    }
}
