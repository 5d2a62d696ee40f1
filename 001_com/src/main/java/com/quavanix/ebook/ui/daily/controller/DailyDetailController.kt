/*
 * Fetches daily sign data from PaperService for one date, or the sign calendar for one year and
 * month, and hands the result to callbacks supplied by the caller. Both methods follow the same
 * chain: put the arguments into a parameter map, call the service, map the response through
 * SimpleMapping, apply RxHelper.ioToMainTransform, and subscribe with a
 * SimpleNetObserverSubscriber. Each subscription's Disposable goes into the disposables collection
 * inherited from BaseController, which the controller shares across its requests.
 */
package com.quavanix.ebook.ui.daily.controller

import androidx.lifecycle.Lifecycle
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.DailyDetailDateBody
import com.quavanix.ebook.body.DailySignBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import app.cache.RxHelper
import io.reactivex.disposables.Disposable
import service.NetworkManager

class DailyDetailController(lifecycle: Lifecycle) : BaseController(lifecycle) {
    /**
     * A null date is still put into the map under signDate, because HashMap accepts null values.
     */
    fun loadDailySign(date: String?, onSuccess: (DailySignBody?) -> Unit, handler: (ApiException) -> Unit) {
        val params = HashMap<String, Any?>().apply {
            put("signDate", date)
        }
        NetworkManager.getInstance().create(PaperService::class.java).run {
            getDailySign(params)
                .map(SimpleMapping())
                .compose(RxHelper.ioToMainTransform())
                .subscribe(object : SimpleNetObserverSubscriber<DailySignBody?>() {

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Adding the Disposable to the inherited disposables lets BaseController
                        // hold this request together with the others it owns.
                        disposables.add(d)
                    }

                    override fun doNext(body: DailySignBody?) {
                        onSuccess.invoke(body)
                    }

                    override fun doError(throwable: ApiException) {
                        // The base doError runs first and the caller's handler second, so both
                        // receive the same ApiException.
                        super.doError(throwable)
                        handler.invoke(throwable)
                    }
                })
        }
    }

    fun loadDailySignCalendar(
        year: String?, month: String?,
        onSuccess: (DailyDetailDateBody?) -> Unit,
        handler: (ApiException) -> Unit,
    ) {
        // Year and month are passed as given, including null, with no format check.
        val params = HashMap<String, Any?>().apply {
            put("year", year)
            put("month", month)
        }
        NetworkManager.getInstance().create(PaperService::class.java).run {
            getDailySignCalendar(params)
                .map(SimpleMapping())
                .compose(RxHelper.ioToMainTransform())
                .subscribe(object : SimpleNetObserverSubscriber<DailyDetailDateBody?>() {

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables.add(d)
                    }

                    override fun doNext(body: DailyDetailDateBody?) {
                        onSuccess.invoke(body)
                    }

                    override fun doError(throwable: ApiException) {
                        super.doError(throwable)
                        handler.invoke(throwable)
                    }
                })
        }
    }
}
