/*
 * Fetches the follow feed one page at a time and turns each response into a flat list of CardBody
 * items for the card adapter. loadFollowPage resets its page cursor on refresh and builds the
 * request from pageNum, adding startTime after the first page. It maps the body on an IO thread
 * and delivers results on the main thread. The cursor is updated only from successful responses,
 * so a load-more continues from the last successful page. Failures go to failedMethod and leave
 * the cursor unchanged.
 */
package com.quavanix.ebook.ui.main.fragment.rdh

import android.content.Context
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import cn.bratetia.http.request.RequestBodyFactory
import com.google.common.collect.Lists
import com.quavanix.ebook.body.CardBody
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.body.UserBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.NetworkManager

class FollowPresenter(private val context: Context) {
    //加载下一页起始序号
    private var pageNum = 1

    //开始时间
    private var startTime: Long = 0

    fun loadFollowPage(
        refresh: Boolean,
        method: (hasNext: Boolean, isRefresh: Boolean, list: ArrayList<CardBody>?) -> Unit?,
        failedMethod: (ApiException) -> Unit?
    ) {
        if (refresh) {
            pageNum = 1
            startTime = 0
        }
        val builder = RequestBodyFactory.Builder().put("pageNum", pageNum)
        // startTime is sent only for pages after the first; a page 1 request carries only pageNum.
        if (pageNum != 1) {
            builder.put("startTime", startTime)
        }
        NetworkManager.getInstance().create(PaperService::class.java).followUserNewsList(builder.build())
            .map(SimpleMapping())
            .map { body ->
                val list = Lists.newArrayList<CardBody>()
                // The first page gets synthetic cards. With followed users it gets a -107 user
                // strip and a -109 card, then either the posts or a -104 empty card. With no
                // followed users but some recommendations, it gets a -104 empty card, a -109 card,
                // a -106 title and one -108 card per recommended user.
                if (pageNum == 1) {
                    if (!body.followUserList.isNullOrEmpty()) {
                        val topModel = CardBody()
                        topModel.cardMode = -107 // 头部关注用户列表
                        topModel.userList = body.followUserList as ArrayList<UserBody>?
                        list.add(topModel)

                        val followEmp = CardBody()
                        followEmp.cardMode = -109
                        list.add(followEmp)

                        if (body.pageInfo?.list.isNullOrEmpty()) {//空视图
                            body.recommendUserList?.clear()

                            val empModel = CardBody()
                            empModel.cardMode = -104 // 空视图
                            list.add(empModel)
                        } else {
                            body.pageInfo?.list?.forEach {
                                list.add(it)
                            }
                        }
                    } else if (!body.recommendUserList.isNullOrEmpty()) {
                        val followEmp = CardBody()
                        followEmp.cardMode = -104 // 空视图
                        list.add(followEmp)

                        val emptyModel = CardBody()
                        emptyModel.cardMode = -109
                        list.add(emptyModel)

                        val recommendModel = CardBody()
                        recommendModel.cardMode = -106 // 推荐关注、标题
                        recommendModel.name = "推荐关注"
                        list.add(recommendModel)

                        body.recommendUserList?.forEach {
                            val userAdvisorModel = CardBody()
                            userAdvisorModel.cardMode = -108 // 推荐用户
                            userAdvisorModel.userInfo = it
                            list.add(userAdvisorModel)
                        }
                    }
                } else {
                    body.pageInfo?.list?.forEach {
                        list.add(it)
                    }
                }
                // The built list replaces pageInfo.list, so the caller gets the synthetic cards
                // and posts as one page; if pageInfo is null the mapping yields null and the built
                // list is dropped.
                body.pageInfo?.list = list
                body.pageInfo as PageBody<CardBody>?
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleNetObserverSubscriber<PageBody<CardBody>?>() {
                // Errors leave pageNum and startTime unchanged, so retrying load-more asks for the
                // same page again.
                override fun doError(exception: ApiException) {
                    super.doError(exception)
                    failedMethod.invoke(exception)
                }

                override fun doNext(body: PageBody<CardBody>?) {
                    // A missing nextPageNum or startTime keeps the previous value; with no body at
                    // all the callback gets hasNext false and an empty list.
                    pageNum = body?.nextPageNum ?: pageNum
                    startTime = body?.startTime ?: startTime
                    method.invoke(body?.hasNext ?: false, refresh, body?.list ?: ArrayList())
                }
            })
    }

}
