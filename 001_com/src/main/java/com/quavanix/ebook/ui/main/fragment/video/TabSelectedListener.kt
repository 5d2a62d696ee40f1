/*
 * Swaps which of two text views is visible inside each tab's custom view. On selection the zl view
 * is shown and Yl is hidden, queued with post so the swap runs after the selection callback
 * returns; on unselection the swap is reversed at once. Tabs without a custom view are ignored,
 * and reselection changes nothing.
 */
package com.quavanix.ebook.ui.main.fragment.video

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.quavanix.ebook.R

class TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            tab.customView?.apply {
                post {
                    showSelectedTab(tab)
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            tab.customView?.apply {
                findViewById<TextView>(R.id.zl).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.Yl).visibility = View.VISIBLE
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    private fun showSelectedTab(tab: TabLayout.Tab) {
        // The custom view is read again here because this runs later than the post call that
        // scheduled it.
        val animView = tab.customView!!.findViewById<TextView>(R.id.zl)
        animView.visibility = View.VISIBLE
        val textView = tab.customView!!.findViewById<TextView>(R.id.Yl)
        textView.visibility = View.INVISIBLE
    }
}
