/*
 * Shows one workbench group as a title above a four-column grid of entries. The inner RecyclerView
 * is wired once at construction. Each bind call only swaps the title and hands the group's list to
 * the same adapter.
 */
package com.quavanix.ebook.ui.mine.workbench.viewholder

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavanix.ebook.body.WorkbenchTabBody
import com.quavanix.ebook.databinding.ItemWorkbenchGroupBinding
import com.quavanix.ebook.ui.main.fragment.stmine.adapter.WorkbenchAdapter

/**
 * 描述：我的-工作台-分组
 **/
class WorkbenchGroupViewHolder(
    private val binding: ItemWorkbenchGroupBinding,
    private val activity: FragmentActivity
) : RecyclerView.ViewHolder(binding.root) {

    private var adapter = WorkbenchAdapter(activity)

    init {
        // Four columns per row, so eight entries fill exactly two rows.
        val layoutManager = GridLayoutManager(itemView.context, 4)
        binding.rvWorkbench.layoutManager = layoutManager
        binding.rvWorkbench.adapter = adapter
    }

    fun bind(body: WorkbenchTabBody) {
        binding.tvTitle.text = body.workbenchTabName
        adapter.setItems(body.workbenchList)
    }
}
