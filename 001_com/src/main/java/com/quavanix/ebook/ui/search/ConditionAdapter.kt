/*
 * Lists search conditions and keeps a single one checked. Each view holder gets the shared
 * nameSelectListener. A tap reports the condition name to callbackMethod and then moves the check
 * mark to the tapped row. checkFirst moves the mark to row 0 without calling back.
 */
package com.quavanix.ebook.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.R
import com.quavanix.ebook.body.ConditionBody

/**
 *
 * 搜索条件选择列表
 *
 */
class ConditionAdapter(
    val items: ArrayList<ConditionBody>,
    private val callbackMethod: (String) -> Unit,
) : RecyclerView.Adapter<ConditionViewHolder>() {
    /**
     * Tapping position 2 of four rows unchecks rows 0, 1 and 3 and checks row 2. All rows are then
     * rebound, so the previously checked row loses its mark.
     */
    private val nameSelectListener = { position: Int, name: String ->
        callbackMethod(name)
        items.forEachIndexed { index, conditionBody ->
            conditionBody.isChecked = position == index
        }
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onBindViewHolder(holder: ConditionViewHolder, position: Int) {
        holder.bindCondition(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_search_condition,
                parent,
                false
            )
        return ConditionViewHolder(view, nameSelectListener)
    }

    override fun getItemCount(): Int = items.size

    /**
     * On an empty list nothing is checked and the refresh covers zero rows.
     */
    fun checkFirst() {
        items.forEachIndexed { index, conditionBody ->
            conditionBody.isChecked = index == 0
        }
        notifyItemRangeChanged(0, itemCount)
    }

}
