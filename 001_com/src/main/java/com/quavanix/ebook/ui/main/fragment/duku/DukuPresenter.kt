/*
 * Fetches the library home page on the IO scheduler. It unwraps the response with SimpleMapping
 * and flattens it into one card list, with a header card before each non-empty section. The result
 * or error reaches the caller's two callbacks on the main thread through ListSubscriber. No state
 * is kept between calls.
 */
package com.quavanix.ebook.ui.main.fragment.duku

import android.content.Context
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.google.common.collect.Lists
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.DuKuBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.NetworkManager

class DukuPresenter(private val context: Context) {

    /**
     * Example: 3 articles and 2 knowledge items give 7 cards: header -101, the 3 articles, header
     * -102, then the 2 knowledge items. An empty or null section adds nothing, so if both sections
     * are empty the result is an empty list.
     */
    private fun buildCardList(body: DuKuBody): ArrayList<CardBody> {
        val cardList = Lists.newArrayList<CardBody>()
        if (!body.articleList.isNullOrEmpty()) {
            val articleInfo = CardBody()
            articleInfo.cardMode = -101
            articleInfo.name = "纪事"
            cardList.add(articleInfo)
            val lastIndex = body.articleList.size - 1
            for ((i, item) in body.articleList.withIndex()) {
                // Only the last article is flagged. Knowledge items are never flagged.
                item.lastIndex = i == lastIndex
            }
            cardList.addAll(body.articleList)
        }
        if (!body.knowledgeList.isNullOrEmpty()) {
            val knowledgeInfo = CardBody()
            knowledgeInfo.cardMode = -102
            knowledgeInfo.name = "知识"
            cardList.add(knowledgeInfo)
            cardList.addAll(body.knowledgeList)
        }
        return cardList
    }

    /**
     * Turns the subscriber's doNext and doError into the caller's plain callbacks.
     */
    class ListSubscriber(
            private val method: (ArrayList<CardBody>?) -> Unit,
            private val failedMethod: (ApiException) -> Unit,
            context: Context
    ) : SimpleNetObserverSubscriber<ArrayList<CardBody>>(context) {

        override fun doNext(body: ArrayList<CardBody>) {
            super.doNext(body)
            method(body)
        }

        /**
         * super.doError is not called, so failedMethod alone handles the error.
         */
        override fun doError(throwable: ApiException) {
            failedMethod(throwable)
        }
    }


    fun loadHomePage(method: (ArrayList<CardBody>?) -> Unit,failedMethod: (ApiException) -> Unit) {
        NetworkManager.getInstance().createService(PaperService::class.java)
                .readLibraryHomePage()
                .map(SimpleMapping())
                .map(::buildCardList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ListSubscriber(method,failedMethod,context))
    }

}
