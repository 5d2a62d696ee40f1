/*
 * Subclasses inflate their own layout and implement praise. This class turns each click into a
 * praise call, reads the state icons and colours from the view's attributes, and clears pending
 * requests when the view leaves the window.
 */
package com.quavanix.ebook.ui.base.praise

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.quavanix.ebook.R
import com.quavanix.ebook.widget.praise.PraiseView
import io.reactivex.disposables.CompositeDisposable

/**
 * What the bound praise buttons share: the icons and text colours of both states (from the same
 * attributes as [PostPraiseView]; -1 where unset), whether this item is praised, whether praising
 * is closed for it, the requests in flight, and the floating "+1". A tap praises unless closed.
 */
abstract class BasePostPraiseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), View.OnClickListener {

    @JvmField
    protected var mHasPraised = false
    @JvmField
    protected val mCompositeDisposable = CompositeDisposable()
    @JvmField
    protected val mPraiseView = PraiseView(context).apply { text = "+1" }
    var closePraise = false
    protected var praiseIcon = -1
    protected var praisedIcon = -1
    protected var praiseTextColor = -1
    protected var praisedTextColor = -1

    init {
        // Runs inside the base constructor, before any subclass property is initialised, so an
        // override must not read subclass state.
        parseAttributes(attrs)
        setOnClickListener(this)
    }

    protected open fun parseAttributes(attrs: AttributeSet?) {
        // Missing attributes fall back to -1, which refreshPraiseState in the subclasses treats as
        // "keep the layout's own"; recycle releases the typed array.
        val a = context.obtainStyledAttributes(attrs, R.styleable.y0)
        praiseIcon = a.getResourceId(R.styleable.A0, -1)
        praisedIcon = a.getResourceId(R.styleable.B0, -1)
        praiseTextColor = a.getResourceId(R.styleable.D0, -1)
        praisedTextColor = a.getResourceId(R.styleable.E0, -1)
        a.recycle()
    }

    fun hasPraised(): Boolean = mHasPraised

    /** Sends the like of the bound item. */
    abstract fun praise()

    override fun onClick(v: View?) {
        if (closePraise) {
            return
        }
        praise()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes the pending requests but leaves the container usable, so a reattached
        // view can still add new ones.
        mCompositeDisposable.clear()
    }
}
