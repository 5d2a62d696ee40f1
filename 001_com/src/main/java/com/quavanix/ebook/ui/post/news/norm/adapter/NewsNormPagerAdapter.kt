/*
 * Plugs NewsNormFragment into NormDetailsPagerAdapter: the constructor passes fm and args to the
 * base class, and createFragment builds each fragment from the Bundle it is given through
 * NewsNormFragment.newInstance.
 */
package com.quavanix.ebook.ui.post.news.norm.adapter

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.quavanix.ebook.ui.post.news.base.adapter.NormDetailsPagerAdapter
import com.quavanix.ebook.ui.post.news.norm.NewsNormFragment

/** The one page of an article screen (NewsNormsContainer): the article built from its arguments. */
class NewsNormPagerAdapter(fm: FragmentManager, args: Bundle) :
    NormDetailsPagerAdapter<NewsNormFragment>(fm, args) {

    override fun createFragment(args: Bundle): NewsNormFragment = NewsNormFragment.newInstance(args)
}
