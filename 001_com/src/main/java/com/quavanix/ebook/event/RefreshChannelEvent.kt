/*
 * Event carrying an optional NodeBody, null by default, as the selected node.
 */
package com.quavanix.ebook.event

import androidx.annotation.Keep

import com.quavanix.ebook.body.NodeBody

@Keep
class RefreshChannelEvent(val selectNodeBody: NodeBody? = null) : IEvent()
