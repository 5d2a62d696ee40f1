/*
 * Shows a subject header made of a cover, a title and a summary that can fold and unfold.
 * bindViews looks up the views once and sends taps on the arrow and on the summary to
 * toggleSummary. bind fills the views, hides the summary and its lines when it is empty, and
 * measures the summary before drawing to decide whether it needs clamping and an arrow. The
 * arrow's selected state doubles as the expanded flag that toggleSummary reads and flips.
 */
package com.quavanix.ebook.ui.post.subject.detail.adapter.header.holder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.Throttle
import com.quavanix.ebook.R
import com.quavanix.ebook.body.NewsDetailBody
import imageloader.ImageLoader
import predraw.OnPreDrawRunner

class SubjectDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    //标题
    private var titleView: TextView? = null
    //封面
    private var coverImage: ImageView? = null
    //箭头
    private var expandButton: View? = null
    //简介
    private var summaryView: TextView? = null
    //线
    private var bottomDivider: View? = null
    //线
    private var footerDivider: View? = null
    // body 数据
    private var body: NewsDetailBody? = null

    init {
        bindViews(itemView)
    }

    companion object {
        /**
         * Shared by every instance and used both for the overflow test and as the collapsed
         * maxLines.
         */
        private var collapsedLines = 5
    }

    /**
     * Resets the arrow to collapsed on each bind so a reused holder does not keep an earlier
     * expanded state.
     */
    fun bind(body: NewsDetailBody) {
        this.body = body
        val options = ImageLoader.fallbackOptions()
        ImageLoader.getInstance().loadWithOptions(body.coverPic,coverImage,options)
        // TextUtils.isEmpty is true for both null and "", so a missing summary hides the summary
        // and all three lines.
        val isEmpty = TextUtils.isEmpty(body.summary)
        //标题
        titleView!!.text = body.name
        titleView!!.visibility = if (body.name.isNullOrEmpty()) View.GONE else View.VISIBLE
        //线
        itemView.findViewById<View>(R.id.summary_top_line).visibility = if (isEmpty) View.GONE else View.VISIBLE
        //简介
        summaryView!!.visibility = if (isEmpty) View.GONE else View.VISIBLE
        summaryView!!.text = body.summary
        //这里判断简介内容，内容超过5行就显示箭头，没有就不显示
        if (!isEmpty) {
            // lineCount is only reliable after layout, so the check runs just before drawing. With
            // 7 lines and collapsedLines 5, the text is clamped to 5 and the arrow shows; with 5
            // lines the arrow stays gone.
            val listener = OnPreDrawRunner(summaryView) {
                val lineCount = summaryView!!.lineCount
                val isOver = lineCount > collapsedLines
                val empty = body.summary.isNullOrEmpty()
                if (isOver && !empty) {//超过显示最大行
                    summaryView!!.maxLines = collapsedLines
                }
                expandButton!!.visibility = if (isOver && !empty) View.VISIBLE else View.GONE
                // Returning true lets the pending draw go ahead.
                true
            }
            summaryView!!.viewTreeObserver.addOnPreDrawListener(listener)
        }
        //箭头
        expandButton!!.isSelected = false
        //线
        bottomDivider!!.visibility = if (isEmpty) View.GONE else View.VISIBLE
        //线
        footerDivider!!.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }


    /**
     * Runs once from init; both the arrow and the summary text fold and unfold the summary.
     */
    fun bindViews(bindSource: View) {
        titleView = bindSource.findViewById(R.id.subject_title)
        coverImage = bindSource.findViewById(R.id.subject_cover)
        expandButton = bindSource.findViewById(R.id.subject_expand_arrow)
        summaryView = bindSource.findViewById(R.id.subject_summary)
        bottomDivider = bindSource.findViewById(R.id.summary_bottom_line)
        footerDivider = bindSource.findViewById(R.id.footer_line)

        expandButton!!.setOnClickListener { toggleSummary(it) }
        summaryView!!.setOnClickListener { toggleSummary(it) }
    }

    /**
     * Expanded means selected, with the arrow turned 180 degrees and no line limit; collapsed
     * means unselected, the arrow at 0 and collapsedLines.
     */
    fun toggleSummary(view: View) {
        //防止点击抖动
        if (Throttle.isThrottled(view.id)) return
        // A tap before any bind does nothing.
        val data = body ?: return
        if (!expandButton!!.isSelected) {//默认折叠状态
            expandButton!!.isSelected = true
            expandButton!!.rotation = 180f
            summaryView!!.maxLines = Integer.MAX_VALUE
            summaryView!!.text = data.summary
        } else {
            expandButton!!.isSelected = false
            expandButton!!.rotation = 0f
            summaryView!!.maxLines = collapsedLines
            summaryView!!.text = data.summary
        }
        summaryView!!.setOnClickListener { toggleSummary(it) }
    }
}
