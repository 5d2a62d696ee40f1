/*
 * Shows workbench entries from a list that setItems replaces completely. Clicking an item shows
 * the image selector, asks WorkForwardController for forwarding data by workbenchId, and routes
 * with the result. Both the selector and the controller are created lazily on the first click.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.body.WorkbenchContentBody
import com.quavanix.ebook.databinding.ItemWorkBenchBinding
import com.quavanix.ebook.ui.main.fragment.stmine.WorkForwardController
import com.quavanix.ebook.ui.main.fragment.stmine.viewholder.WorkbenchViewHolder
import app.constants.Router
import selector.ImageSelector

@SuppressLint("NotifyDataSetChanged")
class WorkbenchAdapter(private val activity: FragmentActivity) : RecyclerView.Adapter<WorkbenchViewHolder>() {
    /**
     * Owned by the adapter, so it is copied into rather than shared with the caller's list.
     */
    private var itemList: ArrayList<WorkbenchContentBody> = ArrayList()
    private val presenter = lazy { ImageSelector() }
    /**
     * Tied to the activity's lifecycle, and built only when the first click needs it.
     */
    private val forwardController = lazy { WorkForwardController(activity.lifecycle) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkbenchViewHolder {
        val binding = ItemWorkBenchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A null body is ignored. Otherwise the selector is shown first, the first callback routes
        // with the fetched data, and only the second callback dismisses the selector.
        return WorkbenchViewHolder(binding) { contentBody ->
            contentBody?.let { body ->
                presenter.value.show(activity.supportFragmentManager)
                forwardController.value.fetchWorkForward(body.workbenchId, { workForwardBody ->
                    Router.routeWorkForward(workForwardBody)
                }, {
                    presenter.value.dismiss(activity.supportFragmentManager)
                })
            }
        }
    }

    /**
     * A null argument leaves the list empty, and the whole list is rebound.
     */
    fun setItems(items: ArrayList<WorkbenchContentBody>?) {
        itemList.clear()
        items?.let { itemList.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: WorkbenchViewHolder, position: Int) {
        holder.bindItem(itemList[position])
    }
}
