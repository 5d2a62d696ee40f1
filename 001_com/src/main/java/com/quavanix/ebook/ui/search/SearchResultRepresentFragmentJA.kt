/*
 * Applies a chosen pinyin name: stores it, shows it in its condition view and reruns the search.
 * If the binding exists, it then selects the Xg tab and hides the flexbox.
 */
package com.quavanix.ebook.ui.search

import android.text.TextUtils
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.FragmentSearchResultRepresentBinding

private class onPinyinNameSelected(private val fragment: SearchResultRepresentFragment) : Function1<String, Unit> {
    override fun invoke(name: String) {
        with(fragment) {
            // The literal option string is stored as an empty name.
            pinyinName = if (TextUtils.equals(name, "不限制")) "" else name

            updateConditionText(
                (binding as? FragmentSearchResultRepresentBinding)?.searchConditionsPinyinName,
                R.string.y3,
                pinyinName
            )

            refreshSearch(true)

            binding?.let {
                selectConditionTab(it, R.id.Xg)
                hideFlexboxFor(it)
            }
        }
    }
}
