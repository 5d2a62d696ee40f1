/*
 * Shows a list of CardBody items in a RecyclerView, one Card102ViewHolder per row, each built from
 * layout v3 with the "recommend" label and the given lifecycle scope. The adapter keeps its own
 * list, and replaceData swaps that list's contents and then redraws every row.
 */
package com.quavanix.ebook.ui.post.news.base.adapter.relate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.ui.holder.Card102ViewHolder

class NewsRelateAdapter(
    datas: List<CardBody>,
    private val lifecycleScope: LifecycleCoroutineScope
) : RecyclerView.Adapter<Card102ViewHolder>() {

    /**
     * Copies the constructor list into a private mutable list, so later changes to the caller's
     * list show only after replaceData.
     */
    private val items = mutableListOf<CardBody>().apply { addAll(datas) }

    override fun onBindViewHolder(holder: Card102ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Card102ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.v3, parent, false)
        return Card102ViewHolder("recommend",inflate, lifecycleScope)
    }

    override fun getItemCount(): Int = items.size

    fun replaceData(datas: List<CardBody>) {
        items.clear()
        items.addAll(datas)
        // Redraws every row, because no diff is worked out between the old list and the new one.
        notifyDataSetChanged()
    }
}
