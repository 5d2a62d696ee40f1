/*
 * Binds one keyword row by writing the ChannelEntity's name into the name view of the inflated
 * item layout.
 */
package com.quavanix.ebook.ui.search

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.quavanix.ebook.databinding.ItemSearchFlexBinding

import m7.ChannelEntity

@StabilityInferred(parameters = 0)
class KeyWordsViewHolder(private val binding: ItemSearchFlexBinding): RecyclerView.ViewHolder(binding.getRoot()) {

    fun bind(body: ChannelEntity) {
        binding.name.setText(body.name)
    }
}
