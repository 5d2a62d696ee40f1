package com.quavanix.ebook.ui.mine.registerNew.identityVerify;

import com.quavanix.ebook.base.BaseView;

/**
 * Declares nothing beyond the base view contract.
 */
interface IdentityVerifyContract extends BaseView {

}
