/*
 * Supplies history pages to a ViewPager2: it reports one page, and createFragment returns
 * ReadHistoryFragment for position 0 and PushHistoryFragment for any other position.
 */
package com.quavanix.ebook.ui.mine.history.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavanix.ebook.ui.mine.history.pushHistory.PushHistoryFragment
import com.quavanix.ebook.ui.mine.history.readHistory.ReadHistoryFragment

class HistoryAdapter(
    private val activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return 1
    }

    override fun createFragment(position: Int): Fragment {
        // Each call builds a fresh fragment through newInstance; FragmentStateAdapter decides when
        // to call it.
        return if (position == 0) {
                ReadHistoryFragment.newInstance()
            } else {
                PushHistoryFragment.newInstance()
            }
    }

}
