/*
 * Supplies a view pager with exactly one page: a CommentFragment built from the given user id and
 * the optional comment page, created again each time the pager asks for an item.
 */
package com.quavanix.ebook.ui.mine.personHome.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SafeFragmentStatePagerAdapter
import com.quavanix.ebook.body.CommentBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.ui.mine.comment.CommentFragment

class PersonalHomePagerAdapter(
  fm: FragmentManager,
  private val pageInfo: PageBody<CommentBody>?,
  private val uid: Long
) : SafeFragmentStatePagerAdapter(fm) {

  override fun getCount(): Int {
    return 1
  }

  override fun getItem(position: Int): Fragment {
    return CommentFragment.newInstance(uid, pageInfo)
  }
}
