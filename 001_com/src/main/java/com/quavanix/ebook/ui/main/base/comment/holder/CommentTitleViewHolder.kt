/*
 * Holds the comment list's title row, inflated through view binding against the parent without
 * attaching it.
 */
package com.quavanix.ebook.ui.main.base.comment.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.databinding.ItemCommentTitleNewBinding

/**
 * No reference to the binding is kept, so its views can be reached only through itemView.
 */
class CommentTitleViewHolder(binding: ItemCommentTitleNewBinding) : RecyclerView.ViewHolder(binding.root) {
    
    companion object Factory {
        fun create(parent: ViewGroup) : CommentTitleViewHolder{
            return CommentTitleViewHolder(
                ItemCommentTitleNewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

}
