/*
 * Loads image-atlas detail over the network and saves atlas images to the shared pictures
 * directory, reporting results through lambdas the caller passes in. The request subscription and
 * the save task both go into the inherited disposables, so whatever clears that collection in the
 * base controller ends them. Detail loading drives the caller through integer state codes: one on
 * subscribe, then either the content callback or a code for empty data, API error or other
 * failure.
 */
package com.quavanix.ebook.ui.post.atlas

import androidx.lifecycle.Lifecycle
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import imageloader.ImageLoader
import io.reactivex.disposables.Disposable
import service.NetworkManager
import app.cache.RxHelper
import app.cache.ShareDirs

/**
 * 图集。
 */
class ImageAtlasController(lifecycle: Lifecycle) : BaseController(lifecycle) {
    /**
     * 加载图集详情。
     *
     * @param contId 图集id
     * @param showContent 加载成功后的回调
     * @param switchState 改变状态
     */
    fun loadImageDetails(
        contId: Long, showContent: (NewsDetailBody) -> Unit,
        switchState: (Int, Any?) -> Unit
    ) {
        NetworkManager.getInstance()
            .create(PaperService::class.java)
            .getImagesDetails(hashMapOf<String, Any>("contId" to contId))
            .map(SimpleMapping<NewsDetailBody?>())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<Any?>() {
                override fun doNext(t: Any?) {
                    // The mapped result arrives as Any?, so it is cast back before the null check.
                    onDetailLoaded(t as NewsDetailBody?)
                }

                fun onDetailLoaded(detail: NewsDetailBody?) {
                    if (detail != null) {
                        showContent(detail)
                    } else {
                        switchState(
                            3,
                            null
                        )
                    }
                }

                // API errors and other failures get different state codes, and the exception is
                // passed along with either one.
                override fun doError(exception: ApiException) {
                    switchState(
                        if (exception.isApi()) 5 else 2,
                        exception
                    )
                }

                override fun onSubscribe(d: Disposable) {
                    // The subscription is registered and the loading state is set before any
                    // result can arrive.
                    super.onSubscribe(d)
                    disposables.add(d)
                    switchState(
                        1,
                        null
                    )
                }
            })
    }

    /**
     * 保存图集图像。
     *
     * @param url 照片的url地址
     * @param saveResult 保存结果
     */
    fun saveImage(url: String?, saveResult: (Boolean) -> Unit) {
        // A null URL throws at the !! before any download starts, and the download's success flag
        // reaches saveResult through SaveResultCallback.
        val disposable = ImageLoader.getInstance().loadWithCallback(
            ShareDirs.getPicturesShareDir(),
            url!!,
            SaveResultCallback(saveResult)
        )
        disposables.add(disposable)
    }
}
