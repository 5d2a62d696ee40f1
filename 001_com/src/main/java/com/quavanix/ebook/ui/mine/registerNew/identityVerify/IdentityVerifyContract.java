/*
 * Empty view contract for identity verification; it adds nothing to IMvpView.
 */
package com.quavanix.ebook.ui.mine.registerNew.identityVerify;

import mvp.IMvpView;

interface IdentityVerifyContract extends IMvpView {

}
