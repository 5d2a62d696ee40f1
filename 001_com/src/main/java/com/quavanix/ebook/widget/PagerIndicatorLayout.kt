/*
 * setupWith builds one oval dot for each adapter page and then follows the pager's page changes to
 * recolour the dots. The number of dots is fixed when setupWith runs, so a later change in page
 * count shows only after another call.
 */
package com.quavanix.ebook.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/** A row of dots under a ViewPager, one a page, the current page's dot dark. */
open class PagerIndicatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * 6dp in pixels. Each dot also gets half of that as a margin on each side, so neighbouring
     * dots are one dot's width apart.
     */
    private val dot = (6 * resources.displayMetrics.density).toInt()

    init {
        gravity = Gravity.CENTER
    }

    fun setupWith(pager: ViewPager) {
        removeAllViews()
        // A pager without an adapter counts as having no pages.
        val count = pager.adapter?.count ?: 0
        repeat(count) {
            addView(View(context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            }, LayoutParams(dot, dot).apply { setMargins(dot / 2, 0, dot / 2, 0) })
        }
        // One page or none hides the whole row.
        visibility = if (count > 1) VISIBLE else GONE
        // Colours the current dot right away, because the listener reports only later changes of
        // page.
        select(pager.currentItem)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    private fun select(position: Int) {
        // Each dot has its own GradientDrawable, so setColor recolours only that dot; a position
        // past the last dot leaves all dots light.
        for (i in 0 until childCount) {
            (getChildAt(i).background as GradientDrawable).setColor(if (i == position) 0xFF333333.toInt() else 0xFFCCCCCC.toInt())
        }
    }
}
