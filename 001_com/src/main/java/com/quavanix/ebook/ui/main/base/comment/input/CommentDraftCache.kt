/*
 * One shared HashMap keyed by content id; putting again for the same id replaces the earlier
 * draft, and a value may be null.
 */
package com.quavanix.ebook.ui.main.base.comment.input

/**
 * Unsent comment text per content id, kept while the app runs: the input box saves its text here
 * when it closes unsent and takes it back when it opens again for the same content.
 */
internal object CommentDraftCache {
    val drafts = HashMap<Long, String?>()
}
