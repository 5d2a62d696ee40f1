/*
 * Sends the account logoff request and hands its outcome to a LogoffSubscriber, which drives the
 * view's loading dialog, success callback and error prompt. The service is created on each call,
 * and the request runs through RxHelper's io-to-main transform before subscription.
 */
package com.quavanix.ebook.ui.mine.setting.cancellationIdentityVerify;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.network.PaperService;

import io.reactivex.Observable;

import app.cache.RxHelper;

import service.NetworkManager;

import mvp.BasePresenter;

public class CancellationIdentityVerifyPresenter extends BasePresenter {

    public CancellationIdentityVerifyPresenter(CancellationIdentityVerifyView view) {
        super(view);
    }

    public void logoff2() {
        final Observable<BaseInfo> serviceApi = NetworkManager.getInstance().createService(PaperService.class)
                .logoff();
        serviceApi.compose(RxHelper.ioToMainTransform()).subscribe(new LogoffSubscriber(this));
    }
}
