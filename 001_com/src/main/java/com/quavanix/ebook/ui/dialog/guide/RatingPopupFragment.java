/*
 * Shows a rating prompt with close, share and rate buttons on a fixed layout. It reuses the guide
 * base class but overrides onClick with an empty body, so tapping the background no longer closes
 * it. Each button goes through a private handler to a public method that drops throttled taps,
 * performs its action and then dismisses. Rating is deferred behind the login gate and ends by
 * opening the feedback route.
 */
package com.quavanix.ebook.ui.dialog.guide;

import android.view.View;

import com.quavanix.ebook.R;

import app.cache.LoginGate;

import toast.ToastUtils;

import app.constants.Router;

import app.click.Throttle;

import app.AppContext;

public class RatingPopupFragment extends NoviceGuideFragment {

    protected View closeButton;

    protected View shareButton;

    protected View rateButton;

    private void handleShareClick(View view) {
        onShareClick(view);
    }

    private void handleRateClick(View view) {
        onRateClick(view);
    }

    private void handleCloseClick(View view) {
        onCloseClick(view);
    }

    public void onCloseClick(View view) {
        if (Throttle.isThrottled(view)) return;
        dismiss();
    }

    public void onRateClick(View view) {
        if (Throttle.isThrottled(view)) return;
        // The static method reference is handed to the login gate, which decides when the feedback
        // route opens; the popup dismisses right away either way.
        LoginGate.runAfterLogin(RatingPopupFragment::launchRating);
        dismiss();
    }

    public void onShareClick(View view) {
        if (Throttle.isThrottled(view)) return;
        // Share only shows a string resource as a toast and closes the popup.
        ToastUtils.show(AppContext.getInstance().getString(R.string.h));
        dismiss();
    }

    private static void launchRating() {
        Router.openFeedback();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected int getLayoutId() {
        // A fixed layout replaces the base class's argument lookup, so this fragment needs no
        // arguments.
        return R.layout.G8;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // The results are used without null checks, so the layout must contain all three ids.
        closeButton = rootView.findViewById(R.id.Tf);
        shareButton = rootView.findViewById(R.id.q2);
        rateButton = rootView.findViewById(R.id.lj);
        closeButton.setOnClickListener(v -> handleCloseClick(v));
        shareButton.setOnClickListener(v -> handleShareClick(v));
        rateButton.setOnClickListener(v -> handleRateClick(v));
    }
}
