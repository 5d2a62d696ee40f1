/*
 * Pages a FragmentManager over contentList: one page per entry, titled by the entry's node name.
 * Each page's fragment is a blank placeholder.
 */
package com.quavanix.ebook.ui.post.subject.detail.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SafeFragmentStatePagerAdapter
import com.quavanix.ebook.body.SpecialChildBody
import com.quavanix.ebook.ui.main.fragment.home.content.common.BlankFragment
import pager.PagerFragmentHolder

class SubjectViewPagerAdapter(
    fm: FragmentManager,
    private val contentList: ArrayList<SpecialChildBody>,
) : SafeFragmentStatePagerAdapter(fm) {

    /**
     * Set only when the current primary object is a PagerFragmentHolder; otherwise it keeps its
     * earlier value, starting as null.
     */
    private var primaryFragment: PagerFragmentHolder? = null

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        (obj as? PagerFragmentHolder)?.let {
            primaryFragment = it
        }
    }

    override fun getItem(position: Int): Fragment {
        // Every page is an empty placeholder fragment
        return BlankFragment.newInstance("")
    }

    /**
     * The page count follows contentList, so changes to that list must be followed by
     * notifyDataSetChanged.
     */
    override fun getCount(): Int {
        return contentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Returns null when nodeInfo is null, so that tab has no title.
        return contentList[position].nodeInfo?.name
    }

}
