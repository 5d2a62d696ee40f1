/*
 * Backs the vertical pager with a list that only grows, creating one fragment for each item and
 * passing it the item's position. The activity reads items through getDataItem to get their video
 * URLs.
 */
package com.quavanix.ebook.ui.verticalvideo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SafeFragmentStatePagerAdapter
import com.quavanix.ebook.body.NewsDetailBody

class VerticalVideoAdapter(private val fm: FragmentManager) : SafeFragmentStatePagerAdapter(fm) {

    private val dataList = arrayListOf<NewsDetailBody>()

    /**
     * Adds the items to the end of the list and tells the pager to refresh.
     */
    fun addData(dataList: ArrayList<NewsDetailBody>) {
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Fragment {
        return VerticalVideoFragment.newInstance(dataList[position], position)
    }

    fun getDataItem(position: Int): NewsDetailBody {
        return dataList[position]
    }
}
