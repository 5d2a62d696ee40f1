/*
 * Shows a list of CardBody items as banner pages built from item_card101_child. f hands each
 * page's body and position to the holder's bindData, and d inflates the page view for a new
 * holder. isSameList lets a caller test a new list against the current one by size and by
 * uniqueKey at each index. Each holder shows the title, picture and watermark. A tap on the whole
 * page goes to Router.routeCard, and a tap on desc goes to a user home or a community target.
 */
package com.quavanix.ebook.ui.main.fragment.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.bratetia.android.library.banner2.adapter.BannerAdapter
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper

import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard101ChildBinding

import imageloader.ImageLoader

import app.constants.Router

class Card101Adapter constructor(mList: ArrayList<CardBody>) :
    BannerAdapter<CardBody, Card101Adapter.BannerCard101ChildViewHolder>(mList) {
    /**
     * This is the same ArrayList object the constructor received, and the same list is also handed
     * to the base class.
     */
    private val dataList = mList

    override fun f(
        holder: BannerCard101ChildViewHolder,
        body: CardBody?,
        position: Int,
        size: Int
    ) {
        holder.bindData(body, position)
    }

    override fun d(
        parent: ViewGroup?,
        viewType: Int
    ): BannerCard101ChildViewHolder {
        return BannerCard101ChildViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                R.layout.item_card101_child,
                parent,
                false
            )
        )
    }

    /**
     * Returns true when i() differs from newList.size, or when any index holds a uniqueKey
     * different from the one in a at that index. It returns false only when every key matches in
     * order, and two empty lists give false. Example: keys [x, y] against [x, z] return true at
     * index 1.
     */
    fun isSameList(newList: ArrayList<CardBody>): Boolean {
        val oldItemCount = this.i()
        val newItemCount = newList.size
        val isListFull = oldItemCount != newItemCount
        if (isListFull) {
            return isListFull
        } else {
            // 一个个比较list中元素
            newList.forEachIndexed { index, newBody ->
                if (newBody.uniqueKey() != this.a[index].uniqueKey()) {
                    return true
                }
            }
            return false
        }
    }

    class BannerCard101ChildViewHolder(itemView: View) :
        ViewHolderViewBindingWrapper<ItemCard101ChildBinding, CardBody>(itemView) {

        /**
         * Listeners are attached once per holder rather than on every bind. Each handler reads
         * body when the click happens instead of capturing it here.
         */
        init {
            itemView.setOnClickListener(::onCardClick)
            binding?.let {
                it.desc.setOnClickListener(::onDescClick)
            }
        }

        private fun onCardClick(view: View) {
            body?.let { Router.routeCard(it) }
        }

        /**
         * A non-null userInfo wins over nodeInfo, and a body with neither makes the tap do
         * nothing. A node whose nodeType equals 12 opens the chronicle screen, and any other node
         * opens the main tab keyed "NEWS" with that node.
         */
        private fun onDescClick(view: View) {
            // 主体
            if (body?.userInfo != null) {
                Router.openUserHome(body?.userInfo)
            } else {
                // 社区
                val nodeInfo = body?.nodeInfo
                if (nodeInfo != null) {
                    if (nodeInfo.nodeType == 12) {
                        Router.openChronicle()
                    } else {
                        Router.openMainTab(tabKey = "NEWS", nodeInfo)
                    }
                }
            }
        }

        fun bindData(body: CardBody?, position: Int) {
            super.bind(body, position)
            // super.bind runs before this check, so it also receives a null body. On null nothing
            // below is set, and the views keep whatever an earlier bind left.
            if (body == null) return
            binding?.let {
                // A null name becomes empty text, which also clears a title left from an earlier
                // bind of this holder.
                it.title.text = body.name ?: ""
                ImageLoader.getInstance()
                    .loadWithOptions(
                        body.pic,
                        it.image,
                        ImageLoader.centerCropPlaceholderOptions()
                    )
                it.waterMark.bindWaterMark(body.waterMark)
            }
        }

        override fun getBindingClass(): Class<ItemCard101ChildBinding> {
            return ItemCard101ChildBinding::class.java
        }

    }
}
