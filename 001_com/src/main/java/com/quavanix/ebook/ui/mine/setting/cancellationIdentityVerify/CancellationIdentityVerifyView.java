/*
 * Callback the logoff subscriber uses to report a successful logoff.
 */
package com.quavanix.ebook.ui.mine.setting.cancellationIdentityVerify;

import com.quavanix.ebook.base.BaseView;

interface CancellationIdentityVerifyView extends BaseView {

    void onLogoffSuccess();
}
