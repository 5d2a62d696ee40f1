/*
 * View holder that writes one string into its row's tvTitle text view.
 */
package com.quavanix.ebook.ui.dialog.select

import androidx.recyclerview.widget.RecyclerView

import com.quavanix.ebook.databinding.ItemIosSelectBinding

class IosSelectViewHolder(private val binding: ItemIosSelectBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindTitle(title: String) {
        binding.tvTitle.text = title
    }
}
