/*
 * Extends ShareListener; SharePreviewCardDialogFragment checks for it at runtime and then stops
 * closing itself on cancel, leaving that to onViewClick.
 */
package com.quavanix.ebook.share.listener

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A share listener that hears the share sheet itself: a tap on one of its views, and its closing
 * (the splash uses it to pause its countdown while the daily sign is shared).
 */
interface FeedbackView : ShareListener {
    fun onViewClick(dialogFragment: BottomSheetDialogFragment, view: View)

    fun onDismiss()
}
