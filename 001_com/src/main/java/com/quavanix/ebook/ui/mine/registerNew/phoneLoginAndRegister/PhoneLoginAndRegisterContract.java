/*
 * Empty view contract for the phone login and register screen; it adds nothing to IMvpView.
 */
package com.quavanix.ebook.ui.mine.registerNew.phoneLoginAndRegister;

import mvp.IMvpView;

public interface PhoneLoginAndRegisterContract
        extends IMvpView {

}
