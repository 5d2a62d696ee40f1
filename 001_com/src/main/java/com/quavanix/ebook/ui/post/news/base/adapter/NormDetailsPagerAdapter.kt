/*
 * Supplies a ViewPager with exactly one page, the detail fragment. The fragment is created once by
 * the subclass during construction and returned for every request. The page has an empty title,
 * and the current primary item is remembered whenever it is a PagerFragmentHolder.
 */
package com.quavanix.ebook.ui.post.news.base.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SafeFragmentStatePagerAdapter
import com.quavanix.ebook.ui.post.news.base.NormDetailsFragment
import pager.PagerFragmentHolder

abstract class NormDetailsPagerAdapter<F : NormDetailsFragment<*>>(fm: FragmentManager, args: Bundle) :
    SafeFragmentStatePagerAdapter(fm) {
    /**
     * createFragment runs from the base-class constructor, before any subclass property is
     * initialized.
     */
    private val fragment: F = createFragment(args)

    abstract fun createFragment(args: Bundle): F
    override fun getCount(): Int {
        return 1
    }

    override fun getItem(position: Int): Fragment {
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        return ""//不显示标题
    }

    private var currentPage: PagerFragmentHolder? = null
    /**
     * currentPage changes only when the primary object is a PagerFragmentHolder; otherwise it
     * keeps its previous value.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        if (obj is PagerFragmentHolder) {
            currentPage = obj
        }
    }

    /**
     * This block runs after fragment is created, since initializers run in declaration order. The
     * flag is set on a copy, so args keeps its original values.
     */
    init {
        val args2 = args.clone() as Bundle
        args2.putBoolean("key_only_comment", true)
    }
}
