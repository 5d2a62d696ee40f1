/*
 * Supplies a two-page pager for one contId: page 0 is a new live hall fragment on each request,
 * and page 1 is one comment fragment kept for the adapter's life, which refreshComment also uses.
 * Only the shown page is resumed. Returning POSITION_NONE makes every data-set change rebuild both
 * pages.
 */
package com.quavanix.ebook.ui.post.live.tab.adpter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.AppContext
import com.quavanix.ebook.R
import com.quavanix.ebook.ui.post.comment.NewsCommentFragment
import com.quavanix.ebook.ui.post.live.tab.hall.NewLiveHallFragment

class VideoLiveAdapter(
    private val contId: Long,
    fm: FragmentManager,
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Created on first use, either when the pager asks for page 1 or when refreshComment is
     * called, and then returned for every later request.
     */
    val commentFragment: NewsCommentFragment by lazy {
        NewsCommentFragment.newInstance(contId)
    }

    override fun getItem(position: Int): Fragment {
        if (position == 0) {
            return NewLiveHallFragment.Companion.newInstance(contId)
        }
        return commentFragment
    }

    fun refreshComment() {
        commentFragment.refreshComments()
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence {
        val resId = if (position == 0) {
            R.string.e1
        } else {
            R.string.h2
        }
        return AppContext.getApp().getString(resId)
    }

    override fun getItemPosition(any: Any): Int {
        return POSITION_NONE
    }
}
