package com.quavanix.ebook.widget

import android.content.Context
import android.util.AttributeSet

/** The vertical frame of a home-page subject card. */
class UmengCardExposureVerticalLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardExposureVerticalLayout(context, attrs)
