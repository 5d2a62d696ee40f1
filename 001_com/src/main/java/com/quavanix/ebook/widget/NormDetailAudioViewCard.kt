package com.quavanix.ebook.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame of an article's audio player card. */
class NormDetailAudioViewCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
