/*
 * Binds a plain text item of a live hall list by rendering its text as HTML. Taps on its links are
 * routed through this holder's own link-click callback to the ad URL router.
 */
package com.quavanix.ebook.ui.post.live.tab.hall.adapter.holder

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import comment.LinkStyleUtils
import app.constants.Router
import com.quavanix.ebook.R
import com.quavanix.ebook.body.HallHtmlBody
import com.quavanix.ebook.databinding.ViewLiveTextBinding
import link.LinkTouchMovement
import link.LinkTouchMovement.OnLinkClickListener

class NewHallTextViewHolder(private val binding: ViewLiveTextBinding) :
    RecyclerView.ViewHolder(binding.root), OnLinkClickListener {

    /**
     * @param content 当前内容
     */
    fun bindText(content: HallHtmlBody) {
        // Null text renders as empty, and each newline becomes two breaks so line breaks survive
        // HTML parsing.
        val text =
            (if (content.text == null) "" else content.text).replace("\n", "<br /><br />")
        val contentText = HtmlCompat.fromHtml(
            text,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.vltText.setText(contentText)
        binding.vltText.setLinkTextColor(
            ContextCompat.getColor(itemView.context, R.color.x)
        )
        // Each bind creates a new LinkTouchMovement with this holder as its listener, so link
        // clicks reach onLinkClick.
        binding.vltText.setMovementMethod(LinkTouchMovement(this))
        LinkStyleUtils.styleLinks(binding.vltText, R.color.x)
    }

    override fun onLinkClick(url: String) {
        Router.openAdUrl(url)
    }


}
