/*
 * Loads the signed-in user's followed users one page at a time and turns each page into a flat
 * list of display cards for the caller. pageNum and startTime persist between calls as the paging
 * cursor: refresh resets them, the request reads them, and each successful response advances them.
 * The response is unwrapped by SimpleMapping, converted by buildPageBody, and then delivered to
 * the method or failedMethod callback on the Android main thread. Calls should be made one at a
 * time, because a second call made before the first response arrives sends the same cursor again.
 */
package com.quavanix.ebook.ui.main.fragment.rdh

import android.content.Context
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import cn.bratetia.http.request.RequestBodyFactory
import com.google.common.collect.Lists
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.MyFollowBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.body.UserBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.NetworkManager

class MyFollowPresenter(context: Context) {

    private var pageNum: Int = 1
    private var startTime: Long = 0L

    /**
     * requestPage is used only by buildPageBody to choose the recommendation layout, while the
     * page actually requested comes from pageNum. Either the success callback or the failure
     * callback runs on the main thread.
     */
    fun loadFollowUsers(
        refresh: Boolean,
        requestPage: Int,
        method: (hasNext: Boolean, refresh: Boolean, list: ArrayList<CardBody>) -> Unit,
        failedMethod: (throwable: ApiException) -> Unit
    ) {
        if (refresh) {
            pageNum = 1
            startTime = 0L
        }
        val builder = RequestBodyFactory.Builder()
            .put("pageNum", pageNum)
        // startTime is sent only after the first page, so the first page and every refresh are
        // requested without it.
        if (pageNum != 1) {
            builder.put("startTime", startTime)
        }
        val body = builder.build()
        NetworkManager.get().create(PaperService::class.java)
            .getMyFollowUsers(body)
            .map(SimpleMapping<MyFollowBody>())
            .map {
                // The unwrapped body must be non-null here. A null would throw
                // NullPointerException inside the stream, and RxJava would then route it to the
                // subscriber's error path instead of doNext.
                buildPageBody(refresh, requestPage, it!!)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<CardBody>?>() {
                override fun doError(throwable: ApiException) {
                    super.doError(throwable)
                    failedMethod.invoke(throwable)
                }

                override fun doNext(result: PageBody<CardBody>?) {
                    super.doNext(result)
                    // When nextPageNum or startTime is null, the previous cursor value is kept, so
                    // the next load requests the same page again. A null result reaches the
                    // callback as hasNext false with an empty list.
                    pageNum = result?.nextPageNum ?: pageNum
                    startTime = result?.startTime ?: startTime
                    method.invoke(
                        result?.hasNext ?: false,
                        refresh,
                        result?.list ?: arrayListOf()
                    )
                }
            })
    }

    /**
     * The followed users become cards first. Recommendation cards are then appended only when the
     * server reports no further page and the response includes a non-empty
     * followRecommendUserList.
     */
    private fun buildPageBody(
        refresh: Boolean,
        requestPage: Int,
        it: MyFollowBody
    ): PageBody<CardBody> {
        val resultPage = PageBody<UserBody>()
        // resultPage carries the paging fields (hasNext and the cursor) over to pageBody; its list
        // is always a new empty one whatever pageInfo holds.
        resultPage.toNewPageBody(
            it.pageInfo,
            it.pageInfo?.list?.run { Lists.newArrayList<UserBody>() } ?: run { Lists.newArrayList<UserBody>() }
        )

        val pageBody = PageBody<CardBody>()
        val list = Lists.newArrayList<CardBody>()
        pageBody.list = list
        pageBody.hasNext = resultPage.hasNext
        pageBody.nextPageNum = resultPage.nextPageNum
        pageBody.startTime = resultPage.startTime
        it.pageInfo?.list?.forEach { user ->
            val card = CardBody()
            card.cardMode = -108
            card.userInfo = user
            list.add(card)
        }

        // Example: refresh false, requestPage 2, no followed users, hasNext false and 3
        // recommended users. That matches the fourth branch and gives the compact block: divider,
        // title and 3 user cards, for 5 entries. With requestPage 0 the full block adds a leading
        // -104 card, giving 6 entries.
        val isListEmpty = list.isEmpty()
        val isInitialLoad = refresh

        // If the page is not the last one, none of the branches below match and the list holds
        // only followed users.
        val isPageEnd = !resultPage.hasNext

        val recommendUserList = it.followRecommendUserList

        // 没有更多数据时在列表末尾追加推荐关注
        when {
            isListEmpty && isInitialLoad && isPageEnd -> {
                if (!recommendUserList.isNullOrEmpty()) {
                    addRecommendHeaderFull(list, recommendUserList)
                }
            }

            list.isNotEmpty() && isInitialLoad && isPageEnd -> {
                if (!recommendUserList.isNullOrEmpty()) {
                    addRecommendHeaderCompact(list, recommendUserList)
                }
            }

            isListEmpty && !isInitialLoad && isPageEnd && requestPage <= 0 -> {
                if (!recommendUserList.isNullOrEmpty()) {
                    addRecommendHeaderFull(list, recommendUserList)
                }
            }

            isListEmpty && !isInitialLoad && isPageEnd && requestPage > 0 -> {
                if (!recommendUserList.isNullOrEmpty()) {
                    addRecommendHeaderCompact(list, recommendUserList)
                }
            }

            list.isNotEmpty() && !isInitialLoad && isPageEnd -> {
                if (!recommendUserList.isNullOrEmpty()) {
                    addRecommendHeaderCompact(list, recommendUserList)
                }
            }
        }
        return pageBody
    }

    /**
     * Appends four parts in this order: a -104 card, a -109 card, a -106 card titled 推荐关注, and one
     * -108 card per recommended user.
     */
    private fun addRecommendHeaderFull(list: ArrayList<CardBody>, recommendList: ArrayList<UserBody>) {
        val header = CardBody()
        header.cardMode = -104
        list.add(header)

        val divider = CardBody()
        divider.cardMode = -109
        list.add(divider)

        val title = CardBody()
        title.cardMode = -106
        title.name = "推荐关注"
        list.add(title)

        recommendList.forEach { user ->
            val card = CardBody()
            card.cardMode = -108
            card.userInfo = user
            list.add(card)
        }
    }

    /**
     * Appends the same sequence as addRecommendHeaderFull but without the leading -104 card.
     */
    private fun addRecommendHeaderCompact(list: ArrayList<CardBody>, recommendList: ArrayList<UserBody>) {
        val divider = CardBody()
        divider.cardMode = -109
        list.add(divider)

        val title = CardBody()
        title.cardMode = -106
        title.name = "推荐关注"
        list.add(title)

        recommendList.forEach { user ->
            val card = CardBody()
            card.cardMode = -108
            card.userInfo = user
            list.add(card)
        }
    }
}
