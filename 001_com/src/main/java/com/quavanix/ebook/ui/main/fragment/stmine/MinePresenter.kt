/*
 * Runs the account page's background work: clearing cached files, running delayed tasks by key and
 * loading the user profile, handing results back through caller lambdas on the main thread.
 * Profile requests come from PaperService through NetworkManager and pass through a file cache
 * transformer and the io-to-main transform. A response code of "10304" is turned into an
 * API-flagged ApiException. Every subscription and scheduled task is added to the inherited
 * disposables, and taskMap also tracks scheduled tasks by key so cancelTask can remove them from
 * both.
 */
package com.quavanix.ebook.ui.main.fragment.stmine

import androidx.lifecycle.Lifecycle
import cn.bratetia.http.exception.ApiException
import app.cache.CacheDirs
import app.cache.RxHelper
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.bean.MineUsers
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import service.NetworkManager
import toast.ToastUtils
import app.AppContext
import java.util.HashMap

class MinePresenter(lifecycle: Lifecycle) :
    BaseController(lifecycle) {

    /**
     * Maps each key to its pending delayed task, with at most one entry per key because
     * scheduleDelayed cancels before storing.
     */
    private val taskMap: HashMap<String, Disposable> by lazy {
        HashMap<String, Disposable>()
    }

    /**
     * Never reassigned in this class, so every profile request sends an empty map.
     */
    private var params: Map<String, String> = HashMap()

    /**
     * 清除缓存
     */
    fun clearCache(
        clearCacheSuccess: () -> Unit
    ) {
        // Cache deletion runs on the io scheduler, and its result or error is delivered on the
        // main thread.
        Single.create<String> {
            try {
                CacheDirs.clearCache()
            } catch (e: Exception) {
                if (it.isDisposed) {
                    it.onSuccess("")
                } else {
                    // An exception thrown inside create reaches onError below, which shows its
                    // message as a toast.
                    throw Exception(e.message)
                }
            }
            it.onSuccess("")
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<String> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onSuccess(s: String) {
                    disposables.clear()

                    clearCacheSuccess()
                }

                override fun onError(e: Throwable) {
                    disposables.clear()

                    ToastUtils.show(e.message)
                }
            })
    }

    /**
     * @param delay 延后多久
     * @param runnable 执行代码块
     */
    fun scheduleDelayed(key: String, delay: Long, runnable: Runnable?) {
        // Cancelling first means that scheduling the same key twice keeps only the latest task.
        cancelTask(key)

        val disposable = RxHelper.delayMillis(delay, runnable)
        taskMap[key] = disposable

        disposables.add(disposable)
    }

    /**
     * 移除指定任务
     * @param key 缓存key
     */
    fun cancelTask(key: String?) {
        // A key with no pending task, including null, returns null here and changes nothing.
        val disposable = taskMap.remove(key)
        disposable?.run {
            disposables.remove(disposable)
        }
    }

    /**
     * onFinish is called only from doError, after the base error handling, so a successful load
     * invokes only userSuccess.
     */
    fun loadUsers(userSuccess: (MineUsers) -> Unit, onFinish: () -> Unit) {
        //进行网络请求获取数据
        getUsersRequest()
            .compose(RxHelper.ioToMainTransform())
            .map {
                // Code "10304" becomes an error even though the request itself returned. For
                // example, parseInt gives 10304 as the exception code, and desc becomes its
                // message.
                if (it.code == "10304") {
                    val apiException =
                        ApiException(Integer.parseInt(it.code), it.desc)
                    // The API flag makes doError show the server's desc instead of the generic x1
                    // string.
                    apiException.setApi(true)
                    throw apiException
                }
                it
            }
            .subscribe(object : SimpleNetObserverSubscriber<MineUsers>() {
                override fun doNext(mineUsers: MineUsers) {
                    userSuccess(mineUsers)
                }

                override fun doError(exception: ApiException) {
                    super.doError(exception)
                    onFinish()
                    if (exception.isApi) {
                        ToastUtils.show(
                            exception.message
                        )
                    } else {
                        ToastUtils.show(AppContext.getContext().getString(R.string.x1))
                    }
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    disposables.add(disposable)
                }
            })
    }

    /**
     * Same request, code check and error toasts as loadUsers, but with no completion callback.
     */
    fun loadUsersWithoutFinish(
        userSuccess: (MineUsers) -> Unit
    ) {
        //进行网络请求获取数据
        getUsersRequest()
            .compose(RxHelper.ioToMainTransform())
            .map {
                if (it.code == "10304") {
                    val apiException =
                        ApiException(Integer.parseInt(it.code), it.desc)
                    apiException.setApi(true)
                    throw apiException
                }
                it
            }
            .subscribe(object : SimpleNetObserverSubscriber<MineUsers>() {
                override fun doNext(mineUsers: MineUsers) {
                    userSuccess(mineUsers)
                }

                override fun doError(exception: ApiException) {
                    super.doError(exception)
                    if (exception.isApi) {
                        ToastUtils.show(
                            exception.message
                        )
                    } else {
                        ToastUtils.show(AppContext.getContext().getString(R.string.x1))
                    }
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    disposables.add(disposable)
                }
            })
    }

    /**
     * 更新用户信息
     */
    fun refreshUsers(userSuccess: (MineUsers) -> Unit){
        val disposable = NetworkManager.get()
            .getService(PaperService::class.java)
            .getMineUsers(params)
            .map {
                // Checked before the cache transformer, so a "10304" response fails the chain
                // before that transformer sees it.
                if (it.code == "10304") {
                    val apiException =
                        ApiException(Integer.parseInt(it.code), it.desc)
                    apiException.setApi(true)
                    throw apiException
                }
                it
            }
            .compose(
                RxHelper.cacheTransformer(CacheDirs.getUserInfoFile(), true)
            ).compose(RxHelper.ioToMainTransform())
            .compose(RxHelper.errorToEmpty())
            .subscribe {
                // Only a non-null value reaches userSuccess, and no error callback is passed to
                // subscribe.
                it?.let { users->
                    userSuccess(users)
                }
            }
        // The lambda subscribe returns its Disposable, which is added only after subscribe
        // returns.
        disposables.add(disposable)
    }

    /**
     * Unlike refreshUsers, this applies no code check before caching; callers apply it afterwards
     * in map. The cache transformer writes only successful (code 200) answers.
     */
    private fun getUsersRequest(): Observable<MineUsers> = NetworkManager.get()
        .getService(PaperService::class.java)
        .getMineUsers(
            params
        ).compose(
            RxHelper.cacheTransformer(CacheDirs.getUserInfoFile(), true)
        ).compose(RxHelper.ioToMainTransform())
}
