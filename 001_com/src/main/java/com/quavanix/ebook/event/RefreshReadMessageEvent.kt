/*
 * Event with no fields, where the class itself is the whole signal.
 */
package com.quavanix.ebook.event

import androidx.annotation.Keep

@Keep
class RefreshReadMessageEvent() : IEvent()
