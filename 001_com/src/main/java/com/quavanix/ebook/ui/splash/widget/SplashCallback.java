/*
 * Callback for splash widgets to request a share, report failures and reset countdown.
 */
package com.quavanix.ebook.ui.splash.widget;

import com.quavanix.ebook.body.DailySignBody;

public interface SplashCallback {
    void share(DailySignBody body);

    void onError(Throwable throwable);

    void resetCountdown();
}
