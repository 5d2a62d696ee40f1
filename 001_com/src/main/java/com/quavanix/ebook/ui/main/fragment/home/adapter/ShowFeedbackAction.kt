/*
 * Acts as a no-argument callback that opens a news feedback dialog for the card bound to a
 * Card102ViewHolder, then runs RemoveItemAction with the same adapter and holder when the dialog
 * completes.
 */
package com.quavanix.ebook.ui.main.fragment.home.adapter

import androidx.fragment.app.FragmentActivity
import com.quavanix.ebook.ui.dialog.feedback.NewsFeedbackDialog
import com.quavanix.ebook.ui.holder.Card102ViewHolder
import app.AppContext

internal class ShowFeedbackAction(
    private val holder: Card102ViewHolder,
    private val adapter: NewsCardAdapter
) :
    () -> Unit {
    override fun invoke() {
        // Nothing happens if the holder has no body or no recTags, or if the top activity is not a
        // FragmentActivity.
        holder.body?.recTags?.let { tags ->
            val topActivity = AppContext.getTopActivity()
            if (topActivity is FragmentActivity) {
                val feedbackDialog = NewsFeedbackDialog.newInstance(holder.body!!.contId, tags)
                feedbackDialog.onCompleted = RemoveItemAction(adapter, holder)
                feedbackDialog.showDialog(topActivity.supportFragmentManager)
            }
        }
    }
}
