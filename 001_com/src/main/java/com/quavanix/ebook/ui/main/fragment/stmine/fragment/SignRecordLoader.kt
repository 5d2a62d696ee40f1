/*
 * Loads sign-record pages from PaperService for one record type. It keeps the next page number
 * between calls and passes each page to a callback on the main thread.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.fragment

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import cn.bratetia.http.request.RequestBodyFactory
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.body.SignRecordBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.NetworkManager

/**
 * @Description 签到记录
 */
class SignRecordLoader(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val context: Context,
    private val type: String,
) {

    private var pageNum = 1
    /**
     * Request type code is 1 when type is exactly "MEETING_SING" and 2 for any other string,
     * including an empty one.
     */
    private val typeCode = if (type == "MEETING_SING") 1 else 2
    private fun setNextPage(page: Int) {
        this.pageNum = page
    }

    /**
     * The callback order is hasNext, refresh, list, unlike NoticePageLoader, whose callbacks take
     * refresh first. refresh = true restarts at page 1; otherwise pageNum is whatever the previous
     * reply set.
     */
    fun loadSignRecords(refresh: Boolean, method: (hasNext: Boolean, refresh: Boolean, list: ArrayList<SignRecordBody>?) -> Unit
        ,failedMethod: (error: ApiException) -> Unit) {
        if (refresh) {
            setNextPage(1)
        }
        val body =RequestBodyFactory.Builder().put("pageNum",pageNum).put("type",typeCode).build()
        NetworkManager.getInstance().create(PaperService::class.java).getSignRecordList(body)
            .map(SimpleMapping())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :SimpleNetObserverSubscriber<PageBody<SignRecordBody>?>(context){
                override fun doError(error: ApiException) {
                    super.doError(error)
                    failedMethod(error)
                }
                override fun doNext(o: PageBody<SignRecordBody>?) {
                   handlePage(o)
                }

                // Only a non-null page updates pageNum and calls method, and its list may still be
                // null. A null page calls neither callback.
                private fun handlePage(body: PageBody<SignRecordBody>?) {
                    if (body != null) {
                        setNextPage(body.nextPageNum)
                        method(body.hasNext, refresh, body.list)
                    }
                }
            })
    }
}
