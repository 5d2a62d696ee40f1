/*
 * Binds a list of tag bodies to rows of DialogNewsFeedbackTextBinding and reports each row click,
 * with its adapter position, to an optional OnItemClickListener.
 */
package com.quavanix.ebook.ui.dialog.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.body.RecTagBody
import com.quavanix.ebook.databinding.DialogNewsFeedbackTextBinding
import app.listener.OnItemClickListener

/**
 * The list is untyped, but every element is cast to RecTagBody on bind, so each element must be a
 * RecTagBody or binding throws ClassCastException.
 */
class NewsFeedbackAdapter(private val itemList: ArrayList<*>) : RecyclerView.Adapter<NewsFeedbackViewHolder>() {

    private var itemClickListener: OnItemClickListener? = null

    fun setItemClickListener(clickListener: OnItemClickListener?) {
        itemClickListener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsFeedbackViewHolder {
        val binding = DialogNewsFeedbackTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return NewsFeedbackViewHolder(binding).apply {
            // The listener is attached once per holder and reads itemClickListener at click time,
            // so a listener set after rows exist still gets clicks; bindingAdapterPosition can be
            // NO_POSITION (-1) while rows change.
            itemView.setOnClickListener {
                itemClickListener?.onItemClick(it, bindingAdapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: NewsFeedbackViewHolder, position: Int) {
        holder.bind(itemList[position] as RecTagBody)
    }
}
