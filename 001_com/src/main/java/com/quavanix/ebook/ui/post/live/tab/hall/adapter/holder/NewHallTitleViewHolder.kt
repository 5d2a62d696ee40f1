/*
 * Binds the time and title header of a live hall list. The item view is read through two bindings
 * over the same root: one for the date and time row, one for the title.
 */
package com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.body.LiveHallContentBody
import com.quavanix.ebook.databinding.ItemLiveTimeBinding
import com.quavanix.ebook.databinding.ViewLiveTimeBinding

class NewHallTitleViewHolder(private val binding: ItemLiveTimeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val bindingTim: ViewLiveTimeBinding = ViewLiveTimeBinding.bind(itemView)

    /**
     * @param content 当前内容
     */
    fun bindTitle(content: LiveHallContentBody) {
        // The date row stays hidden, and the time is set and ends visible on every bind.
        bindingTim.layoutDate.setVisibility(View.GONE)
        bindingTim.lhTime.setVisibility(View.GONE)
        bindingTim.lhTime.setText(content.pubTime)
        bindingTim.lhTime.setVisibility(View.VISIBLE)
        binding.lhTitle.text = content.name
        binding.lhTitle.visibility =
            if (content.name == null || content.name.length == 0) View.GONE else View.VISIBLE
    }

}
