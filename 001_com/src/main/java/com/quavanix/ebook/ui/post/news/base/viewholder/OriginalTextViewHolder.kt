/*
 * Shows the original text of a news detail body in one TextView, looked up by id when the holder
 * is created and refilled on every bindText call.
 */
package com.quavanix.ebook.ui.post.news.base.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.R
import com.quavanix.ebook.body.NewsDetailBody

class OriginalTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val textView: TextView = view.findViewById(R.id.text)

    fun bindText(newsDetailBody: NewsDetailBody) {
        textView.text = newsDetailBody.originalText
    }
}
