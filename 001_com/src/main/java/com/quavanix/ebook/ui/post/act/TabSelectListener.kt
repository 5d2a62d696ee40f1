/*
 * Toggles between the two labels inside each tab's custom view: the zl label is shown on select
 * and the Yl label otherwise. The activity registers it as an anonymous subclass with no
 * overrides.
 */
package com.quavanix.ebook.ui.post.act

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.quavanix.ebook.R

/**
 * Shows the selected-style label of a tab when it is selected and the normal-style label otherwise.
 */
abstract class TabSelectListener : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.apply {
            val textView = this.findViewById<TextView>(R.id.zl)
            textView.visibility = View.INVISIBLE
            val unSelectTextView = this.findViewById<TextView>(R.id.Yl)
            unSelectTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Reselecting changes nothing, since the shown label already matches.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.let {
            // The select change is posted to the view's message queue, so it runs after the
            // current pass, while the unselect change applies at once; customView is read again
            // when the posted block runs.
            it.post {
                tab.customView!!.findViewById<TextView>(R.id.zl).visibility = View.VISIBLE
                tab.customView!!.findViewById<TextView>(R.id.Yl).visibility = View.INVISIBLE
            }
        }
    }
}
