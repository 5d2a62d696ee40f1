/*
 * Creates a plain ViewHolder that binds no data. The factory inflates layout y4 with the parent's
 * context and does not attach it, because the RecyclerView adds item views itself.
 */
package com.quavanix.ebook.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.R

class ItemDefaultUnknownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object Factory {
        fun create(parent: ViewGroup): ItemDefaultUnknownViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.y4,
                    parent,
                    false
                )
            return ItemDefaultUnknownViewHolder(
                view
            )
        }
    }

}
