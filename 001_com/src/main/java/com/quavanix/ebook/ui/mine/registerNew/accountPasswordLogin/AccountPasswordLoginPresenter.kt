/*
 * Logs in with a mobile number and password by sending them to the login request on an IO thread
 * and delivering the result on the main thread. A response whose isSuccess is false is turned into
 * an ApiException marked as an API error, so the view's error callback gets it and the success
 * callback only ever sees successful logins. The subscriber shows a loading dialog when the
 * request starts and hides it after an error or on completion. The subscription goes into the
 * presenter's composite disposable so it can be disposed along with the presenter's other
 * requests.
 */
package com.quavanix.ebook.ui.mine.registerNew.accountPasswordLogin

import cn.bratetia.http.exception.ApiException
import com.quavanix.ebook.base.BasePresenter
import com.quavanix.ebook.bean.Login
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import service.NetworkManager

class AccountPasswordLoginPresenter(view: AccountPasswordLoginView?) :
    BasePresenter<AccountPasswordLoginView?>(view) {
    /**
     * Kept across calls: each login overwrites the same two keys, so the map always holds the
     * latest account and password.
     */
    private val loginParams: MutableMap<String, String> = HashMap()



    fun login(account: String?, password: String?, device: String?) {

        // A null account or password is sent as an empty string rather than leaving the key out.
        loginParams.put("mobile", account ?: "")
        loginParams.put("pwd", password ?: "")

        NetworkManager.get().get(PaperService::class.java)
            .loginRequest(loginParams)
            .subscribeOn(Schedulers.io())
            .map { login: Login ->
                if (login.isSuccess()) {
                    return@map login
                }
                // toInt throws NumberFormatException if the code string is not numeric, and that
                // exception then travels down the error path in place of this ApiException.
                val apiException = ApiException(login.code.toInt(), login.desc)
                apiException.setApi(true)
                throw apiException
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                SimpleNetObserverSubscriber<Login>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Registering the disposable lets the presenter cancel an in-flight login
                    // together with its other subscriptions.
                    mCompositeDisposable.add(d)
                    viewCall { view: AccountPasswordLoginView? ->
                        showLoading(
                            view
                        )
                    }
                }

                override fun doError(e: ApiException) {
                    super.doError(e)
                    viewCall { view: AccountPasswordLoginView? ->
                        notifyError(
                            e,
                            view
                        )
                    }
                    // The error is reported before the dialog is hidden; an errored stream never
                    // reaches onComplete, so this is the only place the dialog is hidden on
                    // failure.
                    viewCall { view: AccountPasswordLoginView? ->
                        hideLoading(
                            view
                        )
                    }
                }

                // Rx calls onComplete only after a successful emission, because a failed login
                // ends the stream with an error instead.
                override fun onComplete() {
                    super.onComplete()
                    viewCall { view: AccountPasswordLoginView? ->
                        hideLoadingOnComplete(
                            view
                        )
                    }
                }

                override fun doNext(login: Login) {
                    onLogin(login)
                }

                fun onLogin(login: Login) {
                    viewCall { view: AccountPasswordLoginView? ->
                        notifyLogin(
                            login,
                            view
                        )
                    }
                }
            })
    }



    private fun notifyLogin(login: Login, view: AccountPasswordLoginView?) {
        view?.onLoginSuccess(login)
    }

    private fun hideLoading(view: AccountPasswordLoginView?) {
        view?.hideLoadingDialog()
    }

    private fun hideLoadingOnComplete(accountPasswordLoginView: AccountPasswordLoginView?) {
        accountPasswordLoginView?.hideLoadingDialog()
    }

    private fun showLoading(view: AccountPasswordLoginView?) {
        view?.showLoadingDialog()
    }

    private fun notifyError(
        apiException: ApiException,
        accountPasswordLoginView: AccountPasswordLoginView?
    ) {
        accountPasswordLoginView?.onLoginError(apiException)
    }
}
