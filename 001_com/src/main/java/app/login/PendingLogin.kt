/*
 * Sends a carrier login token to the server's one-click login call on an IO thread and delivers
 * the answer on the main thread. Both entry points go through send. A handler given to the
 * constructor replaces the per-screen default for both of them. A failed call only shows the
 * error's message as a toast.
 */
package app.login

import com.quavanix.ebook.bean.CheckVerCode
import com.quavanix.ebook.network.PaperService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.NetworkManager
import toast.ToastUtils

/**
 * Signs in with the carrier token of a one-key login: sends it to the server and hands the answer
 * to [onResult], else to the one-key login screen that asked ([OneKeyLogin] for [login],
 * [OneKeyLogin2] for [handleToken]).
 */
class PendingLogin(private val onResult: ((CheckVerCode) -> Unit)?) {

    /** Type "0" is the plain login, "1" and "2" the choices of the dialog for a bound account. */
    fun login(token: String?, type: String?, userId: String?) {
        send(token, type, userId, onResult ?: { OneKeyLogin.handleVerifyResult(it) })
    }

    fun handleToken(token: String?) {
        send(token, "0", null, onResult ?: { OneKeyLogin2.handleVerifyResult(it) })
    }

    private fun send(token: String?, type: String?, userId: String?, handler: (CheckVerCode) -> Unit) {
        val params = HashMap<String, String>()
        // A null token goes out as an empty string and a null type as "0". userId is left out
        // entirely when it is null or empty.
        params["token"] = token ?: ""
        params["type"] = type ?: "0"
        if (!userId.isNullOrEmpty()) params["userId"] = userId
        NetworkManager.get().get(PaperService::class.java)
            .oneClickLogin(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handler(it) }, { ToastUtils.show(it.message ?: "") })
    }
}
