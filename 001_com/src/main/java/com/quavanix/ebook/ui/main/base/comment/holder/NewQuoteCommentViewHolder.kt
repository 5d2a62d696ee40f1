/*
 * Binds one row in a quoted-comment list: the praise control, the publish time with its location,
 * and the expandable comment text. The last bound CommentBody is kept in currentBody, so the click
 * listeners set once in init act on whichever comment the row shows now. The more button builds a
 * fresh popup each time. It picks one menu when the comment belongs to the signed-in user and
 * another for everyone else, then maps the tapped position to delete, reply, copy or report.
 */
package com.quavanix.ebook.ui.main.base.comment.holder

import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.comment.CommentExpander
import app.constants.Router
import app.util.ClipboardUtil
import app.util.UserUtils
import com.sc.framework.component.popup.ActionPopupMenu
import com.quavanix.ebook.R
import com.quavanix.ebook.body.CommentBody
import com.quavanix.ebook.databinding.ItemCommentQuoteNewBinding
import toast.ToastUtils

class NewQuoteCommentViewHolder(private val binding: ItemCommentQuoteNewBinding,private val onReplayComment: (CommentBody) -> Unit, private val onDeleteComment: (CommentBody) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until bindBody runs, and while it is null both the reply click and the menu do
     * nothing.
     */
    private var currentBody: CommentBody? = null

    /**
     * Replaced on each menu open and kept so the item listener can dismiss the popup after an
     * action.
     */
    private var popupMenu: ActionPopupMenu? = null

    init {
        binding.moreMenu.setOnClickListener {
            showActionMenu(it)
        }
        binding.replyComment.setOnClickListener {
            currentBody?.let {
                onReplayComment.invoke(it)
            }
        }
    }

    private fun showActionMenu(view: View) {
        if (currentBody == null) return
        // The user id is compared as a string, and a missing userInfo passes null to the check.
        if (UserUtils.isCurrentUser(currentBody!!.userInfo?.userId?.toString())) {
            popupMenu =
                ActionPopupMenu(itemView.context, R.menu.b, MenuBuilder(itemView.context))
            popupMenu?.setOnMenuItemClickListener { item, position ->
                when (position) {
                    // For the user's own comment, position 0 deletes, 1 replies and 2 copies the
                    // text and shows a toast.
                    0 -> onDeleteComment.invoke(currentBody!!)

                    1 -> onReplayComment.invoke(currentBody!!)

                    2 -> {
                        ClipboardUtil.copyText(currentBody!!.content)
                        ToastUtils.show(R.string.W)
                    }
                }
                popupMenu?.dismiss()
            }
        } else {
            popupMenu =
                ActionPopupMenu(itemView.context, R.menu.a, MenuBuilder(itemView.context))
            popupMenu?.setOnMenuItemClickListener { item, position ->
                when (position) {
                    // For other users' comments, position 0 replies, 1 copies the text and 2 opens
                    // the report screen with the comment id.
                    0 -> onReplayComment.invoke(currentBody!!)

                    1 -> {
                        ClipboardUtil.copyText(currentBody!!.content)
                        ToastUtils.show(R.string.W)
                    }

                    2 -> Router.openReportReason(currentBody!!.commentId.toString())
                }
                popupMenu?.dismiss()

            }
        }

        popupMenu?.show(view)
    }

    fun bindBody(body: CommentBody) {
        currentBody = body
        binding.commentPostPraise.setCommentObject(body)

        // The time view is hidden when pubTime is null or empty, but its text is still set below.
        binding.time.isVisible = !body.pubTime.isNullOrEmpty()
        // A fixed placeholder stands in when ipLocation is null.
        binding.time.text = body.pubTime + " · " + (body.ipLocation ?: "未知")
        binding.userComment.isVisible = !body.content.isNullOrEmpty()
        // CommentExpander fills the text and the expand-more view, and its click listener replies
        // to this body.
        CommentExpander.bindComment(
            itemView.context,
            binding.userComment,
            binding.commentExpandMore,
            body,
            View.OnClickListener {
                onReplayComment.invoke(body)
            }
        )

    }
}
