/*
 * Handles the reply to the one-click bind request sent by BindPhonePresenter.bindMobile. On
 * subscribe it registers the disposable with the presenter and shows the loading dialog. The
 * CheckVerCode reply goes to the view's onCheckCodeResult, and the dialog is hidden on completion
 * or on error.
 */
package com.quavanix.ebook.ui.mine.registerNew.bindPhone;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.CheckVerCode;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import io.reactivex.disposables.Disposable;

import contract.PhoneBindView;

class BindMobileSubscriber extends SimpleNetObserverSubscriber {
    final BindPhonePresenter presenter;

    BindMobileSubscriber(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // Added to the presenter's composite so that presenter.unSubscribe, called from
        // BindPhoneFragment.onDestroyView, cancels a request still in flight.
        presenter.getCompositeDisposable().add(d);
        presenter.viewCall(view -> ((BaseView) view).showLoadingDialog());
    }

    private void showBindErrorPrompt(PhoneBindView view) {
        view.showPromptMsg(presenter.getString(R.string.x1));
    }

    private static void notifyBindSuccess(CheckVerCode response, PhoneBindView view) {
        view.onCheckCodeResult(response);
    }

    public void onNext(CheckVerCode response) {
        super.onNext(response);
        presenter.viewCall(view -> notifyBindSuccess(response, (PhoneBindView) view));
    }

    @Override
    public void doError(ApiException exception) {
        // Unlike ChangeMobileSubscriber, this prompts on every error. The loading dialog is
        // hidden here as well, since onComplete does not run after an error.
        super.doError(exception);
        presenter.viewCall(view -> ((BaseView) view).hideLoadingDialog());
        presenter.viewCall(view -> showBindErrorPrompt((PhoneBindView) view));
    }

    @Override
    public void onComplete() {
        super.onComplete();
        presenter.viewCall(view -> ((BaseView) view).hideLoadingDialog());
    }

    @Override
    public void onNext(Object object) {
        // The untyped onNext casts and forwards to the typed overload, so an item that is not a
        // CheckVerCode throws ClassCastException here.
        onNext((CheckVerCode) object);
    }
}
