/*
 * Fetches four pieces of data from PaperService and hands each result to a callback from the
 * caller: the unread mark, the user info, the workbench and the workshop notice list. Each method
 * builds the service through NetworkManager and switches threads with RxHelper.ioToMainTransform.
 * It then subscribes with a SimpleNetObserverSubscriber that adds its subscription to the
 * disposables collection inherited from BaseController. Three of the calls pass the response
 * through SimpleMapping, so their callbacks receive the unwrapped body. loadRedMark instead
 * receives the RedMark envelope and takes its data out itself. The methods share no state apart
 * from disposables, so they can be called in any order.
 */
package com.quavanix.ebook.ui.main.fragment.stmine

import androidx.lifecycle.Lifecycle
import app.cache.RxHelper
import cn.bratetia.http.exception.ApiException
import cn.bratetia.http.mapping.SimpleMapping
import com.quavanix.ebook.base.BaseController
import com.quavanix.ebook.bean.MineUsersData
import com.quavanix.ebook.bean.RedMark
import com.quavanix.ebook.bean.RedMarkData
import com.quavanix.ebook.bean.UserInfo
import com.quavanix.ebook.body.UserStWorkBody
import com.quavanix.ebook.body.WorkNoticeBody
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import io.reactivex.disposables.Disposable
import service.NetworkManager

class StMineController(lifecycle: Lifecycle) : BaseController(lifecycle) {

    /**
     * Calls onSuccess with RedMark.data. When the response carries null data, the callback is not
     * invoked, so the caller gets no signal for that case.
     */
    fun loadRedMark(onSuccess: (data: RedMarkData) -> Unit) {
        NetworkManager.instance().create(PaperService::class.java)
            .msgMark
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<RedMark>() {
                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    // The subscription is added to the inherited disposables collection instead of
                    // being dropped, so it stays reachable from the controller after this method
                    // returns.
                    disposables.add(disposable)
                }

                override fun onNext(body: RedMark) {
                    super.onNext(body)
                    body.data?.let {
                        onSuccess.invoke(it)
                    }
                }

            })
    }

    fun loadUserInfo(
        userSuccess: (UserInfo) -> Unit
    ) {
        NetworkManager.instance().create(PaperService::class.java)
            .userInfo
            .compose(RxHelper.ioToMainTransform())
            .map(SimpleMapping())
            .subscribe(object : SimpleNetObserverSubscriber<MineUsersData>() {
                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    disposables.add(disposable)
                }

                override fun onNext(body: MineUsersData) {
                    super.onNext(body)
                    // A response whose userInfo is null produces no callback.
                    body.userInfo?.let { userSuccess.invoke(it) }
                }
            })
    }


    //用户工作台
    fun loadWorkbench(
        onSuccess: (userStWork: UserStWorkBody) -> Unit,
        onFinish: () -> Unit
    ) {
        NetworkManager.instance().create(PaperService::class.java)
            .workbench()
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<UserStWorkBody>() {
                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    disposables.add(disposable)
                }


                override fun onNext(body: UserStWorkBody) {
                    super.onNext(body)
                    onSuccess.invoke(body)
                    // onFinish runs after onSuccess here and again from doError. This lets the
                    // caller end a loading state after either outcome that reaches these handlers.
                    onFinish.invoke()
                }

                override fun doError(exception: ApiException) {
                    super.doError(exception)
                    onFinish.invoke()
                }
            })
    }

    //工作室通知列表
    fun loadWorkNotice(onSuccess: (WorkNoticeBody) -> Unit) {
        NetworkManager.instance().create(PaperService::class.java)
            .workNoticeConsole
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<WorkNoticeBody>() {
                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    disposables.add(disposable)
                }


                // There is no doError override, so on failure onSuccess is not called and only the
                // base subscriber's handling runs.
                override fun onNext(body: WorkNoticeBody) {
                    super.onNext(body)
                    onSuccess.invoke(body)
                }
            })
    }
}
