/*
 * Binds one search condition row and forwards its clicks to the adapter. bindCondition passes the
 * body and position to the wrapper's bind and then draws the checked state. The click listener is
 * set once in init and reads the body and index held at click time, so a recycled holder reports
 * the row it currently shows.
 */
package com.quavanix.ebook.ui.search

import android.view.View
import androidx.core.content.res.ResourcesCompat
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.R
import com.quavanix.ebook.body.ConditionBody
import com.quavanix.ebook.databinding.ItemSearchConditionBinding

class ConditionViewHolder(itemView: View,method:(Int,String)->Unit) :
    ViewHolderViewBindingWrapper<ItemSearchConditionBinding,ConditionBody>(itemView) {

    init {
        itemView.setOnClickListener {
            // Copied into a local so the null check and the call see the same value.
            val body = body
            body?.let {
                method(index, it.name)
            }
        }
    }

    fun bindCondition(conditionBody: ConditionBody?, position: Int) {
        bind(conditionBody, position)
        conditionBody?:return
        binding?.apply {
            // The unchecked branch passes null, so a recycled row that was checked earlier loses
            // its drawable.
            val drawable = if (conditionBody.isChecked) {
                ResourcesCompat.getDrawable(itemView.resources,R.drawable.ic_search_condition_checked,null)
            }else{
                null
            }
            name.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
            name.text = conditionBody.name
            name.isEnabled = !conditionBody.isChecked
        }
    }

    override fun getBindingClass(): Class<ItemSearchConditionBinding> {
        return ItemSearchConditionBinding::class.java
    }

}
