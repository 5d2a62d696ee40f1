/*
 * Observer for the password request whose lifecycle is tied to SetNewPasswordPresenter.
 * Subscribing shows a loading dialog and registers the disposable with the presenter. A result
 * goes to the view's onPasswordResult and an error becomes a prompt message. Completion and error
 * each hide the dialog.
 */
package com.quavanix.ebook.ui.mine.registerNew.setNewPassword;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import io.reactivex.disposables.Disposable;

import password.SetNewPasswordContract;

class SetNewPasswordSubscriber extends SimpleNetObserverSubscriber {

    final SetNewPasswordPresenter presenter;

    SetNewPasswordSubscriber(SetNewPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void doNext(Object baseInfo) {
        // The cast relies on the presenter's chain emitting BaseInfo.
        handleResult((BaseInfo) baseInfo);
    }

    public void handleResult(BaseInfo baseInfo) {
        super.doNext(baseInfo);
        // The view is cast to SetNewPasswordContract because the presenter is declared with a raw
        // BasePresenter.
        presenter.viewCall(v -> deliverResult(baseInfo, (SetNewPasswordContract) v));
    }

    private static void deliverResult(BaseInfo r, SetNewPasswordContract v) {
        v.onPasswordResult(r);
    }

    @Override
    public void doError(ApiException e) {
        super.doError(e);
        presenter.viewCall(v -> showError(e, (SetNewPasswordContract) v));
        // An error ends the stream without onComplete, so the dialog is hidden here as well.
        presenter.viewCall(v -> ((BaseView) v).hideLoadingDialog());
    }

    @Override
    public void onComplete() {
        super.onComplete();
        presenter.viewCall(v -> ((BaseView) v).hideLoadingDialog());
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // Adding the disposable to the presenter's composite means that disposing the composite
        // cancels a request still in flight.
        presenter.getCompositeDisposable().add(d);
        presenter.viewCall(v -> ((BaseView) v).showLoadingDialog());
    }

    private void showError(ApiException e, SetNewPasswordContract view) {
        // Errors marked by checkResult carry the server's desc, and any other failure shows the
        // fixed string R.string.x1.
        String msg = e.isApi() ? e.getMessage() : presenter.getString(R.string.x1);
        view.showPromptMsg(msg);
    }
}
