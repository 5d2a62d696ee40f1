/*
 * Binds one CardBody into a list card whose layout depends on the source string passed to the
 * constructor, such as hot ranking, search, history, personal or recommendation lists. The
 * constructor sets margins and click listeners once, and bind then fills the title, read state,
 * description, avatar, corner label and cover for each item. Item taps route to the card, bump a
 * counter and mark the item read, and bind reads that flag back so the title colour stays in step.
 * The close button runs whatever callback was last given to setCloseAction.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard102Binding
import util.DensityUtils.dpToPx
import imageloader.ImageLoader
import kotlinx.coroutines.runBlocking
import ext.ViewMarginUtil
import app.constants.Router

/**
 * 卡片类型，包含推荐等
 *
 */
class Card102ViewHolder(
    from: String,
    itemView: View,
    private val lifecycleScope: LifecycleCoroutineScope,
) : ViewHolderViewBindingWrapper<ItemCard102Binding, CardBody>(itemView) {
    /**
     * Picks the branches in both the constructor and bind; the values checked are "HOT", "RDH",
     * "SEARCH", "personal", "NEWS", "readHistory", "recommend" and "VIDEO", and any other value
     * gets only the default cover binding.
     */
    private val source = from
    /**
     * Null until setCloseAction is called, so tapping close does nothing until then.
     */
    private var closeAction: (() -> Unit)? = null
    /**
     * The 2dp gap between avatar and description, converted to pixels once and reused on every
     * bind that shows an avatar.
     */
    private val descPadding = dpToPx(2f, itemView.context)

    init {
        val context = itemView.context
        ViewMarginUtil.setMarginStart(itemView, dpToPx(15f, context))
        ViewMarginUtil.setMarginEnd(itemView, dpToPx(15f, context))

        itemView.setOnClickListener { itemClickListener(itemView, it) }
        binding?.run {
            // Hot-list cards get a 2dp top gap above the cover, and every other source explicitly
            // sets it to 0.
            if (source == "HOT") {
                ViewMarginUtil.setTopMargin(coverContainer, dpToPx(2f, context))
            } else {
                ViewMarginUtil.setTopMargin(coverContainer, 0)
            }
            desc.setOnClickListener { descListener(it) }
            personalAvatar.setOnClickListener { userIconListener(it) }
            close.setOnClickListener { closeListener(it) }
        }
    }

    private fun itemClickListener(
        itemView: View,
        view: View,
    ) {
        // With no bound body the tap does nothing; otherwise it routes, waits for the counter
        // update, then sets readTag and recolours the title to the same read colour bind uses, so
        // the change shows without a rebind.
        body?.let {
            Router.routeCard(it)
            runBlocking {
                ContentStateHelper.incrementCounter(lifecycleScope, it.contId.toString())
            }
            it.readTag = true
            binding?.title?.setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.u, null))
        }
    }

    private fun descListener(view: View) {
        // Priority is the author's home if userInfo exists, then the node tab; when nodeInfo is
        // also null nothing opens.
        if (body?.userInfo != null) {
            Router.openUserHome(body?.userInfo)
        } else if (source == "RDH") {
            body?.nodeInfo?.let {
                Router.openMainTab(source, it)
            }
        } else {
            body?.nodeInfo?.let {
                // Node type 12 opens the chronicle screen instead of a "NEWS" tab.
                if (it.nodeType == 12) {
                    Router.openChronicle()
                } else {
                    Router.openMainTab("NEWS", it)
                }
            }
        }
    }

    private fun userIconListener(view: View) {
        Router.openUserHome(body?.userInfo)
    }

    private fun closeListener(view: View) {
        closeAction?.invoke()
    }

    fun setCloseAction(action: (() -> Unit)?) {
        closeAction = action
    }

    /**
     * Only the first three ranks get their own badge; position 0 gives f0, and positions 3, 4 and
     * beyond all share i0.
     */
    private fun rankIcon(position: Int): Int =
        when (position) {
            0 -> R.drawable.f0
            1 -> R.drawable.g0
            2 -> R.drawable.h0
            else -> R.drawable.i0
        }

    // Cover
    private fun bindCover(
        binding: ItemCard102Binding,
        item: CardBody,
    ) {
        // The cover area and image are hidden together when pic is null or blank.
        binding.coverContainer.visibility = if (item.pic.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.cardImage.visibility = binding.coverContainer.visibility
        // The watermark takes the image's visibility only when it is already visible; a hidden
        // watermark stays hidden.
        binding.waterMark.visibility =
            (if (binding.waterMark.isVisible) binding.cardImage else binding.waterMark).visibility
    }

    override fun bind(
        item: CardBody?,
        position: Int,
    ) {
        // The base bind runs before the null check, so a null item still reaches it but leaves the
        // views as they were.
        super.bind(item, position)
        if (item == null) return
        binding?.run {
            // Image
            ImageLoader.getInstance().loadDefault(
                item.pic,
                cardImage,
            )
            waterMark.bindWaterMark(item.waterMark)
            waterMark.setBg(R.drawable.k)
            // close button
            close.isVisible = !item.recTags.isNullOrEmpty()
            // Title
            title.text =
                if (source == "SEARCH") {
                    // Search results parse the name as HTML so markup in it is rendered; other
                    // sources show the raw text.
                    HtmlCompat.fromHtml(item.name ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    item.name ?: ""
                }
            // 阅读标记
            if (!item.readTag) {
                // The cache is asked only while readTag is false, so once an item is marked read
                // it stays read and later binds skip the lookup.
                item.readTag =
                    runBlocking {
                        ContentStateHelper.hasCachedContent(lifecycleScope, item.contId.toString())
                    }
            }
            if (item.readTag) {
                title.setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.u, null))
            } else {
                title.setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.q, null))
            }
            // Des
            tvPubTime.text = item.pubTime
            // Personal lists hide the avatar and show the publish time with a "发布" suffix in the
            // description; the spacer visibility is not changed in this branch.
            if (source == "personal") {
                personalAvatar.visibility = View.GONE
                ViewMarginUtil.setMarginStart(desc, 0)
                desc.text = "${item.pubTime}发布"
            } else {
                // Falls back from the user's nickname to the node name to an empty string.
                desc.text = item.userInfo?.nickname ?: item.nodeInfo?.name ?: ""
                // The avatar shows only for a user with a non-blank picture, and the description's
                // start margin is descPadding then and 0 otherwise.
                personalAvatar.visibility =
                    item.userInfo?.let { userInfo ->
                        if (userInfo.pic.isNullOrBlank()) {
                            ViewMarginUtil.setMarginStart(desc, 0)
                            View.GONE
                        } else {
                            ViewMarginUtil.setMarginStart(desc, descPadding)
                            ImageLoader.getInstance().loadDefault(
                                userInfo.pic,
                                personalAvatar,
                            )
                            View.VISIBLE
                        }
                    } ?: run {
                        ViewMarginUtil.setMarginStart(desc, 0)
                        View.GONE
                    }
                // The spacer between description and time appears only when the description has
                // text.
                vDescTimeSpace.isVisible = !desc.text.isNullOrEmpty()
            }

            // The label shows only when cornerLabelDesc is non-null and non-blank; both other
            // cases hide it.
            item.cornerLabelDesc?.also {
                if (it.isNotBlank()) {
                    recomend.text = item.cornerLabelDesc
                    recomend.visibility = View.VISIBLE
                } else {
                    recomend.visibility = View.GONE
                }
            } ?: run { recomend.visibility = View.GONE }
            when (source) {
                "SEARCH", "NEWS" -> {
                    bindCover(this, item)
                    line.visibility = View.VISIBLE
                }

                "HOT" -> {
                    // The rank number is 1-based, so position 0 shows "1"; the cover container is
                    // forced visible even without a picture, while the image and watermark follow
                    // pic.
                    index.text = (position + 1).toString()
                    index.visibility = View.VISIBLE
                    icon.visibility = View.VISIBLE
                    coverContainer.visibility = View.VISIBLE
                    cardImage.visibility = if (item.pic.isNullOrBlank()) View.GONE else View.VISIBLE
                    waterMark.visibility = cardImage.visibility
                    icon.setImageResource(rankIcon(position))
                }

                "readHistory" -> {
                    bindCover(this, item)
                    line.visibility = View.VISIBLE
                    // History rows swap the publish time for a read time built from pubTime plus
                    // "阅读".
                    tvTime.isVisible = true
                    tvTime.text =
                        item.pubTime + "阅读"
                    tvPubTime.isVisible = false
                }

                "recommend", "VIDEO" -> {
                    bindCover(this, item)
                    // The divider is hidden under the item flagged as lastIndex.
                    line.visibility = if (item.lastIndex) View.GONE else View.VISIBLE
                }

                else -> bindCover(this, item)
            }
        }
    }

    override fun getBindingClass(): Class<*> = ItemCard102Binding::class.java
}
