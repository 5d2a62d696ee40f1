/*
 * Shows one work notice in a list row and handles taps on it. Read state is keyed by procId
 * throughout. When the status isn't 1, bindItem asks ContentStateHelper, using the held lifecycle
 * scope, and stores status 1 if the item is flagged. A tap needs both a bound body and a non-blank
 * procId. It then marks the item read through the loader, hides the marker, opens the url with
 * type and posts a RefreshReadMessageEvent.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.viewholder

import org.greenrobot.eventbus.EventBus
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleCoroutineScope
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderViewBindingWrapper
import com.quavanix.ebook.body.WorkNoticeContentBody
import com.quavanix.ebook.databinding.ItemCard115NegBinding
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
class Card115NegViewHolder(
    lifecycleScope: LifecycleCoroutineScope,
    itemView: View,
    type: String,
    presenter: NoticeListLoader,
) :
    ViewHolderViewBindingWrapper<ItemCard115NegBinding, WorkNoticeContentBody>(
        itemView
    ) {

    /**
     * Passed to each ContentStateHelper lookup in bindItem.
     */
    private val scope = lifecycleScope
    
    init {
        ViewMarginUtil.setTopMargin(itemView, DensityUtils.dpToPx(3f, itemView.context))
        ViewMarginUtil.setBottomMargin(itemView, DensityUtils.dpToPx(15f, itemView.context))

        itemView.setOnClickListener {
            // If there is no body or the procId is blank, the tap does nothing at all: nothing is
            // marked, nothing opens and no event is posted.
            body?.let { safeBody ->
                if (safeBody.procId.isNullOrBlank()) {
                    return@setOnClickListener
                }

                // runBlocking holds the click handler until markAsRead returns, and only then is
                // the marker hidden.
                runBlocking { presenter.markAsRead(safeBody.procId) }
                binding?.readState?.visibility = View.INVISIBLE
                // type and presenter are plain constructor parameters. They are usable here
                // because the listener is created inside init.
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
            viewBinding.name.text = HtmlCompat.fromHtml(safeItem.title ?: "", 32)
            viewBinding.time.text = safeItem.createTime
            
            // status 不为 1 时再检查一次
            if (safeItem.status != 1) {
                // A flagged procId sets status 1 on the item itself, so a later bind of the same
                // object skips the lookup.
                val bizId = safeItem.procId
                if (!bizId.isNullOrBlank()) {
                    val isFlagged = runBlocking { ContentStateHelper.isContentFlagged(scope, safeItem.procId) }
                    if (isFlagged) {
                        safeItem.status = 1
                    }
                }
            }
            
            // Both branches set visibility, so a recycled row never keeps the previous item's
            // marker.
            if (safeItem.status == 1) {
                viewBinding.readState.visibility = View.INVISIBLE
            } else {
                viewBinding.readState.visibility = View.VISIBLE
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard115NegBinding> = ItemCard115NegBinding::class.java
}
