/*
 * The queue accepts any object, but begin acts only on UploadReset and CoverUpdateEvent and drops
 * anything else. Setting a cover and showing it are separate steps: update only records the event,
 * and show must follow for the area to appear.
 */
package upload

import androidx.core.view.isVisible
import com.quavanix.ebook.databinding.ActivityPublishBinding

/**
 * The video cover area of the publish screen (coverRoot): shown once a video's cover is set,
 * hidden again when the video is removed or pictures are chosen instead. Changes can be queued
 * with [enqueue] and applied in order with [begin].
 */
class CoverUploader(private val binding: ActivityPublishBinding) {
    private val pending = ArrayDeque<Any>()
    private var cover: CoverUpdateEvent? = null

    fun enqueue(event: Any) {
        pending.addLast(event)
    }

    /** Applies the queued changes in the order they came. */
    fun begin() {
        while (pending.isNotEmpty()) {
            // Each event is removed before it is handled, so the queue is empty when begin
            // returns.
            when (val event = pending.removeFirst()) {
                is UploadReset -> clear()
                is CoverUpdateEvent -> update(event)
            }
        }
    }

    /** A new cover is set; [show] makes it visible. */
    fun update(event: CoverUpdateEvent) {
        cover = event
    }

    /** Shows the cover area when a cover is set. */
    fun show() {
        binding.coverRoot.isVisible = cover != null
    }

    /** Drops the cover and hides its area. */
    fun clear() {
        cover = null
        binding.coverRoot.isVisible = false
        binding.videoCover.setImageDrawable(null)
    }

    /** Back to the first state: no cover, nothing queued. */
    fun reset() {
        // The queue is emptied first, so changes queued before a reset are never applied.
        pending.clear()
        clear()
    }
}
