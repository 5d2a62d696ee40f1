package com.quavanix.ebook.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame of the home page's top news banner. */
class BannerHomeTopYaowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
