/*
 * Holds one feedback row's binding and shows a tag's tagValue in its name view; a null tagValue
 * leaves the view empty.
 */
package com.quavanix.ebook.ui.dialog.feedback

import androidx.recyclerview.widget.RecyclerView
import com.quavanix.ebook.body.RecTagBody
import com.quavanix.ebook.databinding.DialogNewsFeedbackTextBinding

class NewsFeedbackViewHolder(
    private val binding: DialogNewsFeedbackTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(recTagBody: RecTagBody) {
        binding.name.setText(recTagBody.tagValue)
    }
}
