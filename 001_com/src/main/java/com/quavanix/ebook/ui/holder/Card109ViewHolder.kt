/*
 * Shows the card's workCycleList as a four-column grid through a Card109Adapter owned by this
 * holder. The grid is built once in the constructor. Each bind only hands the new list to the
 * adapter and logs what updateList returned.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.google.common.collect.Lists
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard109Binding
import com.quavanix.ebook.ui.main.fragment.home.adapter.Card109Adapter
import com.quavanix.ebook.widget.decoration.GridLastDecoration
import log.Logger
import util.DensityUtils

class Card109ViewHolder(
    private val from: String, itemView: View
) : ViewHolderViewBindingWrapper<ItemCard109Binding, CardBody>(itemView) {

    private val adapter = Card109Adapter(from, Lists.newArrayList())

    init {
        binding?.run {
            val layoutManager = GridLayoutManager(itemView.context, 4)
            recyclerView.layoutManager = layoutManager
            // The decoration is added only once, in the constructor, so decorations don't stack on
            // rebinds. It gets the same column count of 4, plus 30, 15 and 5 dp values and a true
            // flag, passed as given.
            recyclerView.addItemDecoration(
                GridLastDecoration(
                    itemView.context,
                    4,
                    DensityUtils.dp2px(30f, itemView.context),
                    DensityUtils.dp2px(15f, itemView.context),
                    DensityUtils.dp2px(5f, itemView.context),
                    true
                )
            )
            recyclerView.adapter = adapter
        }
    }

    override fun getBindingClass(): Class<*> = ItemCard109Binding::class.java

    fun bindData(body: CardBody?, position: Int) {
        super.bind(body, position)
        if (body == null) return

        binding?.run {
            // A null workCycleList becomes an empty list, so the adapter is still updated and
            // shows nothing.
            val list = body.workCycleList ?: Lists.newArrayList()
            val result = adapter.updateList(list)
            Logger.log("Card109ViewHolder, notifyItemChanged:${result}")
        }
    }

}
