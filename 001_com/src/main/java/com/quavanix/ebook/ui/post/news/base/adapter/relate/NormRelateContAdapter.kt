/*
 * Shows related-content rows, ListContObject items, through NormRelateCommonViewHolder, built from
 * layout y5. Each row is bound with the shared contId. The adapter holds the caller's ArrayList by
 * reference, so outside changes to that list reach the rows on the next bind. updateData swaps
 * both the list and the contId, then redraws all rows.
 */
package com.quavanix.ebook.ui.post.news.base.adapter.relate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.ListContObject
import com.quavanix.ebook.ui.post.news.base.adapter.relate.holder.NormRelateCommonViewHolder

class NormRelateContAdapter(
    private val context: Context,
    private var relateConts: ArrayList<ListContObject>,
    private var contId: String
) :
    RecyclerView.Adapter<NormRelateCommonViewHolder>() {

    override fun onBindViewHolder(holder: NormRelateCommonViewHolder, position: Int) {
        val listContObject = relateConts[position]
        // Sets imgCardMode to "3" on the shared object itself each time a row binds, so the list's
        // objects carry that mode afterwards.
        listContObject.imgCardMode = "3"
        holder.bind(listContObject, contId)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NormRelateCommonViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.y5, parent, false)
        return NormRelateCommonViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return relateConts.size
    }

    fun updateData(relateConts: ArrayList<ListContObject>, contId: String){
        this.relateConts = relateConts
        this.contId = contId
        // Redraws every row, because the new list may differ from the old one in both size and
        // order.
        notifyDataSetChanged()
    }
}
