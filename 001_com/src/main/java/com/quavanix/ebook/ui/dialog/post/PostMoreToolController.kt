/*
 * Fetches the logged-in user's state for one article through PaperService.newDetailUserState and
 * reports its isData flag to a callback. RxHelper.ioToMainTransform moves the request off the main
 * thread and delivers the result back on the main thread. Each subscription is added to the
 * disposables inherited from BaseController, which is built with the caller's Lifecycle.
 */
package com.quavanix.ebook.ui.dialog.post

import androidx.lifecycle.Lifecycle
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.bean.NewDetailUserState
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import app.cache.RxHelper
import io.reactivex.disposables.Disposable
import service.NetworkManager

class PostMoreToolController(lifecycle: Lifecycle) : BaseController(lifecycle) {

    fun refreshFavoriteState(contId: Long, refreshFavorite: (Boolean) -> Unit) {
        // The request body holds a single "contId" entry.
        val params = HashMap<String, Any>(1)
        params["contId"] = contId
        val paperService = NetworkManager.getInstance().create(PaperService::class.java)
        paperService.newDetailUserState(params)
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<NewDetailUserState>() {

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }


                override fun onNext(newDetailUserState: NewDetailUserState) {
                    super.onNext(newDetailUserState)
                    // Only onNext reaches the callback. On an error the caller's callback is never
                    // invoked and the button keeps its previous state.
                    refreshFavorite(newDetailUserState.isData)
                }

            })
    }
}
