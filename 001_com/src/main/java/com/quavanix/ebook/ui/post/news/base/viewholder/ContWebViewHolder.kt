/*
 * Holds a list row containing a WebViewContainer. Each news detail body passed to loadData goes
 * straight to that container, and getWebContainer exposes it so callers can work with it directly.
 */
package com.quavanix.ebook.ui.post.news.base.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.R
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.ui.post.news.base.web.WebViewContainer

class ContWebViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The container is looked up once, when the holder is created, so later loadData calls reuse
     * the same view without searching again.
     */
    private val webContainer: WebViewContainer = itemView.findViewById<WebViewContainer>(R.id.web_container)

    fun loadData(newsDetailBody: NewsDetailBody) {
        webContainer.loadData(newsDetailBody)
    }

    fun getWebContainer(): WebViewContainer {
        return webContainer
    }
}
