/*
 * Switches each custom tab view between its Yl and zl labels: selecting shows Yl and hides zl, and
 * unselecting does the reverse and clears zl's selected flag. Tabs without a custom view are
 * ignored, and reselecting does nothing.
 */
package com.quavanix.ebook.ui.main.fragment.home

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.BetterTabLayout
import com.quavanix.ebook.R

class TabSelectionListener internal constructor() : BetterTabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: BetterTabLayout.Tab?) {
        tab ?: return
        val view = tab.customView ?: return
        view.findViewById<TextView>(R.id.Yl)?.visibility = View.VISIBLE
        // The unselected label (zl) is read without a null check, so every custom tab view must contain it.
        view.findViewById<TextView>(R.id.zl).visibility = View.INVISIBLE
    }

    override fun onTabUnselected(tab: BetterTabLayout.Tab?) {
        tab ?: return
        val view = tab.customView ?: return
        // INVISIBLE keeps the hidden label's space in the layout.
        view.findViewById<TextView>(R.id.Yl)?.visibility = View.INVISIBLE
        view.findViewById<TextView>(R.id.zl).apply {
            isSelected = false
            visibility = View.VISIBLE
        }
    }

    override fun onTabReselected(tab: BetterTabLayout.Tab?) {

    }

}
