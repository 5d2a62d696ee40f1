/*
 * Binds a VerifyCodeView to BasePresenter, which provides every request method the fragment calls.
 */
package com.quavanix.ebook.ui.mine.registerNew.forgetPassword;

import mvp.BasePresenter;
import verify.VerifyCodeView;

public class ForgetPasswordPresenter extends BasePresenter {
    ForgetPasswordPresenter(VerifyCodeView view) {
        super(view);
    }
}
