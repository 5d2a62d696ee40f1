/*
 * Reacts to each stage of the logoff request for CancellationIdentityVerifyPresenter, reaching the
 * screen only through presenter.viewCall. Subscribing registers the disposable with the presenter
 * and shows a loading dialog. A response clears the stored user info and reports success. An error
 * hides the dialog and shows a prompt, and completion also hides the dialog.
 */
package com.quavanix.ebook.ui.mine.setting.cancellationIdentityVerify;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import io.reactivex.disposables.Disposable;

import user.UserManager;

class LogoffSubscriber extends SimpleNetObserverSubscriber<BaseInfo> {
    final CancellationIdentityVerifyPresenter presenter;

    LogoffSubscriber(CancellationIdentityVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void doError(ApiException e) {
        super.doError(e);
        presenter.viewCall(view -> ((BaseView) view).hideLoadingDialog());
        presenter.viewCall(view -> showErrorPrompt(e, (CancellationIdentityVerifyView) view));
    }

    @Override
    public void onComplete() {
        super.onComplete();
        presenter.viewCall(view -> ((BaseView) view).hideLoadingDialog());
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // Stores the subscription in the presenter's composite alongside its other disposables.
        presenter.getCompositeDisposable().add(d);
        presenter.viewCall(view -> ((BaseView) view).showLoadingDialog());
    }

    @Override
    public void onNext(BaseInfo baseInfo) {
        super.onNext(baseInfo);
        // Stored user info is cleared before the view hears of success, so the success handler
        // already sees the user signed out.
        UserManager.clearUserInfo();
        presenter.viewCall(view -> ((CancellationIdentityVerifyView) view).onLogoffSuccess());
    }

    private void showErrorPrompt(ApiException e, CancellationIdentityVerifyView view) {
        // API errors show the server's own message; any other failure, where isApi() is false,
        // shows the fixed string resource x1 instead.
        String message = e.isApi() ? e.getMessage() : presenter.getString(R.string.x1);
        view.showPromptMsg(message);
    }
}
