/*
 * Declares a ViewHolder subclass with only a protected no-argument constructor.
 */
package com.quavanix.ebook.ui.post.news.base.adapter.relate.holder

import androidx.recyclerview.widget.RecyclerView

class NewsRelateViewHolder protected constructor() :
    RecyclerView.ViewHolder(null!!)
