package com.quavanix.ebook.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The footer frame under a subject's last card. */
class SubjectDetailMoreSubjectLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
