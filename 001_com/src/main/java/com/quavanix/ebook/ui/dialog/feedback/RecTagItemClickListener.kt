/*
 * Turns a tapped row into a dislike request: it looks up the RecTagBody at that position and
 * submits its tagValue, together with the content ID, through the dialog's controller.
 */
package com.quavanix.ebook.ui.dialog.feedback

import android.view.View
import com.quavanix.ebook.body.RecTagBody
import app.listener.OnItemClickListener

class RecTagItemClickListener(
    private val recList: ArrayList<*>,
    private val dialog: NewsFeedbackDialog,
    private val contId: Long,
) : OnItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        // Negative positions, such as NO_POSITION (-1) for a row being removed, are ignored.
        if (position < 0) {
            return
        }

        val body = recList[position] as RecTagBody

        // Each tap sends its own request with a new callback.
        dialog.feedbackController.submitDislike(contId, body.tagValue, FeedbackResultCallback(dialog))
    }
}
