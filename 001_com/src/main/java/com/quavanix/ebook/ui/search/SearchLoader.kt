/*
 * Runs searches for people and for news articles against the paper service, loads the filter
 * options for the people search, and keeps a list of local search words in the content database.
 * Both network searches build a request body from the caller's filters and fetch on the IO
 * scheduler. On the way, the reply is reshaped into a page of CardBody, which is delivered on the
 * main thread to a success callback as (hasNext, isRefresh, list), or to a failure callback. The
 * two searches share one paging cursor (pageNum, startTime): a refresh resets it and each reply
 * advances it, so a load-more call has to follow a reply from the same search.
 */
package com.quavanix.ebook.ui.search

import android.content.Context
import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleCoroutineScope
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import cn.bratetia.http.request.RequestBodyFactory
import com.google.common.collect.Lists
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.ConditionBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.body.SearchBody
import com.quavanix.ebook.body.SearchConditionsBody
import com.quavanix.ebook.body.SearchParamsBody
import com.quavanix.ebook.body.SearchRenBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import m7.ChannelEntity
import m7.ContentDatabase
import service.NetworkManager
import util.DateFormatter

class SearchLoader(
    private val context: Context,
    private val lifecycleScope: LifecycleCoroutineScope
) {

    /**
     * Next page to request. It is reset to 1 on refresh and replaced by nextPageNum from each
     * reply; it is shared by searchRen and searchNews2.
     */
    private var pageNum: Int = 1
    /**
     * Paging cursor from the last reply. It is sent only when requesting pages after the first.
     */
    private var startTime: Long = 0L
    /**
     * Sent only by searchNews2; the people search leaves the page size to the server.
     */
    private val pageSize = 20

    companion object {

        /**
         * Wraps each SearchRenBody in its own CardBody with cardMode -110, so a reply with 4
         * people yields 4 cards. A null list yields an empty one.
         */
        private fun buildRenPage(body: PageBody<SearchRenBody>): PageBody<CardBody> {
            val page = PageBody<CardBody>()
            val list = Lists.newArrayList<CardBody>()
            body.list?.forEach {
                val card = CardBody()
                card.cardMode = -110
                card.searchRenBody = it
                list.add(card)
            }
            page.toNewPageBody(body, list)
            return page
        }

        // A non-empty list gets a leading "unrestricted" option that is selected by default
        private fun toConditions(values: ArrayList<String>): java.util.ArrayList<ConditionBody> {
            val list = Lists.newArrayList<ConditionBody>()
            if (values.isNotEmpty()) {
                list.add(ConditionBody("不限制", true))
                values.forEach {
                    list.add(ConditionBody(it, false))
                }
            }
            return list
        }

        /**
         * All four keys are always present. A null field maps to an empty list, so the observer
         * always gets four lists in the order delegation, nation, party, pinyin.
         */
        private fun buildConditionsMap(body: SearchConditionsBody): ArrayMap<String, java.util.ArrayList<ConditionBody>> {
            val map = ArrayMap<String, java.util.ArrayList<ConditionBody>>()

            val delegation = body.delegation
            if (delegation != null) {
                map["delegation"] = toConditions(delegation)
            } else {
                map["delegation"] = Lists.newArrayList()
            }

            val nation = body.nation
            if (nation != null) {
                map["nation"] = toConditions(nation)
            } else {
                map["nation"] = Lists.newArrayList()
            }

            val party = body.party
            if (party != null) {
                map["party"] = toConditions(party)
            } else {
                map["party"] = Lists.newArrayList()
            }

            val pinyin = body.pinyin
            if (pinyin != null) {
                map["pinyin"] = toConditions(pinyin)
            } else {
                map["pinyin"] = Lists.newArrayList()
            }
            return map
        }

        /**
         * A missing pageInfo is replaced with an empty PageBody, so the result is never null even
         * though the type allows it.
         */
        private fun buildSearchPage(body: SearchBody): PageBody<CardBody>? {
            if (body.pageInfo == null) {
                body.pageInfo = PageBody()
            }

            val list = Lists.newArrayList<CardBody>()
            // With users present, the list starts with a -111 title card that carries the users,
            // followed by a default CardBody.
            if (!body.userList.isNullOrEmpty()) {
                val loadMoreCard = CardBody()
                val titleCard = CardBody()
                titleCard.cardMode = -111
                titleCard.name = "人大号"
                titleCard.userList = body.userList
                list.add(titleCard)
                list.add(loadMoreCard)
            }
            // Articles are added only when users are also present. For 3 users and 5 articles the
            // list holds 2 + 2 + 5 = 9 cards. With users but no articles it holds just the first
            // 2.
            if (!body.userList.isNullOrEmpty() && !body.pageInfo?.list.isNullOrEmpty()) {
                val loadMoreCard = CardBody()
                val titleCard = CardBody()
                titleCard.cardMode = -112
                titleCard.name = "文章"
                list.add(titleCard)
                list.add(loadMoreCard)

                list.addAll(body.pageInfo?.list!!)
            }
            // With no users the list stays empty, so the server's own article list is kept
            // unchanged.
            if (list.isNotEmpty()) {
                body.pageInfo?.list = list
            }
            return body.pageInfo
        }
    }

    fun searchRen(
        isRefresh: Boolean,
        mSearchKey: String,
        party: String,
        nation: String,
        firstPinyin: String,
        delegation: String,
        method: (Boolean, Boolean, java.util.ArrayList<CardBody>) -> Unit,
        failedMethod: (ApiException) -> Unit
    ) {
        // A refresh restarts paging. Without it, a new keyword would continue from the previous
        // search's cursor.
        if (isRefresh) {
            this.pageNum = 1
            this.startTime = 0L
        }
        val param = RequestBodyFactory.Builder()
            .put("pageNum", pageNum)
            .put("word", mSearchKey)
        // Each filter is sent only when non-empty, so an empty string means no restriction on that
        // field.
        if(delegation.isNotEmpty()){
            param.put("delegation",delegation)
        }
        if(firstPinyin.isNotEmpty()){
            param.put("firstPinyin",firstPinyin)
        }
        if(nation.isNotEmpty()){
            param.put("nation",nation)
        }
        if(party.isNotEmpty()){
            param.put("party",party)
        }
        // On the first page the cursor is left out, so the server starts from the newest results.
        if (this.pageNum != 1) {
            param.put("startTime", this.startTime)
        }
        NetworkManager.instance.createService(PaperService::class.java)
            .searchRenNews(param.build())
            .map(SimpleMapping())
            .map { buildRenPage(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<CardBody>?>(context) {
                fun handlePage(body: PageBody<CardBody>?) {
                    // A null reply or a null field keeps the previous cursor. A repeated load-more
                    // call then asks for the same page again.
                    pageNum = body?.nextPageNum ?: pageNum
                    startTime = body?.startTime ?: startTime
                    // A null body reports no further pages and an empty list, so the caller still
                    // gets one success callback.
                    val hasNext = body?.hasNext ?: false

                    val list = body?.list ?: java.util.ArrayList()
                    method.invoke(hasNext, isRefresh, list)
                }

                override fun doNext(body: PageBody<CardBody>?) {
                    handlePage(body)
                }

                override fun doError(exception: ApiException) {
                    // The base handler runs first, then the caller is told, so the caller can stop
                    // its loading state.
                    super.doError(exception)
                    failedMethod.invoke(exception)
                }
            })
    }

    fun searchNews2(
        isRefresh: Boolean,
        body: SearchParamsBody?,
        type: Int,
        method: (Boolean, Boolean, java.util.ArrayList<CardBody>) -> Unit,
        failedMethod: (ApiException) -> Unit
    ) {
        if (isRefresh) {
            this.pageNum = 1
            this.startTime = 0L
        }
        val param = RequestBodyFactory.Builder()
            .put("pageNum", pageNum)
            .put("pageSize", pageSize)
            .put("type", type)
        if (body != null) {
            param.put("searchType", body.searchType)
            // searchType 1 is a plain keyword search that sends only "word", with null becoming an
            // empty string. Any other type sends the advanced fields.
            if (body.searchType == 1) {
                param.put("word", body.word ?: "")
            } else {
                if (body.author != null) {
                    param.put("author", body.author)
                }
                if (body.title != null) {
                    param.put("title", body.title)
                }
                if (body.content != null) {
                    param.put("content", body.content)
                }
                // A zero timestamp means no date bound was chosen. Otherwise it is formatted with
                // DateFormatter's default pattern, and an empty string is sent if formatting gives
                // null.
                if (body.startTime != 0L) {
                    param.put(
                        "startTime",
                        DateFormatter.format(body.startTime, DateFormatter.defaultPattern()) ?: ""
                    )
                }
                if (body.endTime != 0L) {
                    param.put(
                        "endTime",
                        DateFormatter.format(body.endTime, DateFormatter.defaultPattern()) ?: ""
                    )
                }
                // The selected node narrows the search by its nodeId, along with its isChannel
                // flag.
                if (body.nodeBody != null) {
                    param.put("dataId", body.nodeBody!!.nodeId)
                    param.put("isChannel", body.nodeBody!!.isChannel)
                }
            }
        }
        // This key is also used for the formatted date filter above. On later pages the numeric
        // paging cursor from the last response is sent only when no date filter was chosen.
        val hasDateFilter = body != null && body.searchType != 1 && body.startTime != 0L
        // An end date alone does not count as a date filter, so the numeric cursor is still sent
        // in that case.
        if (this.pageNum != 1 && !hasDateFilter) {
            param.put("startTime", startTime)
        }
        NetworkManager.instance.createService(PaperService::class.java)
            .searchNews(param.build())
            .map(SimpleMapping())
            .map { buildSearchPage(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<CardBody>?>(context) {
                fun handlePage(body: PageBody<CardBody>?) {

                    // The cursor is updated before the callback runs, so a load-more request
                    // started from inside the callback already uses the new page.
                    pageNum = body?.nextPageNum ?: pageNum
                    startTime = body?.startTime ?: startTime
                    val hasNext = body?.hasNext ?: false
                    val list = body?.list ?: java.util.ArrayList()
                    method.invoke(hasNext, isRefresh, list)
                }

                override fun doNext(body: PageBody<CardBody>?) {
                    handlePage(body)
                }

                override fun doError(exception: ApiException) {
                    super.doError(exception)
                    failedMethod.invoke(exception)
                }
            })
    }

    fun loadConditions(
        method: (
            java.util.ArrayList<ConditionBody>,
            java.util.ArrayList<ConditionBody>,
            java.util.ArrayList<ConditionBody>,
            java.util.ArrayList<ConditionBody>
        ) -> Unit
    ) {
        // No failure callback is taken here. Errors go only to the base observer, and method is
        // not called.
        NetworkManager.instance.createService(PaperService::class.java)
            .getDbOptions()
            .map(SimpleMapping())
            .map { buildConditionsMap(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SearchConditionsObserver(method))
    }

    suspend fun clearLocalWords() {
        // The scope's context brings its Job, so the database work is cancelled along with the
        // lifecycle scope. Dispatchers.IO keeps it off the main thread.
        return withContext(lifecycleScope.coroutineContext + Dispatchers.IO) {
            val dao = ContentDatabase.instance(context).searchDao().localWordsDao()
            dao.clear()
        }
    }

    suspend fun saveLocalWords(body: ChannelEntity) {
        return withContext(lifecycleScope.coroutineContext + Dispatchers.IO) {
            val dao = ContentDatabase.instance(context).searchDao().localWordsDao()
            // New words get the next number after the entry that getLast returns. For example, a
            // last sortNo of 7 gives 8, and an empty table starts at 1.
            val item = dao.getLast()
            if (item != null) {
                body.sortNo = item.sortNo + 1
            } else {
                body.sortNo = 1
            }
            dao.insert(body)
        }
    }

    suspend fun loadLocalWords(): MutableList<ChannelEntity> {
        return withContext(lifecycleScope.coroutineContext + Dispatchers.IO) {
            val dao = ContentDatabase.instance(context).searchDao().localWordsDao()
            // The list comes back in whatever order getAll returns.
            dao.getAll()
        }
    }

    /**
     * Turns the conditions map into four separate lists for the caller. Unlike the search
     * observers, it is built without a context.
     */
    class SearchConditionsObserver(
        private val callback: (
            java.util.ArrayList<ConditionBody>,
            java.util.ArrayList<ConditionBody>,
            java.util.ArrayList<ConditionBody>,
            java.util.ArrayList<ConditionBody>
        ) -> Unit
    ) : SimpleNetObserverSubscriber<ArrayMap<String, java.util.ArrayList<ConditionBody>>>() {
        override fun onNext(body: ArrayMap<String, java.util.ArrayList<ConditionBody>>) {
            // The base handling runs before the lists are handed out. A missing key falls back to
            // an empty list, although buildConditionsMap always sets all four.
            super.onNext(body)
            val delegations = body["delegation"] ?: java.util.ArrayList()
            val nations = body["nation"] ?: java.util.ArrayList()
            val parties = body["party"] ?: java.util.ArrayList()
            val pinyins = body["pinyin"] ?: java.util.ArrayList()
            callback.invoke(delegations, nations, parties, pinyins)
        }
    }

}
