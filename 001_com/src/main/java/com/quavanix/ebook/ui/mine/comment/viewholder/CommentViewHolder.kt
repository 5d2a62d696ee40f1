/*
 * Shows one comment row with its time, its text and a label line built from the commented object's
 * name, and sets up the praise control with the comment. Tapping the row routes to that object
 * through Router.routeCard.
 */
package com.quavanix.ebook.ui.mine.comment.viewholder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.body.CommentBody
import com.quavanix.ebook.databinding.ItemPersonalCommentBinding
import app.constants.Router
import span.RoundedSpan
import user.UserManager
import util.DensityUtils

class CommentViewHolder(
    private val currentUserId: Long,
    private val binding: ItemPersonalCommentBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var body: CommentBody? = null

    init {
        // Set once per holder; the listener reads body at tap time, so it follows rebinding, and
        // does nothing before bind or when contObject is null.
        itemView.setOnClickListener { openContent(it) }
    }

    fun bind(commentBody: CommentBody) {
        body = commentBody
        binding.tvTime.text = commentBody.pubTime

        binding.tvComment.text = commentBody.content

        // The RoundedSpan covers only this leading space; exclusive-exclusive flags keep the
        // appended name outside it, and a null object or name leaves just the space.
        val stringBuilder = SpannableStringBuilder(" ")
        stringBuilder.setSpan(
            RoundedSpan(DensityUtils.dp(40f, itemView.context)),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuilder.append(commentBody.contObject?.name ?: "")

        binding.tvContent.text = stringBuilder
        binding.commentPostPraise.setCommentObject(commentBody)
        // Depends only on the constructor id, so every row in one adapter gets the same
        // visibility.
        binding.commentPostPraise.isVisible = UserManager.isSelf(currentUserId.toString()).not()
    }

    private fun openContent(view: View?) {
        body?.contObject?.also { Router.routeCard(it) }
    }
}
