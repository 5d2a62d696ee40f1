/*
 * Observes an account bind request for AccountSecurityPresenter. On subscribe it adds the
 * Disposable to the presenter's composite and shows a loading dialog. On success it passes the
 * request params, platform and returned MineUsers to onThreePartyAuth. On error it hides the
 * dialog, reports an empty MineUsers through the same callback, and shows a prompt. Every view
 * call goes through presenter.viewCall.
 */
package com.quavanix.ebook.ui.mine.accountsecurity;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.MineUsers;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import security.ThreePartyAuthCallback;

class BindSubscriber extends SimpleNetObserverSubscriber<MineUsers> {
	final AccountSecurityPresenter presenter;
	final Map params;
	final String platform;

	BindSubscriber(AccountSecurityPresenter presenter, Map params, String platform) {
		this.presenter = presenter;
		this.params = params;
		this.platform = platform;
	}

	@Override
	public void doNext(MineUsers object) {
		onUsersNext(object);
	}

	private void onUsersNext(MineUsers userInfo) {
		presenter.viewCall(v -> refreshUsers(params, platform, userInfo, v));
	}

	@Override
	public void doError(ApiException e) {
		super.doError(e);
		presenter.viewCall(BaseView::hideLoadingDialog);
		// Even a failed bind calls onThreePartyAuth, with a fresh empty MineUsers, before the
		// error prompt is shown.
		presenter.viewCall(v -> refreshEmpty(params, platform, v));
		presenter.viewCall(v -> showBindError(e, v));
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

	private static void refreshUsers(Map params, String platform, MineUsers mineUsers, ThreePartyAuthCallback callback) {
		callback.onThreePartyAuth(params, platform, mineUsers);
	}

	private void showBindError(ApiException e, ThreePartyAuthCallback callback) {
		// API-flagged errors show the server's message; any other failure shows the fixed string
		// resource x1.
		callback.showPromptMsg(e.isApi() ?
				e.getMessage() :
				presenter.getString(R.string.x1));
	}

	private static void refreshEmpty(Map params, String platform, ThreePartyAuthCallback callback) {
		callback.onThreePartyAuth(params, platform, new MineUsers());
	}
}
