package com.quavanix.ebook.ui.mine.setting.cancellationIdentityVerify;

import mvp.IMvpView;

/**
 * Implemented by the hosting view; the presenter reaches it only through viewCall.
 */
interface CancellationIdentityVerifyView extends IMvpView {

    /**
     * Called after the server accepts the logoff and local user info has been cleared.
     */
    void onLogoffSuccess();
}
