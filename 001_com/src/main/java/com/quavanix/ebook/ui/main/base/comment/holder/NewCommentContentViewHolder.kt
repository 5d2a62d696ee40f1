/*
 * Shows one top-level comment. bind fills in the author, text, time and praise control, and adds a
 * nested NewQuoteCommentAdapter list when the comment has children. The listeners set in init read
 * the stored commentBody when tapped, so they act on whichever comment is bound now.
 * onCommentClick and onCommentAction are copied into the nested adapter during bind, so they must
 * be set before bind to reach quoted replies. addChildComment and removeChildComment edit the
 * child list in place and refresh the nested list.
 */
package com.quavanix.ebook.ui.main.base.comment.holder

import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sc.framework.component.popup.ActionPopupMenu
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CommentBody
import com.quavanix.ebook.databinding.ItemCommentContentNewBinding
import imageloader.ImageLoader
import app.constants.Router
import toast.ToastUtils
import app.util.ClipboardUtil
import app.util.UserUtils

/**
 * 主评论 ViewHolder
 */
class NewCommentContentViewHolder(private val binding: ItemCommentContentNewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The currently bound comment. It is null before the first bind, and the tap handlers then
     * return early.
     */
    private var commentBody: CommentBody? = null
    /**
     * Called for a card tap and for the reply menu item. bind also hands it to the nested adapter
     * as onItemClick.
     */
    var onCommentClick: ((CommentBody) -> Unit)? = null
    /**
     * The Boolean is false when this holder's own menu triggers it. The nested adapter passes true
     * for quoted replies.
     */
    var onCommentAction: ((CommentBody, Boolean) -> Unit)? = null

    /**
     * Non-null only while the bound comment has children. addChildComment uses this to choose
     * between a full rebind and a refresh.
     */
    private var quoteAdapter: NewQuoteCommentAdapter? = null

    /**
     * Listeners are attached once because the holder is reused across bindings.
     */
    init {
        binding.userIcon.setOnClickListener { Router.openUserHome(commentBody?.userInfo ?: return@setOnClickListener) }
        binding.userName.setOnClickListener { Router.openUserHome(commentBody?.userInfo ?: return@setOnClickListener) }
        binding.commentCardLayout.setOnClickListener { onCommentClick?.invoke(commentBody ?: return@setOnClickListener) }
        binding.moreMenuContainer.setOnClickListener { showOperations(it) }
        binding.commentExpandMore.setOnClickListener { }
    }


    /**
     * Runs on every bind that has children and installs a fresh LinearLayoutManager. With nested
     * scrolling off, the inner list does not scroll on its own inside the outer list. The zero
     * durations and disabled change animations make nested updates appear without animation.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            isFocusableInTouchMode = false
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(itemView.context)
            val animator = itemAnimator
            if (animator is DefaultItemAnimator){
                animator.supportsChangeAnimations = false
                animator.addDuration = 0
                animator.moveDuration = 0
                animator.changeDuration = 0
                animator.removeDuration = 0
            }
        }

    }

    /**
     * 显示更多操作菜单
     */
    private fun showOperations(view: View) {
        val body = commentBody ?: return
        // The author's userId is compared as a string; it is null when the id is missing. The
        // result picks menu b for the user's own comments and menu a for others.
        val popupMenuView:ActionPopupMenu = if (UserUtils.isCurrentUser(body.userInfo?.userId?.toString())) {
            // 是自己的评论
            ActionPopupMenu(itemView.context, com.quavanix.ebook.R.menu.b, MenuBuilder(itemView.context)).also {
                // Own comment: item 0 calls onCommentAction with false, item 1 calls
                // onCommentClick, and item 2 copies the text and shows a toast.
                it.setOnMenuItemClickListener { v, itemId ->
                    when (itemId) {
                        0 -> commentBody?.let { onCommentAction?.invoke(it, false) }
                        1 -> commentBody?.let { onCommentClick?.invoke(it) }
                        2 -> {
                            val b = commentBody!!
                            ClipboardUtil.copy(b.content)
                            ToastUtils.show(com.quavanix.ebook.R.string.W)
                        }
                        else -> {}
                    }
                    // The menu is dismissed after any item, including ids not handled above.
                    it.dismiss()
                }
            }
        } else {
            // 别人的评论
            ActionPopupMenu(itemView.context, com.quavanix.ebook.R.menu.a, MenuBuilder(itemView.context)).also {
                // Other users' comments: item 0 calls onCommentClick, item 1 copies the text, and
                // item 2 opens the report screen with the commentId.
                it.setOnMenuItemClickListener { v, itemId ->
                    when (itemId) {
                        0 -> commentBody?.let { onCommentClick?.invoke(it) }
                        1 -> {
                            val b = commentBody!!
                            ClipboardUtil.copy(b.content)
                            ToastUtils.show(com.quavanix.ebook.R.string.W)
                        }
                        2 -> {
                            val b = commentBody!!
                            Router.openReportReason(b.commentId.toString())
                        }
                        else -> {}
                    }
                    it.dismiss()
                }
            }
        }
        // The menu is anchored to the comment text view, not to the tapped more button.
        popupMenuView.show(binding.userComment)

    }

    /**
     * 添加子评论
     */
    fun addChildComment(body: CommentBody?) {
        // Does nothing before the first bind or when body is null.
        commentBody ?: return
        body ?: return
        if (commentBody!!.childList == null) commentBody!!.childList = arrayListOf()
        // Inserted at index 0, so the newest reply is listed first.
        commentBody!!.childList!!.add(0, body)
        // With no adapter yet, the comment had no children, so a rebind builds the nested list.
        // Otherwise the adapter already wraps this same childList object and only needs notifying.
        if (quoteAdapter == null) {
            bind(commentBody!!)
        } else {
            quoteAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * 绑定评论数据
     */
    fun bind(commentBody: CommentBody) {
        // Stored first so the tap listeners and addChildComment see the new comment.
        this.commentBody = commentBody

        // 绑定用户信息
        ImageLoader.getInstance().loadWithOptions(commentBody.userInfo?.pic, binding.userIcon, ImageLoader.errorOptions())
        binding.userName.text = commentBody.userInfo?.nickname
        binding.userVip.visibility = if (UserUtils.isVip(commentBody.userInfo)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // 绑定评论内容
        val content = commentBody.content
        binding.userComment.text = content

        // 绑定展开更多按钮
        binding.commentExpandMore.visibility = View.GONE

        // 绑定时间和位置
        binding.time.text = "${commentBody.pubTime} · ${commentBody.ipLocation ?: "未知"}"
        binding.commentPostPraise.setCommentObject(commentBody)
        // 绑定引用评论
        val childList = commentBody.childList
        // A non-empty child list shows the nested list and hides the divider line. Otherwise the
        // divider shows instead.
        if (!childList.isNullOrEmpty()) {
            setupRecyclerView()
            binding.commentLine.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            quoteAdapter = NewQuoteCommentAdapter(commentBody.childList!!)
            // The callbacks are copied now. Changing this holder's properties later does not reach
            // this adapter until the next bind.
            quoteAdapter!!.onItemClick = onCommentClick
            quoteAdapter!!.onItemAction = onCommentAction
            binding.recyclerView.adapter = quoteAdapter
        } else {
            binding.commentLine.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            // Clearing both the adapter and quoteAdapter stops a recycled holder from keeping the
            // previous comment's replies, and makes addChildComment rebind.
            binding.recyclerView.adapter = null
            quoteAdapter = null
        }

    }

    /**
     * 移除子评论
     */
    fun removeChildComment(body: CommentBody?) {
        // Has no effect when the bound comment has no nested list.
        quoteAdapter?.removeComment(body)
    }
}
