/*
 * Loads the first page of a user's comment list and reports through two callbacks supplied by the
 * caller. The request is mapped, composed with the shared transform and subscribed. Progress
 * reaches switchState as integer codes: 1 when the request starts, 5 or 2 on failure and 3 for an
 * empty result, while a non-null body goes to showContent.
 */
package com.quavanix.ebook.ui.mine.personHome

import androidx.lifecycle.Lifecycle
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.PageBody
import com.quavanix.ebook.body.PersonalBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.disposables.Disposable
import app.cache.RxHelper
import service.NetworkManager

class PersonalHomeController(
    lifecycle: Lifecycle,
    var pageInfo: PageBody<*>? = null
) : BaseController(lifecycle) {

    fun loadPersonalHome(
        userId: Long,
        showContent: (PersonalBody) -> Unit,
        switchState: (Int, Exception?) -> Unit
    ) {
        // Always page 1 with 20 rows; nothing here asks for later pages.
        val params = HashMap<String, Any>().apply {
            put("pageNum", 1)
            put("pageSize", 20)
            put("userId", userId)
        }
        NetworkManager.getInstance()
            .create(PaperService::class.java)
            .getUserCommentList(params)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<PersonalBody?>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Stored in the inherited disposables collection before the loading state is
                    // reported.
                    disposables.add(d)
                    switchState(1, null)
                }

                override fun doError(exception: ApiException) {
                    // Errors the exception marks as API errors map to 5, all others to 2.
                    val state = if (exception.isApi()) 5 else 2
                    switchState(state, exception)
                }

                override fun doNext(body: PersonalBody?) {
                    handleBody(body)
                }

                private fun handleBody(body: PersonalBody?) {
                    // Updated before the null check, so a null body also clears the stored page
                    // info.
                    pageInfo = body?.pageInfo
                    if (body != null) {
                        showContent(body)
                    } else {
                        switchState(3, null)
                    }
                }
            })
    }
}
