/*
 * Holds the inflated "no more" footer row, built through create.
 */
package com.quavanix.ebook.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.databinding.ItemSubjectNoMoreFooterBinding

/**
 * 没有更多
 */
class SubjectNoMoreFooterViewHolder(binding: ItemSubjectNoMoreFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * Inflates with attachToRoot false because RecyclerView attaches item views itself.
         */
        fun create(parent: ViewGroup): SubjectNoMoreFooterViewHolder {
            val binding = ItemSubjectNoMoreFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
            return SubjectNoMoreFooterViewHolder(binding)
        }
    }
}
