/*
 * Package-private presenter for the phone login and register view that only hands the view on to
 * MvpPresenter.
 */
package com.quavanix.ebook.ui.mine.registerNew.phoneLoginAndRegister;

import mvp.MvpPresenter;

public class PhoneLoginAndRegisterPresenter extends MvpPresenter<PhoneLoginAndRegisterContract> {


    PhoneLoginAndRegisterPresenter(PhoneLoginAndRegisterContract view) {
        super(view);
    }
}
