/*
 * Presenter for identity verification that only passes its view to the MvpPresenter constructor.
 */
package com.quavanix.ebook.ui.mine.registerNew.identityVerify;

import mvp.MvpPresenter;

public class IdentityVerifyPresenter extends MvpPresenter<IdentityVerifyContract> {

    public IdentityVerifyPresenter(IdentityVerifyContract view) {
        super(view);
    }
}
