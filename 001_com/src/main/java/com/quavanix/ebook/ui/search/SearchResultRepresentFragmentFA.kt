/*
 * Applies a chosen nation name to the fragment: stores it, shows it in the nation condition view,
 * reruns the search, then selects the Vg tab and hides the flexbox.
 */
package com.quavanix.ebook.ui.search

import android.text.TextUtils
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.FragmentSearchResultRepresentBinding

private class onNationSelected(private val fragment: SearchResultRepresentFragment) : Function1<String, Unit> {
    override fun invoke(name: String) {
        with(fragment) {
            // The literal option string is stored as an empty name, not as itself.
            nationName = if (TextUtils.equals(name, "不限制")) "" else name

            updateConditionText(
                (binding as? FragmentSearchResultRepresentBinding)?.searchConditionsNationName,
                R.string.w3,
                nationName
            )

            refreshSearch(true)

            binding?.let {
                selectConditionTab(it, R.id.Vg)
                hideFlexboxFor(it)
            }
        }
    }
}
