/*
 * Shows one work notice in a list row: its HTML-rendered title, its creation time and a read
 * marker. The row counts as read when the item's status is 1. Otherwise it counts as read when
 * ContentStateHelper, given the held lifecycle scope and the noticeId, flags the notice. A tap
 * marks the notice read through the NoticeListLoader, hides the marker, opens the item's url with
 * the holder's type and posts a RefreshReadMessageEvent. The tap acts on the body stored by
 * super.bind, so it does nothing until bindItem has run.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.viewholder

import org.greenrobot.eventbus.EventBus
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleCoroutineScope
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.WorkNoticeContentBody
import com.quavanix.ebook.databinding.ItemCard114NegBinding
import com.quavanix.ebook.event.RefreshReadMessageEvent
import com.quavanix.ebook.ui.holder.ContentStateHelper
import com.quavanix.ebook.ui.main.fragment.stmine.fragment.NoticeListLoader
import kotlinx.coroutines.runBlocking
import app.constants.Router
import ext.ViewMarginUtil
import util.DensityUtils

/**
 * Desc 工作通知
 */
class Card114NegViewHolder(
    lifecycleScope: LifecycleCoroutineScope,
    itemView: View,
    private val type: String,
    val presenter: NoticeListLoader,
) :
    ViewHolderViewBindingWrapper<ItemCard114NegBinding, WorkNoticeContentBody>(
        itemView
    ) {

    /**
     * Kept so bindItem can hand the lifecycle scope to each ContentStateHelper lookup.
     */
    private val scope = lifecycleScope
    
    init {
        ViewMarginUtil.setTopMargin(itemView, DensityUtils.dpToPx(3f, itemView.context))
        ViewMarginUtil.setBottomMargin(itemView, DensityUtils.dpToPx(15f, itemView.context))

        // With no bound body a tap does nothing. With a blank noticeId only the mark-read step is
        // skipped, and navigation and the refresh event still happen.
        itemView.setOnClickListener {
            body?.let { safeBody ->
                // 处理消息已读状态（使用 noticeId）
                val bizId = safeBody.noticeId
                if (!bizId.isNullOrBlank()) {
                    // runBlocking waits for markAsRead to finish, so the marker is hidden only
                    // after that call returns.
                    runBlocking { presenter.markAsRead(safeBody.noticeId) }
                    binding?.readState?.visibility = View.INVISIBLE
                }
                Router.openWatermarkWeb(safeBody.url, type)
                EventBus.getDefault()
                    .post(RefreshReadMessageEvent())
            }
        }
    }

    fun bindItem(item: WorkNoticeContentBody?, position: Int) {
        super.bind(item, position)
        item?.let { safeItem ->
            val viewBinding = binding ?: return
            // This card never shows desc.
            viewBinding.desc.visibility = View.GONE
            viewBinding.name.text = HtmlCompat.fromHtml(safeItem.title ?: "", 32)
            viewBinding.time.text = safeItem.createTime
            
            // status 不为 1 时再检查一次
            // 使用 noticeId 来检查
            if (safeItem.status != 1) {
                // The lookup runs only for a non-blank noticeId. A positive result writes status 1
                // onto the item itself, so later binds of the same object skip the lookup.
                val bizId = safeItem.noticeId
                if (!bizId.isNullOrBlank()) {
                    val isFlagged = runBlocking { ContentStateHelper.isContentFlagged(scope, safeItem.noticeId) }
                    if (isFlagged) {
                        safeItem.status = 1
                    }
                }
            }
            
            // INVISIBLE hides the marker but keeps its space. Any status other than 1 shows it
            // again, which resets a recycled row.
            if (safeItem.status == 1) {
                viewBinding.readState.visibility = View.INVISIBLE
            } else {
                viewBinding.readState.visibility = View.VISIBLE
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard114NegBinding> = ItemCard114NegBinding::class.java
}
