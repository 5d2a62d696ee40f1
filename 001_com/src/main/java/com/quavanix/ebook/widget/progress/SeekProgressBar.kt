package com.quavanix.ebook.widget.progress

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/** The vertical video's progress bar, which the user can drag to seek. */
class SeekProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs)
