/*
 * Shows the privacy policy on the WebFragment base, titled from a string resource. Where the base
 * would show its error page, it hides the error layout and loads a local privacy file instead. It
 * keeps the base error page when the screen came from the guide flow or no privacy path is
 * configured, matching the system web variant.
 */
package com.quavanix.ebook.ui.web.privacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.web.WebFragment;

import java.io.File;

import util.FileUtils;

import config.AppConfig;

import service.AdClickTypes;

public class PrivacyPolicyFragment extends WebFragment {

    public static PrivacyPolicyFragment fromIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initSwipeState(Bundle state) {
        super.initSwipeState(state);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(R.string.n2);
    }

    @Override
    protected void showErrorPage(WebView webView) {
        // The guide flag defaults to false when absent, so either an explicit true or a null
        // privacy path keeps the base error page.
        if (getArguments().getBoolean("key_from_guide")
                || AppConfig.getPrivacyPath() == null) {
            super.showErrorPage(webView);
            return;
        }

        // The error layout is hidden before the state layout is shown, so only the local page's
        // state is visible.
        errorLayout.setVisibility(View.GONE);
        String path = "file://";
        File file = FileUtils.getPrivacyFile(AdClickTypes.PRIVACY_POLICY);
        String privacyPath = path + file.getAbsolutePath();
        stateLayout.setVisibility(View.VISIBLE);
        webView.loadUrl(privacyPath);
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
