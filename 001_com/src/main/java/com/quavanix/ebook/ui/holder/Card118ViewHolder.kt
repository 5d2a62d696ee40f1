/*
 * Binds an activity card's cover, title and state label, and routes any tap on the row to the
 * card's target through Router.routeCard.
 */
package com.quavanix.ebook.ui.holder

import android.view.View
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.databinding.ItemCard118Binding
import imageloader.ImageLoader
import app.constants.Router

class Card118ViewHolder(
    private val from: String,
    itemView: View
) : ViewHolderViewBindingWrapper<ItemCard118Binding, CardBody>(itemView) {

    init {
        itemView.setOnClickListener(::onItemClick)
    }

    private fun onItemClick(view: View) {
        Router.routeCard(body)
    }

    fun bindData(data: CardBody?, position: Int) {
        super.bind(data, position)
        // A null card returns before any view is touched, so the views keep whatever the previous
        // bind showed.
        data ?: return
        binding?.run {
            ImageLoader.getInstance().loadWithOptions(data.pic, ivCover, ImageLoader.fitXyPlaceholderOptions())
            tvTitle.text = data.name
            // Expired activities read as view details, and open ones read as join now.
            tvState.text = if (data.isExpire) "查看详情" else "立即参与"
            // The from value is fixed for each holder, so every row created with the same from
            // either shows or hides the label in the same way.
            if (from == "MY_ACT") {
                //我的活动只展示活动，不展示状态
                tvState.visibility = View.GONE
            } else {
                tvState.visibility = View.VISIBLE
            }
        }
    }

    override fun getBindingClass(): Class<*> {
        return ItemCard118Binding::class.java
    }
}
