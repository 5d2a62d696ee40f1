/*
 * Drives the splash screen's timing and data. It runs either a per-second countdown or a one-shot
 * delay, fetches welcome info through a cached network call, and starts an image download. The
 * countdown and the delay share countDownDisposable, and each start method cancels the previous
 * timer first, so only one timer runs at a time. Other subscriptions go into the inherited
 * disposables.
 */
package com.quavanix.ebook.ui.splash.welcome

import androidx.lifecycle.Lifecycle
import app.cache.CacheDirs
import app.cache.RxHelper
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.bean.WelcomeInfo
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import util.FileUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit
import service.NetworkManager

class SplashController(lifecycle: Lifecycle) :
    BaseController(lifecycle) {

    /**
     * Held apart from disposables. startCountDown and startDelayedFinish both overwrite it, and
     * onDestroy disposes it explicitly.
     */
    private var countDownDisposable: Disposable? = null

    fun loadImage(coverUrl: String) {
        val loadImageDis = FileUtils.downloadImage(coverUrl).subscribe { file -> onImageLoaded(file) }
        disposables.add(loadImageDis)
    }

    private fun onImageLoaded(file: File) {

    }

    fun cancelCountDown() {
        countDownDisposable?.let { it ->
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    fun startCountDown(coverSeconds: Int, changeSecond: (timeLeft: Long) -> Unit, countDownOver: () -> Unit) {
        cancelCountDown()
        // Emits coverSeconds down to 0 inclusive. With coverSeconds = 3, ticks 0 to 3 map to 3, 2,
        // 1, 0, and the first arrives immediately. take then completes the stream and
        // countDownOver runs.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(coverSeconds + 1L)
            .map { coverSeconds - it }
            .compose(RxHelper.ioToMainTransformer())
            .subscribe(object : SimpleNetObserverSubscriber<Long>() {

                override fun onComplete() {
                    super.onComplete()
                    countDownOver()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Storing the disposable here lets cancelCountDown, or a later start, stop
                    // this countdown before countDownOver fires.
                    countDownDisposable = d
                }

                override fun onNext(t: Long) {
                    super.onNext(t)
                    changeSecond(t)
                }
            })
    }

    /**
     * success is called from doNext for each WelcomeInfo that passes through the cache, error and
     * mapping transformers. The subscription is added to disposables.
     */
    fun loadWelcomeInfo(success: (WelcomeInfo) -> Unit) {
        NetworkManager.instance
            .create(PaperService::class.java)
            .loading
            .compose(RxHelper.cacheTransformer(CacheDirs.getLoadingFile(), true))
            .compose(RxHelper.ioToMainTransform())
            .compose(RxHelper.errorToEmpty())
            .map(SimpleMapping())
            .subscribe(object : SimpleNetObserverSubscriber<WelcomeInfo>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }

                override fun doNext(data: WelcomeInfo) {
                    success(data)
                }
            })
    }

    fun startDelayedFinish(delaySeconds: Long, countDownFinish: () -> Unit) {
        cancelCountDown()
        // Cancelling first stops an earlier countdown's callbacks. The stored disposable lets
        // cancelCountDown or onDestroy stop this delay as well.
        countDownDisposable = RxHelper.delaySeconds(delaySeconds, Runnable {
            countDownFinish()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownDisposable?.dispose()
    }
}
