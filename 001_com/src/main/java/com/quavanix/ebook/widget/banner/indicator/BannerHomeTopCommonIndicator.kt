package com.quavanix.ebook.widget.banner.indicator

import android.content.Context
import android.util.AttributeSet
import com.quavanix.ebook.widget.PagerIndicatorLayout

/** The dots under the home page's top banner. */
class BannerHomeTopCommonIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PagerIndicatorLayout(context, attrs)
