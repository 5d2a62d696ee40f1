package cn.bratetia.android.widget.recyclerview.holder

import android.view.View

/**
 * Container for Empty view
 */
class EmptyViewHolder(itemView: View) : ViewHolderWrapper<Any>(itemView)
