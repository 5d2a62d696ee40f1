/*
 * Handles the reply to BindPhonePresenter.changeMobile2: it registers the request with the
 * presenter's composite, shows a loading dialog, forwards the CheckVerCode reply to
 * onCheckCodeResult, and hides the dialog on completion or error. Unlike BindMobileSubscriber, it
 * receives items through doNext and prompts only for non-API errors.
 */
package com.quavanix.ebook.ui.mine.registerNew.bindPhone;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.CheckVerCode;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import io.reactivex.disposables.Disposable;

import contract.PhoneBindView;

class ChangeMobileSubscriber extends SimpleNetObserverSubscriber {
    final BindPhonePresenter presenter;

    ChangeMobileSubscriber(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        presenter.getCompositeDisposable().add(d);
        presenter.viewCall(view -> ((BaseView) view).showLoadingDialog());
    }

    private static void notifyCodeSuccess(CheckVerCode response, PhoneBindView view) {
        view.onCheckCodeResult(response);
    }

    public void onCodeSuccess(CheckVerCode response) {
        presenter.viewCall(view -> notifyCodeSuccess(response, (PhoneBindView) view));
    }

    private void showErrorPrompt(PhoneBindView view) {
        view.showPromptMsg(presenter.getString(R.string.x1));
    }

    @Override
    public void doError(ApiException exception) {
        super.doError(exception);
        // API errors get no prompt here; only other failures show the generic R.string.x1 message.
        if (!exception.isApi()) {
            presenter.viewCall(view -> showErrorPrompt((PhoneBindView) view));
        }
        presenter.viewCall(view -> ((BaseView) view).hideLoadingDialog());
    }

    @Override
    public void onComplete() {
        super.onComplete();
        presenter.viewCall(view -> ((BaseView) view).hideLoadingDialog());
    }

    @Override
    public void doNext(Object object) {
        // Items arrive through doNext and are cast to CheckVerCode before they are passed to the
        // view.
        onCodeSuccess((CheckVerCode) object);
    }
}
