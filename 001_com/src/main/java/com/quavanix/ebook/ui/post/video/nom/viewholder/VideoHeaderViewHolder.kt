/*
 * Binds the header row of a video article: title, author and publish time on every bind, and the
 * summary only when it differs from the last bound one. A pre-draw callback measures the summary,
 * clamps it to three lines and shows the expand bar only for longer text. The selected state of
 * layoutBtShrink records whether the summary is currently expanded.
 */
package com.quavanix.ebook.ui.post.video.nom.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.ClipboardUtil
import com.quavanix.ebook.R
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.databinding.ItemVideoNormHeaderBinding
import predraw.OnPreDrawRunner
import toast.ToastUtils

/**
 * 视频详情文章 Header ViewHolder
 *
 * 展示视频标题、作者、发布时间，以及摘要 3 行折叠/展开。
 */
class VideoHeaderViewHolder(
    private val binding: ItemVideoNormHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var newsDetail: NewsDetailBody? = null
    /**
     * Starts true so the first bind always fills the summary; every later bind recomputes it by
     * comparing with the previous item.
     */
    private var summaryChanged = true

    init {
        binding.layoutContainerShrink.setOnClickListener { onShrinkLayoutClick(it) }
        binding.includedShrink.layoutBtShrink.setOnClickListener { onShrinkButtonClick(it) }
    }

    fun bind(newsDetail: NewsDetailBody) {
        val oldDetail = this.newsDetail
        if (oldDetail != null) {
            // Null summaries compare like any other value, so going from null to text counts as a
            // change.
            summaryChanged = oldDetail.summary != newsDetail.summary
        }
        this.newsDetail = newsDetail

        binding.articleTitle.text = newsDetail.name
        binding.articleAuthor.text = newsDetail.source
        binding.articleDateSource.text = newsDetail.pubTime

        // Returning here keeps the current expanded or collapsed state and avoids re-measuring
        // when only the title, author or time changed.
        if (!summaryChanged) return

        binding.articleSummary.text = newsDetail.summary
        binding.articleSummary.visibility =
            if (newsDetail.summary.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.articleSummary.setOnLongClickListener {
            onSummaryLongClick(newsDetail, it)
        }
        // The line count is only known after layout, so whether to show the shrink bar is decided
        // just before the summary is drawn.
        binding.articleSummary.viewTreeObserver.addOnPreDrawListener(
            OnPreDrawRunner(binding.articleSummary) {
                updateShrinkVisibility(newsDetail)
            }
        )
    }

    private fun onShrinkLayoutClick(view: View) {
        // Tapping the container can only expand the summary; once it is expanded, only the button
        // collapses it again.
        if (!binding.includedShrink.layoutBtShrink.isSelected) {
            toggleSummaryExpanded(binding.includedShrink.layoutBtShrink)
        }
    }

    private fun onShrinkButtonClick(view: View) {
        toggleSummaryExpanded(view)
    }

    private fun onSummaryLongClick(newsDetail: NewsDetailBody, view: View): Boolean {
        ClipboardUtil.copyText(newsDetail.summary.orEmpty())
        ToastUtils.showRes(R.string.W)
        return true
    }

    private fun toggleSummaryExpanded(view: View) {
        // The selected flag on layoutBtShrink is the expanded state; both click handlers pass that
        // same view, so the state lives in one place.
        val expanded = !view.isSelected
        if (expanded) {
            binding.articleSummary.maxLines = Int.MAX_VALUE
            binding.includedShrink.textShrink.setText(R.string.f1)
            binding.includedShrink.btShrink.setImageResource(R.drawable.H)
        } else {
            binding.articleSummary.maxLines = 3
            binding.includedShrink.textShrink.setText(R.string.d0)
            binding.includedShrink.btShrink.setImageResource(R.drawable.G)
        }
        view.isSelected = expanded
    }

    private fun updateShrinkVisibility(newsDetail: NewsDetailBody): Boolean {
        val lineCount = binding.articleSummary.lineCount
        // For example, a five-line summary is cut to three lines and the bar is shown, while a
        // three-line summary leaves maxLines unchanged and the bar hidden.
        if (lineCount > 3) {
            binding.articleSummary.maxLines = 3
        }
        binding.includedShrink.layoutShrink.visibility = when {
            lineCount <= 3 -> View.GONE
            newsDetail.summary.isNullOrEmpty() -> View.GONE
            else -> View.VISIBLE
        }
        return true
    }
}
