/*
 * Shows one draft regulation as a clickable row: bind stores the body and fills in the title, a
 * labelled collection time and one of two mutually exclusive actions chosen by isFinish. The click
 * listener is set once and routes whichever body was bound last.
 */
package com.quavanix.ebook.ui.post.citizens.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.body.DraftRegulationBody
import com.quavanix.ebook.databinding.ItemDraftRequlationBinding
import app.constants.Router

class DraftRegulationViewHolder(private val binding: ItemDraftRequlationBinding) : RecyclerView.ViewHolder(binding.root) {
    private var body: DraftRegulationBody? = null

    init {
        binding.root.setOnClickListener {
            Router.routeDraftRegulation(body)
        }
    }

    fun bind(body: DraftRegulationBody) {
        this.body = body
        binding.tvName.text = body.title
        binding.tvTime.text = "征集时间：${body.displayCollectionTime}"
        binding.tvParticipate.visibility = if (body.isFinish) View.GONE else View.VISIBLE
        binding.tvSeeDetails.visibility = if (body.isFinish) View.VISIBLE else View.GONE
    }
}
