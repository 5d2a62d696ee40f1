/*
 * Hides the follow button once the user is followed, after the base text is set, and shows it
 * again on unfollow.
 */
package com.quavanix.ebook.widget.follow

import android.content.Context
import android.util.AttributeSet

/** A follow button that goes away once the user is followed. */
class FollowGoneShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FollowShapeView(context, attrs) {
    override fun showState() {
        super.showState()
        // This runs on every showState, so both a toggle and a new userBody update the visibility.
        visibility = if (userBody?.isFollow == true) GONE else VISIBLE
    }
}
