/*
 * Callbacks for the account-password login screen: one receives the Login result on success, the
 * other the ApiException on failure.
 */
package com.quavanix.ebook.ui.mine.registerNew.accountPasswordLogin;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.Login;

public interface AccountPasswordLoginView extends BaseView {

    void onLoginSuccess(Login data);

    void onLoginError(ApiException ae);


}
