/*
 * Handles the first-page result of doSubscribe, forwarding it to the view through
 * presenter.viewCall and adding its subscription to the presenter's CompositeDisposable. On
 * success it calls bindInfo without keeping its return value, then shows the list and switches to
 * state 4. Errors follow the same paths as in LoadMoreObserver, except that retry-class codes call
 * applyResult with true.
 */
package com.quavanix.ebook.ui.post.alljiupaihao;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import io.reactivex.disposables.Disposable;

import jiupaihao.AllJiuphView;

/**
 * 重新加载观察者
 **/
class ReloadObserver extends SimpleNetObserverSubscriber {
    final AllJiuphPresenter presenter;

    ReloadObserver(AllJiuphPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void doError(ApiException e) {
        presenter.viewCall(view -> switchErrorState(e, (AllJiuphView) view));
        // The numeric code becomes a string so isRetryError and onErrorCode can compare it.
        String code = "" + e.getCode();
        if (presenter.isRetryError(code)) {
            presenter.viewCall(view -> reloadFirst((AllJiuphView) view));
            presenter.viewCall(view -> showErrorCode(code, (AllJiuphView) view));
        } else {
            presenter.viewCall(view -> reportError(e, (AllJiuphView) view));
        }
    }

    // 显示错误状态
    private static void switchErrorState(ApiException e, AllJiuphView view) {
        view.switchState(e.isApi() ? 5 : 2, e);
    }

    private void reloadFirst(AllJiuphView view) {
        // Passes true on this first-page path, where LoadMoreObserver passes false.
        presenter.applyResult(true, null, view);
    }

    private static void showErrorCode(String code, AllJiuphView view) {
        view.onErrorCode(code);
    }

    private static void reportError(ApiException e, AllJiuphView view) {
        view.switchState(e.isApi() ? 5 : 2, e);
    }

    @Override
    public void doNext(Object o) {
        onPageLoaded((ChannelContList) o);
    }

    public void onPageLoaded(ChannelContList pair) {
        //first page
        presenter.bindInfo(pair, false);
        presenter.viewCall(view -> notifyLoaded(pair, (AllJiuphView) view));
    }

    private static void notifyLoaded(ChannelContList pair, AllJiuphView view) {
        view.showList(pair);
        // State 4 is set only after showList has handed the page to the view.
        view.switchState(4);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        presenter.getCompositeDisposable().add(d);
    }
}
