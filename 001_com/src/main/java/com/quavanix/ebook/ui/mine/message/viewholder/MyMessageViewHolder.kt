/*
 * Shows one message row: the sender's avatar, name, reply text and time, the quoted text, and a
 * title made of a rounded leading span followed by the target's name. bind stores the current
 * body, and the click listeners set once in init read that stored body only when clicked, so they
 * follow whatever item the holder was last bound to.
 */
package com.quavanix.ebook.ui.mine.message.viewholder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.body.MsgBody
import com.quavanix.ebook.databinding.ItemMyMessageBinding
import util.DensityUtils
import imageloader.ImageLoader
import app.constants.Router
import span.RoundedSpan

class MyMessageViewHolder(
    private val binding: ItemMyMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind, so a click before then passes null to the router.
     */
    private var msgBody: MsgBody? = null

    init {
        binding.tvContentTitle.setOnClickListener { v -> onContentTitleClick(v) }
        binding.personalUserPic.setOnClickListener { v -> onAvatarClick(v) }
        binding.llCommentLayout.setOnClickListener { v -> onCommentLayoutClick(v) }
    }

    private fun onContentTitleClick(view: View) {
        Router.routeCard(msgBody?.objInfo)
    }

    private fun onAvatarClick(view: View) {
        Router.openUserHome(msgBody?.userInfo)
    }

    private fun onCommentLayoutClick(view: View) {
        Router.routeCard(msgBody?.objInfo)
    }

    fun bind(data: MsgBody) {
        msgBody = data
        val user = data.userInfo

        ImageLoader.getInstance().loadDefault(user?.pic, binding.personalUserPic)
        binding.replyName.text = user?.nickname
        binding.tvReply.text = data.content
        binding.tvPushtime.text = data.pubTime

        val quoteInfo = data.quoteInfo
        binding.tvYouReplyContent.text = quoteInfo?.content ?: ""

        val content = SpannableStringBuilder(" ")
        val spannableString = RoundedSpan(DensityUtils.dpToPx(40.0f, itemView.context))
        // The span covers only the placeholder space at index 0, and its exclusive bounds keep the
        // appended name outside it.
        content.setSpan(spannableString, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.append(data.objInfo?.name ?: "")
        binding.tvContentTitle.text = content
    }
}
