package com.quavanix.ebook.ui.mine.registerNew.phoneLoginAndRegister;

import com.quavanix.ebook.base.BaseView;

/**
 * Declares nothing beyond the base view contract.
 */
public interface PhoneLoginAndRegisterContract
        extends BaseView {

}
