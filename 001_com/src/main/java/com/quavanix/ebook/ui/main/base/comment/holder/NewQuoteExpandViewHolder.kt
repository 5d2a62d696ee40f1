/*
 * Holds the quote-expand row view and has no binding or click logic.
 */
package com.quavanix.ebook.ui.main.base.comment.holder

import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.databinding.ItemCommentQuoteExpendNewBinding

class NewQuoteExpandViewHolder(binding: ItemCommentQuoteExpendNewBinding) :
    RecyclerView.ViewHolder(binding.root)
