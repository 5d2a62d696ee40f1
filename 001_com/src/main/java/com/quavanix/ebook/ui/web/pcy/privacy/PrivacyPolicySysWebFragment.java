/*
 * Shows the privacy policy in the system web fragment under a string-resource title. When loading
 * fails, it loads a local copy of the policy in place of the base error view. That fallback is
 * skipped when the screen was opened from the guide flow or no privacy path is configured.
 */
package com.quavanix.ebook.ui.web.pcy.privacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.web.pcy.SystemWebFragment;

import java.io.File;

import util.FileUtils;

import config.AppConfig;

import service.AdClickTypes;

public class PrivacyPolicySysWebFragment extends SystemWebFragment {

    public static PrivacyPolicySysWebFragment newInstance(Intent intent) {
        Bundle bundle = intent.getExtras();
        PrivacyPolicySysWebFragment fragment = new PrivacyPolicySysWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void showNetworkError(WebView webview) {
        // A missing guide flag reads as false, so only an explicit true, or an unset privacy path,
        // keeps the normal error view.
        if (getArguments().getBoolean("key_from_guide")
                || AppConfig.getPrivacyPath() == null) {
            super.showNetworkError(webview);
            return;
        }

        // Hides the retry view and shows the state layout while the same web view loads the local
        // file.
        retryLayout.setVisibility(View.GONE);
        String path = "file://";
        File file = FileUtils.getPrivacyFile(AdClickTypes.PRIVACY_POLICY);
        String privacyPath = path + file.getAbsolutePath();
        stateLayout.setVisibility(View.VISIBLE);
        webview.loadUrl(privacyPath);

    }

    @Override
    protected void initSwipeState(Bundle state) {
        super.initSwipeState(state);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(R.string.n2);
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
