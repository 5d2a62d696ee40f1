/*
 * A ViewFlipper with a 3000 ms interval. pause and resume stop and start its automatic flipping,
 * so the owner's lifecycle calls decide when the strip turns.
 */
package com.quavanix.ebook.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/** The home page's broadcast strip: it turns through its items while resumed (every 3 s). */
class BannerBroadcastLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {
    init {
        flipInterval = 3000
    }

    fun pause() = stopFlipping()

    fun resume() = startFlipping()
}
