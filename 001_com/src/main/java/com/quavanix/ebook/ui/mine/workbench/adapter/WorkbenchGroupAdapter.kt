/*
 * Keeps its own copy of the workbench groups and shows one WorkbenchGroupViewHolder row per group,
 * followed by a single footer row. setGroups replaces the whole list and redraws everything. The
 * view type decides which holder is created, and only group holders are bound.
 */
package com.quavanix.ebook.ui.mine.workbench.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.body.WorkbenchTabBody
import com.quavanix.ebook.databinding.ItemWorkbenchGroupBinding
import com.quavanix.ebook.ui.holder.NoMoreFooterViewHolder
import com.quavanix.ebook.ui.mine.workbench.viewholder.WorkbenchGroupViewHolder

class WorkbenchGroupAdapter(private val activity: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val groups: ArrayList<WorkbenchTabBody> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setGroups(list: ArrayList<WorkbenchTabBody>?) {
        // Because the list is cleared before adding, a null list leaves the adapter empty, so only
        // the footer is shown.
        groups.clear()
        list?.run {
            groups.addAll(this)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WorkbenchGroupViewHolder) {
            holder.bind(groups[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 10001) {
            WorkbenchGroupViewHolder(
                ItemWorkbenchGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                activity
            )
        } else {
            NoMoreFooterViewHolder.create(parent)
        }
    }

    // one extra position for the footer
    override fun getItemCount(): Int {
        return groups.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Positions below groups.size are groups and the last position is the footer; for example,
        // three groups give positions 0 to 2 as groups and 3 as the footer.
        return if (groups.size > position) {
            10001
        } else {
            1002
        }
    }
}
