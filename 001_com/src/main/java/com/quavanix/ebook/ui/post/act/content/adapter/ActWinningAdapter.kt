/*
 * Flattens a list of CardBody into rows tagged with a view type. setData wraps each card in a Pair
 * whose first value is the type and whose second is the card. getItemViewType reads that type
 * back, and onCreateViewHolder picks the holder for it. Title and child holders are bound with the
 * card from their Pair; footer, more and unknown holders get no binding. Clicks from child and
 * more holders go to itemClickListener, and addData reaches an on-screen child holder through the
 * RecyclerView kept between attach and detach.
 */
package com.quavanix.ebook.ui.post.act.content.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listener.OnItemClickCallback
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.databinding.ItemActWinningChildViewHolderBinding
import com.quavanix.ebook.databinding.ItemActWinningTitleBinding
import com.quavanix.ebook.ui.holder.ItemDefaultUnknownViewHolder
import com.quavanix.ebook.ui.holder.NoMoreFooterViewHolder
import com.quavanix.ebook.ui.post.act.content.viewholder.ActWinningChildViewHolder
import com.quavanix.ebook.ui.post.act.content.viewholder.ActWinningMoreViewHolder
import com.quavanix.ebook.ui.post.act.content.viewholder.ActWinningTitleViewHolder
import log.Logger

class ActWinningAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickListener: OnItemClickCallback? = null

    /**
     * Set only while attached; addData does nothing while it is null.
     */
    private var recyclerView: RecyclerView? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    //<Type,CardBody>
    private val itemList = ArrayList<Any>()

    /**
     * A Pair row returns its stored type; a bare CardBody maps to 120, and anything else falls
     * back to the base adapter's type.
     */
    override fun getItemViewType(position: Int): Int {
        val any = itemList.get(position)
        if (any is Pair<*, *>) {
            return any.first as Int
        }
        return when (any) {
            is CardBody -> 120
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Both casts assume the row is a Pair holding a CardBody, which setData ensures for header and
     * content rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ActWinningTitleViewHolder) {
            val any = itemList.get(position) as Pair<*, *>
            holder.bindTitle(any.second as CardBody, position)

        } else if (holder is ActWinningChildViewHolder) {
            val any = itemList.get(position) as Pair<*, *>
            holder.bindData(any.second as CardBody, position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {

            TYPE_CONTENT_FOOTER -> {
                NoMoreFooterViewHolder.create(parent)
            }

            TYPE_CONTENT_HEADER -> {
                val viewHolder = ActWinningTitleViewHolder(
                    ItemActWinningTitleBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
                viewHolder

            }
            TYPE_CONTENT_MORE -> {
                val viewHolder = ActWinningMoreViewHolder(
                    LayoutInflater.from(
                        parent.context
                    ).inflate(R.layout.n3, parent, false)
                )

                // The listener is read at click time, so setting itemClickListener after the
                // holders exist still takes effect.
                viewHolder.setItemClickListener(object : OnItemClickCallback {
                    override fun onItemClick(view: View, position: Int) {
                        itemClickListener?.onItemClick(view, position)
                    }
                })

                viewHolder

            }

            TYPE_CONTENT -> {
                val viewHolder = ActWinningChildViewHolder(
                    ItemActWinningChildViewHolderBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )

                viewHolder.setItemClickListener(object : OnItemClickCallback {
                    override fun onItemClick(view: View, position: Int) {
                        itemClickListener?.onItemClick(view, position)
                    }
                })
                viewHolder
            }

            else -> ItemDefaultUnknownViewHolder.create(parent)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(subList: ArrayList<CardBody>) {
        itemList.clear()
        subList.forEach {
            // The check uses the size of the whole input list, so either every card gets a title
            // row or none does.
            if (subList.size > 1) {
                /* 是否需要加载标题行*/
                itemList.add(Pair(TYPE_CONTENT_HEADER, it))
            }
            if (it.productions != null) {
                itemList.add(Pair(TYPE_CONTENT, it))
            }

        }
        // The footer is added even for an empty input, so the list always ends with one footer
        // row.
        itemList.add(Pair(TYPE_CONTENT_FOOTER, ""))
        notifyDataSetChanged()
    }


    /**
     * Returns the card only for content rows; header and footer rows give null. With the five-row
     * example in setData, position 1 gives card a and position 0 gives null.
     */
    fun getContentData(position: Int): CardBody? {
        val any = itemList.get(position)
        Logger.d("getContentData ,position:$position ,any:$any")
        if (any is Pair<*, *>) {
            if (any.first == TYPE_CONTENT) {
                Logger.d("getContentData ,position1:$position ,any:${any.second}")
                return any.second as CardBody?
            }
        }
        return null
    }


    /**
     * The page reaches the child holder at this position only when the adapter is attached,
     * tmpBody is non-null and a holder for the position is laid out. Otherwise the call is
     * dropped, and itemList is never changed.
     */
    fun addData(carBody: CardBody, position: Int, tmpBody: PageBody<CardBody>?) {
            Logger.d("addData ,body:$tmpBody ,position:$position,recyclerView:$recyclerView")
            if (recyclerView != null) {
                if (tmpBody != null) {
                    var any = recyclerView?.findViewHolderForAdapterPosition(position) ?: return


                    if (any is ActWinningChildViewHolder) {
                        Logger.d("addData ,body:$tmpBody ,viewHolder:$any")
                        any.addData(carBody, tmpBody)
                    }
                }

            }
    }


    /**
     * These values must stay distinct from each other and from 120, since getItemViewType returns
     * them directly.
     */
    companion object {

        //内容头部位置
        private val TYPE_CONTENT_HEADER = 1001

        //内容底部位置
        private val TYPE_CONTENT_FOOTER = 1002

        //更多
        private val TYPE_CONTENT_MORE = 1004

        //内容项目位置
        private val TYPE_CONTENT = 10001

    }
}
