/*
 * Applies a chosen delegation name to the fragment: stores it, writes it into the delegation
 * condition view, reruns the search, then selects the Ug tab and hides the flexbox.
 */
package com.quavanix.ebook.ui.search

import android.text.TextUtils
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.FragmentSearchResultRepresentBinding

private class onDelegationSelected(private val fragment: SearchResultRepresentFragment) : Function1<String, Unit> {
    override fun invoke(name: String) {
        with(fragment) {
            // Picking the literal option string stores an empty name instead of that text.
            delegationName = if (TextUtils.equals(name, "不限制")) "" else name

            updateConditionText(
                (binding as? FragmentSearchResultRepresentBinding)?.searchConditionsDelegationName,
                R.string.v3,
                delegationName
            )

            refreshSearch(true)

            binding?.let {
                selectConditionTab(it, R.id.Ug)
                hideFlexboxFor(it)
            }
        }
    }
}
