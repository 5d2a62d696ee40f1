/*
 * Supplies exactly one header row for a subject detail list, binding the NewsDetailBody given at
 * construction to a SubjectDetailViewHolder.
 */
package com.quavanix.ebook.ui.post.subject.detail.adapter.header

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.R
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.ui.post.subject.detail.adapter.header.holder.SubjectDetailViewHolder

class SubjectDetailHeaderAdapter(
        private val body: NewsDetailBody
        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType is ignored; the only row is always the header layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 创建 View
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_subject_detail_header, parent, false)
        return SubjectDetailViewHolder(view)
    }

    /**
     * The type check skips binding for any holder that is not a SubjectDetailViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SubjectDetailViewHolder -> {
                (holder).bind(body)
            }
        }
    }

    /**
     * Fixed at 1, so the adapter shows the same body until it is replaced.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
