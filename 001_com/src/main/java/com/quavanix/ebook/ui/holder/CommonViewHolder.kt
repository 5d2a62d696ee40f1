/*
 * Shows a mixed item with big, small and topic card layouts. The constructor attaches the click
 * listeners once. bindCard stores the item as the tag of the big and small layouts. A later click
 * reads that tag back, caches the holder's audio list and card body, sets the flow-show flag,
 * opens the item through the Router and tracks the content and both titles.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import app.click.Throttle
import app.constants.Router
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.bean.ListContObject
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemHomeCommonMixtureCardViewBinding
import com.quavanix.ebook.lib.audio.global.AudioGlobalManager
import de.ContentTracker

class CommonViewHolder(itemView: View) : ViewHolderViewBindingWrapper<ItemHomeCommonMixtureCardViewBinding, CardBody>(itemView) {

    init {
        binding?.apply {
            itemHomeCommonBigCardView.bigCardLayout.setOnClickListener { onBigCardClick(this@CommonViewHolder, it) }
            itemHomeCommonSmallCardView.smallCardLayout.setOnClickListener { onSmallCardClick(this@CommonViewHolder, it) }
            itemCommonTopicNewCardView.topicCardLayout.setOnClickListener { onTopicCardClick(this@CommonViewHolder, it) }
        }
    }

    override fun getBindingClass(): Class<*> = ItemHomeCommonMixtureCardViewBinding::class.java

    /** The card's click handlers read the tapped card layout's tag as the item. */
    fun bindCard(item: ListContObject) {
        binding?.apply {
            itemHomeCommonBigCardView.bigCardLayout.tag = item
            itemHomeCommonSmallCardView.smallCardLayout.tag = item
            itemHomeCommonSmallCardView.smallCardTitle.text = item.name
        }
    }


    private var cardBody:CardBody ? = null

    private var audioList: ArrayList<CardBody>? = null


    /**
     * Big and small card taps share one content path, and the tapped layout supplies the item
     * through its tag.
     */
    private fun onBigCardClick(holder: CommonViewHolder, v: View) {
        holder.onContentClick(v)
    }

    private fun onSmallCardClick(holder: CommonViewHolder, view: View) {
        holder.onContentClick(view)
    }

    private fun onTopicCardClick(holder: CommonViewHolder, view: View) {
        holder.onTopicClick(view)
    }

    private fun onContentClick(view: View) {
        // Repeated taps on the same view id inside the throttle window are dropped before any side
        // effect runs.
        if (Throttle.isThrottled(view.id)) return
        AudioGlobalManager.cacheAudioList(audioList, cardBody)
        // The cast fails if bindCard never tagged the tapped layout with a ListContObject, so
        // bindCard must run before a click reaches here.
        val obj = view.tag as ListContObject

        binding?.itemHomeCommonBigCardView?.bigCardWaterMark?.apply {
            obj.setFlowShow(shouldShowSize() || shouldShowSize())
        }

        Router.handleListContObject(obj)
        ContentTracker.trackContent(obj.contId)
        binding?.itemHomeCommonBigCardView?.bigCardTitle?.apply {
            ContentTracker.trackTitle(this,obj.contId)
        }
        binding?.itemHomeCommonSmallCardView?.smallCardTitle?.apply {
            ContentTracker.trackTitle(this,obj.contId)
        }
    }


    private fun onTopicClick(view: View) {
        if (Throttle.isThrottled(view.id)) return
    }
}
