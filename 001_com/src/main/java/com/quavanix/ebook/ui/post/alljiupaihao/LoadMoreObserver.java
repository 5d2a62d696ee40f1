/*
 * Handles the result of loadData2 and forwards it to the view through presenter.viewCall, adding
 * its subscription to the presenter's CompositeDisposable. On success it passes the page to
 * onDataLoaded, clears the error code, applies the page with applyResult(false, …) and stores
 * bindInfo's result in requestKey. On error it first switches the view to an error state.
 * Retry-class codes then get applyResult with null and onErrorCode; other errors go to
 * reportError.
 */
package com.quavanix.ebook.ui.post.alljiupaihao;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import io.reactivex.disposables.Disposable;

import jiupaihao.AllJiuphView;

class LoadMoreObserver extends SimpleNetObserverSubscriber {
    final AllJiuphPresenter presenter;

    LoadMoreObserver(AllJiuphPresenter p) {
        presenter = p;
    }

    @Override
    public void doError(ApiException e) {
        presenter.viewCall(view -> switchErrorState(e, (AllJiuphView) view));
        // For example, getCode() 10304 becomes "10304", the string AllJiuphFragment.onErrorCode
        // compares.
        String code = "" + e.getCode();
        if (presenter.isRetryError(code)) {
            presenter.viewCall(view -> refreshNextPage((AllJiuphView) view));
            presenter.viewCall(view -> showErrorCode(code, (AllJiuphView) view));
        } else {
            presenter.viewCall(view -> reportError(e, (AllJiuphView) view));
        }
    }

    // 显示错误状态
    private static void switchErrorState(ApiException e, AllJiuphView view) {
        // Uses state 5 when isApi() is true and 2 otherwise.
        view.switchState(e.isApi() ? 5 : 2, e);
    }

    private void refreshNextPage(AllJiuphView view) {
        presenter.applyResult(false, null, view);
    }

    private static void showErrorCode(String code, AllJiuphView view) {
        view.onErrorCode(code);
    }

    private static void reportError(ApiException e, AllJiuphView view) {
        view.switchState(e.isApi() ? 5 : 2, e);
    }

    @Override
    public void doNext(Object o) {
        onNextPageLoaded((ChannelContList) o);
    }

    public void onNextPageLoaded(ChannelContList pair) {
        presenter.viewCall(view -> notifyDataLoaded(pair, (AllJiuphView) view));
        //有数据清除状态码
        presenter.viewCall(view -> clearErrorCode((AllJiuphView) view));
        presenter.viewCall(view -> appendNextPage(pair, (AllJiuphView) view));
        presenter.requestKey = presenter.bindInfo(pair, false);
    }

    /**
     * The fragment treats "" like any code other than "10304" and turns pull and load-more back
     * on.
     */
    private static void clearErrorCode(AllJiuphView view) {
        //有数据清除状态码
        view.onErrorCode("");
    }

    private static void notifyDataLoaded(ChannelContList pair, AllJiuphView view) {
        view.onDataLoaded(pair);
    }

    private void appendNextPage(ChannelContList pair, AllJiuphView view) {
        presenter.applyResult(false, pair, view);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // Disposing the presenter's CompositeDisposable then cancels this request.
        presenter.getCompositeDisposable().add(d);
    }
}
