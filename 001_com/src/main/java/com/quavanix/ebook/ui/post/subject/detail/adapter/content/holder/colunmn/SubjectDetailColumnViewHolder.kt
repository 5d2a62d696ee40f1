/*
 * Shows one subject column as a card with a title and a nested list of news cards, and pages
 * further cards in on request. bind stores the body, builds a fresh NewsCardAdapter and adds a
 * load-more card to body.contList when the body reports more pages. loadMore reads the shared
 * moreCardBody for the page number, asks PaperService for that node's page and hands the result to
 * the current adapter. bind must run before loadMore, because loadMore takes the node id from
 * currentBody and appends through adapter.
 */
package com.quavanix.ebook.ui.post.subject.detail.adapter.content.holder.colunmn

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.body.ClickLoadMoreCardBody
import com.quavanix.ebook.body.ClickLoadMoreOneCardBody
import com.quavanix.ebook.body.SpecialChildBody
import com.quavanix.ebook.databinding.ItemSubjectDetailColumnCardViewBinding
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import com.quavanix.ebook.ui.main.fragment.home.adapter.NewsCardAdapter
import app.cache.RxHelper
import service.NetworkManager

/**
 * isOnly decides both whether the title bar shows and which kind of load-more card bind adds.
 */
class SubjectDetailColumnViewHolder(
    private val binding: ItemSubjectDetailColumnCardViewBinding,
    private val isOnly: Boolean,
    private val lifecycleScope: LifecycleCoroutineScope,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind; loadMore reads its hasNext and nodeId.
     */
    private var currentBody: SpecialChildBody? = null
    /**
     * Replaced on every bind; loadMore appends fetched pages to whichever adapter is current.
     */
    private var adapter: NewsCardAdapter? = null

    /**
     * Created once per holder and reused across binds; its nextPageNum and noMore are the paging
     * state that loadMore reads and updates.
     */
    val moreCardBody by lazy { ClickLoadMoreOneCardBody() }

    init {
        binding.cardRecyclerView.isFocusableInTouchMode = false
        if (isOnly) {
            //只有一个栏目
            binding.cardTitleContainer.visibility = View.GONE
        } else {
            //多个栏目
            binding.cardTitleContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds the nested list from body each time, including a new layout manager and adapter.
     */
    fun bind(body: SpecialChildBody, position: Int) {
        currentBody = body

        binding.cardLayout.position = position

        binding.cardTitle.text = body.nodeInfo?.name

        binding.cardBottomMargin.visibility = View.VISIBLE

        //嵌套一层 RecyclerView
        val cardRecyclerView = binding.cardRecyclerView
        cardRecyclerView.isFocusableInTouchMode = false
        cardRecyclerView.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(itemView.context)
        cardRecyclerView.layoutManager = layoutManager
        adapter = NewsCardAdapter("NEWS", lifecycleScope)
        // The load-more card is added to body.contList itself, so one left by an earlier bind
        // of the same body is removed first.
        if (body.hasNext == true) {
            body.contList?.removeAll { it is ClickLoadMoreOneCardBody || it is ClickLoadMoreCardBody }
            // Only the single-column case uses moreCardBody, so only there does the card share
            // paging state with loadMore; otherwise a fresh ClickLoadMoreCardBody carries a copy
            // of the page number.
            if (isOnly) {
                moreCardBody.apply {
                    nodeInfo = body.nodeInfo
                    nextPageNum = body.nextPageNum
                }
                body.contList?.add(moreCardBody)
            } else {
                body.contList?.add(
                    ClickLoadMoreCardBody().apply {
                        nodeInfo = body.nodeInfo
                        nextPageNum = body.nextPageNum
                    }
                )
            }
        }

        adapter?.loadCardsWithNode(true, body.contList, body.nodeInfo)
        cardRecyclerView.adapter = adapter
    }

    fun loadMore() {
        // Requests a page only when neither flag is explicitly false; null counts as "more". For
        // example, hasNext = true with noMore = null fetches, while noMore = false skips to the
        // else branch.
        if (currentBody?.hasNext != false && moreCardBody.noMore != false) {
            //说明还有下一页 继续加载下一页数据
            NetworkManager.getInstance().createService(PaperService::class.java)
                .getSpecialNodePageList(//加载下一页数据
                    mapOf(
                        "nodeId" to (currentBody?.nodeInfo?.nodeId),
                        "pageNum" to moreCardBody.nextPageNum,
                    )
                )
                .map(SimpleMapping<SpecialChildBody>())
                .compose(RxHelper.ioToMainTransform())
                .subscribe(object : SimpleNetObserverSubscriber<SpecialChildBody?>() {
                    // Errors leave nextPageNum and noMore untouched, so the next call asks for the
                    // same page again.
                    override fun doError(throwable: ApiException) {
                    }

                    override fun doNext(body: SpecialChildBody?) {
                        // A null page body throws here.
                        moreCardBody.nextPageNum = body!!.nextPageNum
                        // noMore ends up holding the fetched page's hasNext, so false stops later
                        // requests.
                        moreCardBody.noMore = body.hasNext
                        adapter?.appendNextPage(body)
                    }

                })
        } else {
            // Marks paging as finished so later calls keep skipping the request.
            moreCardBody.noMore = false
        }
    }
}
