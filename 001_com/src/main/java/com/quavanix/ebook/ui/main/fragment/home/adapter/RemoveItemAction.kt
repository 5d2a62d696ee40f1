/*
 * Callable that, when invoked, removes its Card102ViewHolder's current card from NewsCardAdapter.
 */
package com.quavanix.ebook.ui.main.fragment.home.adapter

import com.quavanix.ebook.ui.holder.Card102ViewHolder

internal class RemoveItemAction(
    private val adapter: NewsCardAdapter,
    private val holder: Card102ViewHolder
) : () -> Unit {
    override fun invoke() {
        adapter.removeItemAt(holder.bindingAdapterPosition)
    }
}
