/*
 * Holds a footer row built from the no-more-footer binding and keeps no data. The factory inflates
 * it without attaching to the parent, since the RecyclerView adds item views itself. The holder
 * wraps the binding's root view.
 */
package com.quavanix.ebook.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.databinding.ItemNoMoreFooterBinding

class NoMoreFooterViewHolder(binding: ItemNoMoreFooterBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object Factory {
        fun create(parent: ViewGroup): NoMoreFooterViewHolder {
            val view = ItemNoMoreFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NoMoreFooterViewHolder(
                view
            )
        }
    }
}
