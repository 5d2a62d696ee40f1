/*
 * Fills a single text view with the reply text of a NewsDetailBody, for the reply row of a detail
 * list.
 */
package com.quavanix.ebook.ui.post.citizens.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.databinding.ItemCitizensCallReplyBinding

class ReplyViewHolder(
    private val binding: ItemCitizensCallReplyBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindReply(body: NewsDetailBody) {
        binding.tvReply.text = body.reply
    }
}
