/*
 * Shows a ranked list of search words in a RecyclerView, with one inflated R5 row for each entry
 * of the given list. Each holder sets one click listener when it is created, and that listener
 * passes the holder's current body to the supplied callback. On binding, a row shows a one-based
 * rank. The first three rows get distinct icons and color A, and lower rows hide the icon and use
 * color v.
 */
package com.quavanix.ebook.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.R
import com.quavanix.ebook.body.SearchWordBody
import com.quavanix.ebook.databinding.ItemSearchHotWordsBinding

/**
 * 搜索热词适配器
 */
@StabilityInferred(parameters = 0)
class SearchWordsAdapter(
    private val list: ArrayList<SearchWordBody>,
    private val onClickItemMethod: (SearchWordBody) -> Unit
) : RecyclerView.Adapter<SearchWordsAdapter.SearchHotWordsViewHolder>() {
    /**
     * The adapter position is passed along because it chooses both the rank number and the icon
     * styling.
     */
    override fun onBindViewHolder(holder: SearchHotWordsViewHolder, position: Int) {
        holder.bindItem(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHotWordsViewHolder {
        // attachToRoot is false, so the RecyclerView adds the row itself.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.R5, parent, false)
        return SearchHotWordsViewHolder(view, onClickItemMethod)
    }

    override fun getItemCount(): Int = list.size

    /**
     * The click callback is passed to the holder at creation, so the holder does not need the
     * adapter to dispatch clicks.
     */
    @StabilityInferred(parameters = 0)
    class SearchHotWordsViewHolder(
        itemView: View,
        private val onClickItemMethod: (SearchWordBody) -> Unit
    ) : ViewHolderViewBindingWrapper<ItemSearchHotWordsBinding, SearchWordBody>(itemView) {
        init {
            // The listener reads body when the click happens rather than capturing an item, so a
            // recycled holder reports whatever it holds at that time. A null body produces no
            // callback.
            itemView.setOnClickListener {
                body?.let { item ->
                    onClickItemMethod(item)
                }
            }
        }

        fun bindItem(body: SearchWordBody?, position: Int) {
            super.bind(body, position)
            // Positions 0, 1 and 2 each get their own drawable (f0, g0, h0) and color A. For
            // example, position 5 hides the icon and uses color v.
            when (position) {
                0 -> binding?.run {
                    icon.isVisible = true
                    icon.setImageResource(R.drawable.f0)
                    index.setTextColor(
                        ResourcesCompat.getColor(
                            itemView.resources,
                            R.color.A,
                            null
                        )
                    )
                }

                1 -> binding?.run {
                    icon.isVisible = true
                    icon.setImageResource(R.drawable.g0)
                    index.setTextColor(
                        ResourcesCompat.getColor(
                            itemView.resources,
                            R.color.A,
                            null
                        )
                    )
                }

                2 -> binding?.run {
                    icon.isVisible = true
                    icon.setImageResource(R.drawable.h0)
                    index.setTextColor(
                        ResourcesCompat.getColor(
                            itemView.resources,
                            R.color.A,
                            null
                        )
                    )
                }

                else -> binding?.run {
                    // isInvisible keeps the icon's space in the layout, so names stay aligned with
                    // the top three rows.
                    icon.isInvisible = true
                    index.setTextColor(
                        ResourcesCompat.getColor(
                            itemView.resources,
                            R.color.v,
                            null
                        )
                    )
                }
            }
            // The rank is one-based: position 0 shows "1".
            binding?.index?.text = (position + 1).toString()
            // The index is set before this check, so a null body still shows its rank but leaves
            // the name text untouched.
            body ?: return
            binding?.name?.text = body.remark
        }

        /**
         * Supplies the binding type that the wrapper uses to build its binding.
         */
        override fun getBindingClass(): Class<ItemSearchHotWordsBinding> =
            ItemSearchHotWordsBinding::class.java
    }
}
