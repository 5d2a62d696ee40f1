/*
 * Presenter for the account security screen. doSubscribe fetches the user's info through
 * PaperService, with a cache transformer backed by the user info file, and hands it to the view
 * through onUserInfoLoaded. logoutRequest and bindAccount pass their results to LogoutSubscriber
 * and BindSubscriber. Those subscribers reach back into this presenter's viewCall, thirdController
 * and composite disposable. accreditBind handles its result inline. Every request goes through
 * ioToMainTransform and adds its Disposable to mCompositeDisposable, where a loading dialog, if
 * shown, is hidden on completion or error.
 */
package com.quavanix.ebook.ui.mine.accountsecurity;

import android.text.TextUtils;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.base.BasePresenter;
import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.MineUsers;
import com.quavanix.ebook.lib.push.ThirdController;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import app.cache.CacheDirs;
import app.cache.RxHelper;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import service.NetworkManager;

import security.IAccountSecurityPresenter;
import security.ThreePartyAuthCallback;

public class AccountSecurityPresenter extends BasePresenter<ThreePartyAuthCallback> implements IAccountSecurityPresenter {
	/**
	 * Sent unchanged with every user info request; nothing in this class puts entries in it.
	 */
	protected Map<String, String> params = new HashMap<>();
	/**
	 * Latest user info subscription; it is disposed before a new load starts, so repeated
	 * doSubscribe calls leave one load running.
	 */
	private Disposable disposable;

	/**
	 * Package-visible so LogoutSubscriber can report the device token after a successful logout.
	 */
	ThirdController thirdController;

	/**
	 * The callback must also be a LifecycleOwner; any other implementation makes the cast below
	 * throw ClassCastException.
	 */
	AccountSecurityPresenter(ThreePartyAuthCallback callback) {
		super(callback);
		// The screen (a fragment) is the lifecycle the token report is tied to.
		thirdController = new ThirdController(((LifecycleOwner) callback).getLifecycle());
	}

	@Override
	public void doSubscribe() {
		loadMineUsers();
	}

	/**
	 * 获取个人信息
	 */
	private void loadMineUsers() {
		if (disposable != null) {
			disposable.dispose();
		}
		PaperService userService = NetworkManager.getInstance().create(PaperService.class);
		userService.getMineUsers(params).compose(RxHelper.cacheTransformer(CacheDirs.getUserInfoFile(), true))
				.compose(RxHelper.ioToMainTransform())
				.map(AccountSecurityPresenter::checkResult)
				.subscribe(new SimpleNetObserverSubscriber<MineUsers>() {
					@Override
					public void onSubscribe(Disposable d) {
						super.onSubscribe(d);
						mCompositeDisposable.add(d);
						disposable = d;
					}

					@Override
					public void onNext(MineUsers mineUsers) {
						super.onNext(mineUsers);
						viewCall(view -> view.onUserInfoLoaded(mineUsers));
					}
				});
	}

	@Override
	public void logoutRequest(Map params) {
		NetworkManager.getInstance().create(PaperService.class)
				.logoutRequest(params)
				.compose(RxHelper.ioToMainTransform())
				.subscribe(new LogoutSubscriber(this));
	}

	private static MineUsers checkResult(MineUsers mineUsers) throws ApiException {
		// Only code "10304" becomes an error: parseInt gives 10304, the response's desc becomes
		// the message, and setApi(true) flags it. Any other code goes on to onNext unchanged.
		if (TextUtils.equals(mineUsers.getCode(), "10304")) {
			ApiException e = new ApiException(Integer.parseInt(mineUsers.getCode()), mineUsers.getDesc());
			e.setApi(true);
			throw e;
		}
		return mineUsers;
	}

	@Override
	public void bindAccount(Map params, String platform, String message) {
		NetworkManager.getInstance().create(PaperService.class).accreditBindRequest(params)
				.compose(RxHelper.ioToMainTransform())
				.subscribe(new BindSubscriber(this, params, platform));
	}

	@Override
	public void accreditBind(Map params, String platform) {
		NetworkManager.getInstance().create(PaperService.class).accreditBindRequest(params)
				.compose(RxHelper.ioToMainTransform())
				.subscribe(new SimpleNetObserverSubscriber<MineUsers>() {
					@Override
					public void doError(ApiException e) {
						super.doError(e);
						viewCall(v -> v.showPromptMsg(e.getMessage()));
						viewCall(v -> v.setThreePartyChecked(true, platform));
						viewCall(BaseView::hideLoadingDialog);
					}

					@Override
					public void doNext(MineUsers result) {
						super.doNext(result);
						// Success reports the platform as no longer bound through
						// onThreePartyBound(false, platform).
						viewCall(v -> v.onThreePartyBound(false, platform));
					}

					@Override
					public void onComplete() {
						super.onComplete();
						viewCall(BaseView::hideLoadingDialog);
					}

					@Override
					public void onSubscribe(Disposable d) {
						super.onSubscribe(d);
						mCompositeDisposable.add(d);
						viewCall(BaseView::showLoadingDialog);
					}
				});
	}
}
