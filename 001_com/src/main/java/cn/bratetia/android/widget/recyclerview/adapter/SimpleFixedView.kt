/*
 * A FixedView with no header or footer view, so every has-check it overrides returns false.
 */
package cn.bratetia.android.widget.recyclerview.adapter

import android.content.Context
import android.view.View
import fixedview.FixedView

class SimpleFixedView(context: Context) : FixedView() {
    private val context: Context

    init {
        this.context = context
    }

    /**
     * Extra-view presence follows the header view rather than a separate extra view.
     */
    override fun hasExtraView(): Boolean {
        return getHeaderView() != null
    }

    override fun hasFooter(): Boolean {
        return getFooterView() != null
    }

    override fun hasHeader(): Boolean {
        return getHeaderView() != null
    }

    fun getHeaderView(): View? {
        return null
    }

    fun getFooterView(): View? {
        return null
    }
}
