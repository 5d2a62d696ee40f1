/*
 * Open, empty base class that RefreshChannelEvent and RefreshReadMessageEvent inherit from.
 */
package com.quavanix.ebook.event

import androidx.annotation.Keep

@Keep
open class IEvent
