/*
 * Holds the comment list's empty-state row, built by Factory.create.
 */
package com.quavanix.ebook.ui.main.base.comment.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.R

class CommentEmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object Factory {
        /**
         * isAlt picks layout p4, otherwise q4. The view is inflated against parent but not
         * attached, leaving attachment to RecyclerView.
         */
        fun create(parent: ViewGroup, isAlt: Boolean): CommentEmptyViewHolder {
            return CommentEmptyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    if (isAlt) R.layout.p4 else R.layout.q4,
                    parent,
                    false
                )
            )
        }
    }
}
