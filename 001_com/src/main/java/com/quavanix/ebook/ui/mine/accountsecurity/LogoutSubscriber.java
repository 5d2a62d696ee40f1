/*
 * Observes a logout request for AccountSecurityPresenter. On subscribe it adds the Disposable to
 * the presenter's composite and shows a loading dialog. A successful response reports the device
 * token through the presenter's thirdController, logs the user out in UserManager and calls
 * onLogoutSuccess. An error hides the dialog and shows a prompt.
 */
package com.quavanix.ebook.ui.mine.accountsecurity;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import io.reactivex.disposables.Disposable;

import user.UserManager;

import security.ThreePartyAuthCallback;

class LogoutSubscriber extends SimpleNetObserverSubscriber<BaseInfo> {
	final AccountSecurityPresenter presenter;

	LogoutSubscriber(AccountSecurityPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void doNext(BaseInfo object) {
		onInfoNext(object);
	}

	private void onInfoNext(BaseInfo baseInfo) {
		// The token report comes before UserManager.logout, so it runs while the user is still
		// logged in locally.
		presenter.thirdController.reportDeviceToken(true);
		UserManager.logout();
		presenter.viewCall(ThreePartyAuthCallback::onLogoutSuccess);
	}


	@Override
	public void doError(ApiException e) {
		presenter.viewCall(BaseView::hideLoadingDialog);
		presenter.viewCall(v -> showErrorPrompt(e, v));
	}

	@Override
	public void onComplete() {
		super.onComplete();
		presenter.viewCall(BaseView::hideLoadingDialog);
	}

	@Override
	public void onSubscribe(Disposable d) {
		super.onSubscribe(d);
		presenter.getCompositeDisposable().add(d);
		presenter.viewCall(BaseView::showLoadingDialog);
	}

	private void showErrorPrompt(ApiException e, ThreePartyAuthCallback callback) {
		// API-flagged errors show their own message; others fall back to the string resource x1.
		callback.showPromptMsg(e.isApi() ?
				e.getMessage() :
				presenter.getString(R.string.x1));
	}
}
