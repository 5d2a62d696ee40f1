/*
 * Shows a module heading card. The constructor sets the item's margins and wires a click on the
 * whole item. bindTitle stores the body and shows its name. A click opens a screen chosen by the
 * stored body's cardMode.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCardModuleHeadBinding
import app.constants.Router
import util.DensityUtils
import ext.ViewMarginUtil

class CardItemCardModuleHeadViewHolder(private val from:String, itemView: View) : ViewHolderViewBindingWrapper<ItemCardModuleHeadBinding, CardBody>(itemView) {

    /**
     * Both branches give a 13dp start margin and a 15dp end margin. Only a from value other than
     * "VIDEO" hides the end icon.
     */
    init {
        if (from == "VIDEO"){
            ViewMarginUtil.setMarginStart(itemView, DensityUtils.dp2px(13f, itemView.context))
            ViewMarginUtil.setMarginEnd(itemView, DensityUtils.dp2px(15f, itemView.context))
        }else{
            ViewMarginUtil.setMarginStart(itemView, DensityUtils.dp2px(13f, itemView.context))
            ViewMarginUtil.setMarginEnd(itemView, DensityUtils.dp2px(15f, itemView.context))
            binding?.iconEnd?.visibility = View.GONE
        }

        itemView.setOnClickListener { onItemClick(this, it) }
    }
    override fun getBindingClass(): Class<*> = ItemCardModuleHeadBinding::class.java

    fun bindTitle(model: CardBody?, position: Int) {
        super.bind(model, position)
        val data = model ?: return
        binding?.title?.text = data.name
    }

    private fun onItemClick(holder: CardItemCardModuleHeadViewHolder, view: View) {
        // This reads the body saved by bindTitle, so a click before any bind does nothing. Any
        // cardMode other than -101, -102 and -111 also does nothing.
        val data = holder.body ?: return
        when (data.cardMode) {

            -101 -> {
                Router.openChronicle()
            }
            -102 -> {
                Router.openKnowledge()
            }
            -111 -> {
                Router.openMainTab("RDH")
            }
        }

    }
}
