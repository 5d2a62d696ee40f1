package com.quavanix.ebook.widget.horizontalrefreshlayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame of the horizontal row of recommended accounts. */
class PengpaihaoRecHorizontalRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
