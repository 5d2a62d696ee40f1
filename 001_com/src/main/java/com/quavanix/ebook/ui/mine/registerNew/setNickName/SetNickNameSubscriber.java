/*
 * Observer for the nickname request. Subscribing shows a loading dialog and registers the
 * disposable with the presenter. A reply goes to onUserInfoLoaded, and an error goes to
 * showPromptMsg followed by hiding the dialog. Completion hides the dialog too.
 */
package com.quavanix.ebook.ui.mine.registerNew.setNickName;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.MineUsers;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import io.reactivex.disposables.Disposable;

import com.quavanix.ebook.ui.mine.userinfo.UserInfoView;

class SetNickNameSubscriber extends SimpleNetObserverSubscriber{

    final SetNickNamePresenter presenter;

    SetNickNameSubscriber(SetNickNamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void doNext(Object mineUsers) {
        // The cast relies on the presenter's chain emitting MineUsers.
        handleResult((MineUsers) mineUsers);
    }

    public void handleResult(MineUsers mineUsers) {
        presenter.viewCall(v -> deliverResult(mineUsers, v));
    }

    private static void deliverResult(MineUsers mineUsers, UserInfoView view) {
        view.onUserInfoLoaded(mineUsers);
    }

    @Override
    public void doError(ApiException e) {
        presenter.viewCall(v -> showError(e, v));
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
        // Registered with the presenter so that its unSubscribe, called from onDestroyView, can
        // cancel this request.
        presenter.getCompositeDisposable().add(d);
        presenter.viewCall(v -> ((BaseView) v).showLoadingDialog());
    }

    private void showError(ApiException e, UserInfoView view) {
        // Server-marked errors show their desc, and any other failure shows R.string.x1.
        String msg = e.isApi() ? e.getMessage() : presenter.getString(R.string.x1);
        view.showPromptMsg(msg);
    }

}
