/*
 * Sets one typeface, loaded from the path in AppConfig, on a tab's text view whenever that tab is
 * selected or unselected.
 */
package com.quavanix.ebook.ui.post.subject.detail

import android.widget.TextView
import app.AppContext
import cn.bratetia.android.library.calligraphy3.TypefaceUtils
import com.google.android.material.tabs.BetterTabLayout
import config.AppConfig

class TabTypefaceListener : BetterTabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: BetterTabLayout.Tab?) {
        tab?.view?.tabTextView?.run {
            // The path is asserted non-null, so a null path throws here on the first tab change.
            val typeface =
                TypefaceUtils.load(AppContext.getContext().assets, AppConfig.getTypefacePath()!!)
            this.typeface = typeface
        }
    }

    /**
     * Uses the same typeface as onTabSelected, so the selection state does not change the font.
     */
    override fun onTabUnselected(tab: BetterTabLayout.Tab?) {
        tab?.view?.tabTextView?.run {
            val typeface =
                TypefaceUtils.load(AppContext.getContext().assets, AppConfig.getTypefacePath()!!)
            this.typeface = typeface
        }
    }

    /**
     * Reselecting a tab leaves it unchanged.
     */
    override fun onTabReselected(tab: BetterTabLayout.Tab?) {

    }
}
