/*
 * Declares a footer row holder type with a single protected constructor that takes no arguments.
 */
package com.quavanix.ebook.ui.post.news.base.viewholder

import androidx.recyclerview.widget.RecyclerView

class FooterViewHolder protected constructor() : RecyclerView.ViewHolder(null!!)
