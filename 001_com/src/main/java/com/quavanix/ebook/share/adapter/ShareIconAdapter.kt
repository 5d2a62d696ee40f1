/*
 * Lists share targets as icon-and-title rows and forwards taps to a listener. The listener is a
 * public field set after construction, and taps while it is null are dropped. When isFull is true,
 * each row's root width is forced to match its parent.
 */
package com.quavanix.ebook.share.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.databinding.LayoutShareIconTitleBinding
import com.quavanix.ebook.share.body.ShareIconBody

/**
 * @description(描述): 用于分享弹窗下方显示图标
 */
class ShareIconAdapter(
    private val itemList: List<ShareIconBody>,
    private val isFull:Boolean = false
) : RecyclerView.Adapter<ShareIconAdapter.ShareIconViewHolder>() {

    /**
     * Null until assigned; ShareController sets it in its init block.
     */
    var listener: OnShareIconClickListener? = null
    override fun onBindViewHolder(holder: ShareIconViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareIconViewHolder {
        val binding = LayoutShareIconTitleBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        if (isFull){
            // Only width is changed; inflating with the parent but not attaching still gives the
            // root layout params that can be edited here.
            binding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return ShareIconViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class ShareIconViewHolder(private val binding: LayoutShareIconTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var body: ShareIconBody? = null
        /**
         * The position recorded at bind time, not the adapter position at the moment of the tap.
         */
        private var position = 0
        fun bind(body: ShareIconBody, position: Int) {
            this.body = body
            this.position = position
            binding.ivShareIcon.setImageResource(body.iconRes)
            binding.tvShareTitle.setText(body.title)
        }

        init {
            itemView.setOnClickListener {
                // A holder that has never been bound has no body, so its taps are ignored.
                body?.let {
                    listener?.onIconClick(it, position)
                }
            }
        }
    }

    /**
     * The single callback the adapter uses for taps; it gets the tapped item and its stored
     * position.
     */
    interface OnShareIconClickListener{
        fun onIconClick(body: ShareIconBody, position: Int)
    }

}
