/*
 * Shows CardBody items as banner pages built from item_card108_child. Each page has a title, a
 * picture with rounded corners, a name line, an optional avatar, a corner label and a watermark. f
 * forwards body and position to the holder's bindData, and d inflates the page. isSameList logs
 * both counts and then reports whether the new list differs by size or by uniqueKey at any index.
 * A tap on the page goes to Router.routeCard, a tap on desc goes to a user home or a community
 * target, and a tap on the avatar goes to the user home.
 */
package com.quavanix.ebook.ui.main.fragment.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.bratetia.android.library.banner2.adapter.BannerAdapter
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper

import com.quavanix.ebook.R
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard108ChildBinding

import util.DensityUtils

import imageloader.ImageLoader

import log.Logger

import ext.ViewMarginUtil

import app.constants.Router

class Card108Adapter constructor(mList: ArrayList<CardBody>) :
    BannerAdapter<CardBody, Card108Adapter.BannerCard108ChildViewHolder>(mList) {
    /**
     * This is the constructor's ArrayList object, the same one passed to the base class.
     */
    private val dataList = mList

    override fun f(
        holder: BannerCard108ChildViewHolder,
        body: CardBody?,
        position: Int,
        size: Int
    ) {
        holder.bindData(body = body, position = position)
    }

    override fun d(
        parent: ViewGroup?,
        viewType: Int
    ): BannerCard108ChildViewHolder {
        return BannerCard108ChildViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                R.layout.item_card108_child,
                parent,
                false
            )
        )
    }

    /**
     * Returns true as soon as the sizes differ or a per-index uniqueKey differs. It returns false
     * when every key matches in order. The debug line runs on every call, before any comparison.
     * Example: i() of 4 against a newList of 3 returns true without comparing keys.
     */
    fun isSameList(newList: ArrayList<CardBody>): Boolean {
        val oldItemCount = this.i()
        val newItemCount = newList.size
        val isListFull = oldItemCount != newItemCount
        Logger.debug("notifyItemChanged, oldItemCount:$oldItemCount, newItemCount:$newItemCount")
        if (!isListFull) {
            // 一个个比较list中元素
            newList.forEachIndexed { index, newBody ->
                if (newBody.uniqueKey() != this.a[index].uniqueKey()) {
                    return true
                }
            }
            return false
        } else {
            return isListFull
        }
    }

    class BannerCard108ChildViewHolder(itemView: View) :
        ViewHolderViewBindingWrapper<ItemCard108ChildBinding, CardBody>(itemView) {
        /**
         * This is 2dp converted to pixels once per holder. bindData uses it as desc's start margin
         * when the avatar is shown.
         */
        private val cornerRadius: Int

        init {
            val context = itemView.context
            cornerRadius = DensityUtils.dp2px(2F, context)

            itemView.setOnClickListener(::onCardClick)
            binding?.let {
                it.desc.setOnClickListener(::onDescClick)
                it.personalAvatar.setOnClickListener(::onAvatarClick)
            }
        }

        private fun onCardClick(view: View) {
            body?.let { Router.routeCard(it) }
        }

        /**
         * userInfo takes priority. Otherwise a node whose nodeType equals 12 opens the chronicle
         * screen, and any other node opens the main tab with that node passed as body. A body with
         * neither does nothing.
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
                        Router.openMainTab(body = nodeInfo)
                    }
                }
            }
        }

        /**
         * This passes userInfo even when it is null. bindData makes the avatar VISIBLE only when
         * userInfo has a non-blank pic, and a GONE view receives no taps.
         */
        private fun onAvatarClick(view: View) {
            // 主体
            Router.openUserHome(body?.userInfo)
        }

        fun bindData(body: CardBody?, position: Int) {
            super.bind(body, position)
            // super.bind runs before this check, so it also receives null. On null the views keep
            // their previous content.
            if (body == null) return
            // Nothing is bound when binding is null. Below, desc falls back from the user's
            // nickname to the node's name and then to empty text, so a user with a null nickname
            // shows the node name if there is one.
            binding?.let {
                // This local value repeats the 2dp conversion and is used for the picture's
                // rounded corners. Inside this block it shadows the field, which the avatar branch
                // reaches through this.cornerRadius.
                val cornerRadius = DensityUtils.dp2px(
                    2F,
                    it.image.context
                )

                // 文本标题
                it.title.text = body.name ?: ""
                // 图片
                ImageLoader.getInstance()
                    .loadWithOptions(
                        body.pic, it.image,
                        ImageLoader.centerCropPlaceholderOptions().transform(
                            jp.wasabeef.glide.transformations.RoundedCornersTransformation(
                                cornerRadius,
                                0
                            )
                        ) as imageoptions.ImageOptions
                    )
                // 社区名称/个人名称
                it.desc.text = body.userInfo?.nickname ?: body.nodeInfo?.name ?: ""
                // 社区头图/个人头像
                it.personalAvatar.visibility = if (body.userInfo != null) {
                    // Every branch sets desc's start margin as well as the avatar visibility, so a
                    // margin or avatar left by an earlier bind does not carry over. Example:
                    // userInfo with a blank pic gives margin 0 and GONE. With a pic, the avatar
                    // image loads and desc gets cornerRadius as its margin.
                    if (body.userInfo!!.pic.isNullOrBlank()) {
                        ViewMarginUtil.setMarginStart(it.desc, 0)
                        View.GONE
                    } else {
                        ViewMarginUtil.setMarginStart(it.desc, this.cornerRadius)
                        ImageLoader.getInstance().loadDefault(body.userInfo!!.pic, it.personalAvatar)
                        View.VISIBLE
                    }
                } else {
                    ViewMarginUtil.setMarginStart(it.desc, 0)
                    View.GONE
                }
                // 飘红标记
                if (body.cornerLabelDesc.isNullOrBlank()) {
                    it.recomend.visibility = View.GONE
                } else {
                    it.recomend.text = body.cornerLabelDesc
                    it.recomend.visibility = View.VISIBLE
                }
                it.waterMark.bindWaterMark(body.waterMark)
            }
        }

        override fun getBindingClass(): Class<ItemCard108ChildBinding> {
            return ItemCard108ChildBinding::class.java
        }

    }
}
