package com.quavanix.ebook.widget.follow

import android.content.Context
import android.util.AttributeSet

/** The follow button on a user's personal page. */
class NormalFollowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FollowShapeView(context, attrs)
