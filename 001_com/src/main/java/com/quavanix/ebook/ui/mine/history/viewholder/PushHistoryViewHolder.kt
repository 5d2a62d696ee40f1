/*
 * Fills one push history row from a CardBody. A tap on the row passes the card from the latest
 * bind to Router.routeCard.
 */
package com.quavanix.ebook.ui.mine.history.viewholder

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.constants.Router
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemPushHistoryBinding

class PushHistoryViewHolder(private val binding: ItemPushHistoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { onItemClick(it) }
    }

    /**
     * Null until bind runs, so a tap before any bind passes null to the router.
     */
    private var cardBody: CardBody? = null

    private fun onItemClick(view: View) {
        Router.routeCard(cardBody)
    }

    fun bind(cardBody: CardBody, hideLine: Boolean) = binding.apply {
        this@PushHistoryViewHolder.cardBody = cardBody

        pushTitle.text = cardBody.name
        // The title is hidden when the name is null or empty.
        pushTitle.visibility = if (!cardBody.name.isNullOrEmpty()) View.VISIBLE else View.GONE

        pushSummary.text = cardBody.content

        pushTime.text = cardBody.pubTime

        // hideLine = true hides the divider line under this row.
        oneLine.isVisible = !hideLine
    }
}
