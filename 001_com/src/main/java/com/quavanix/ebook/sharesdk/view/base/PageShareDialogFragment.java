/*
 * One page of the share dialog. It inflates the layout id given to newInstance, wires whichever
 * share buttons that layout contains, and forwards each tap to the ShareCallback set through
 * withShareCallback. Every action passes two gates first, the shareEnabled flag that the host
 * dialog toggles and a Throttle check keyed by the button's id, and does nothing if no callback is
 * set. When the page is set up, button states follow installed apps: copy-link and WeChat depend
 * on the com.tencent.mm package, and save-image and QQ on at least one package from
 * SharePackages.packages.
 */
package com.quavanix.ebook.sharesdk.view.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseFragment;

import app.constants.SharePackages;

import share.ShareCallback;

import app.AppContext;

import app.click.Throttle;

public class PageShareDialogFragment extends BaseFragment {
    protected ShareCallback shareCallback;

    protected View copyLinkButton;
    protected View shareWechatButton;
    protected View shareMomentButton;
    protected View shareQqButton;
    protected View saveImageButton;
    protected View shareWeiboButton;
    protected View saveToAlbumButton;
    protected View printButton;
    protected View reportButton;
    /**
     * Starts true; the host dialog changes it through setShareEnabled from setFragmentsEnabled.
     */
    protected boolean shareEnabled = true;

    /**
     * Ids absent from the current layout are skipped. For a ViewGroup the first child goes back to
     * full opacity, undoing the 0.5 alpha set by setViewsDisabled. getView() has to be non-null,
     * so this only works once the view exists.
     */
    private void setViewsEnabled(int... ids) {
        for (int x : ids) {
            View view = getView().findViewById(x);
            if (view != null) {
                view.setEnabled(true);
                if (view instanceof ViewGroup) {
                    ((ViewGroup) view).getChildAt(0).setAlpha(1f);
                }
            }
        }
    }

    /**
     * The layout id travels in the arguments, which the fragment keeps across recreation, and
     * getLayoutId reads it back.
     */
    public static PageShareDialogFragment newInstance(int layoutId) {
        Bundle b = new Bundle();
        b.putInt("key_cont_data", layoutId);
        PageShareDialogFragment f = new PageShareDialogFragment();
        f.setArguments(b);
        return f;
    }

    private void updateButtonStates() {
        if (!AppContext.isAppInstalled("com.tencent.mm")) {
            setViewsDisabled(R.id.ro, R.id.g2);
        } else {
            setViewsEnabled(R.id.ro, R.id.g2);
        }
        // Turns true if any listed package is installed; an empty package list leaves it false and
        // disables both buttons.
        boolean anyFound = false;
        for (String item : SharePackages.packages) {
            if (AppContext.isAppInstalled(item)) {
                anyFound = true;
            }
        }
        if (!anyFound) {
            setViewsDisabled(R.id.Ef, R.id.Nf);
        } else {
            setViewsEnabled(R.id.Ef, R.id.Nf);
        }
    }

    /**
     * Hook: a subclass can return false to keep every button as the layout defines it and skip the
     * app checks.
     */
    protected boolean isButtonSetupEnabled() {
        return true;
    }

    protected boolean isShareEnabled() {
        return shareEnabled;
    }

    public void setShareEnabled(boolean enabled) {
        this.shareEnabled = enabled;
    }

    public void shareWechat() {
        if (!isShareEnabled()) {
            return;
        }
        // Throttle is keyed by the button id, so a throttled tap is dropped for this action only,
        // not for the other buttons.
        if (Throttle.isThrottled(R.id.g2)) {
            return;
        }
        if (shareCallback != null) {
            shareCallback.shareWechat();
        }
    }

    public void saveToAlbum() {
        if (!isShareEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.x3)) {
            return;
        }
        if (shareCallback != null) {
            // Unlike most actions, album saving and Weibo sharing hand the fragment's context to
            // the callback.
            shareCallback.saveToAlbum(getContext());
        }
    }

    public void saveImage() {
        if (!isShareEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.Ef)) {
            return;
        }
        if (shareCallback != null) {
            shareCallback.saveImage();
        }
    }

    public void print() {
        if (!isShareEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.Gf)) {
            return;
        }
        if (shareCallback != null) {
            shareCallback.print();
        }
    }

    public void report() {
        if (!isShareEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.Sg)) {
            return;
        }
        if (shareCallback != null) {
            shareCallback.report();
        }
    }

    public void shareWeibo() {
        if (!isShareEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.Ai)) {
            return;
        }
        if (shareCallback != null) {
            shareCallback.shareWeibo(getContext());
        }
    }

    public void copyLink() {
        if (!isShareEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.ro)) {
            return;
        }
        if (shareCallback != null) {
            shareCallback.copyLink();
        }
    }

    public void shareMoment() {
        if (!isShareEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.uo)) {
            return;
        }
        if (shareCallback != null) {
            shareCallback.shareMoment();
        }
    }

    public void shareQq() {
        if (!isShareEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.Nf)) {
            return;
        }
        if (shareCallback != null) {
            shareCallback.shareQq();
        }
    }

    /**
     * Dims by disabling the view and setting its first child to half opacity; setViewsEnabled
     * reverses both.
     */
    public void setViewsDisabled(int... ids) {
        for (int x : ids) {
            View view = getView().findViewById(x);
            if (view != null) {
                view.setEnabled(false);
                if (view instanceof ViewGroup) {
                    ((ViewGroup) view).getChildAt(0).setAlpha(0.5f);
                }
            }
        }
    }

    /**
     * Every button is optional: only those present in the inflated layout get a listener, so one
     * class serves all share layouts.
     */
    @Override
    public void initViews(View root) {
        super.initViews(root);
        copyLinkButton = root.findViewById(R.id.ro);
        shareWechatButton = root.findViewById(R.id.g2);
        shareMomentButton = root.findViewById(R.id.uo);
        shareQqButton = root.findViewById(R.id.Nf);
        saveImageButton = root.findViewById(R.id.Ef);
        shareWeiboButton = root.findViewById(R.id.Ai);
        saveToAlbumButton = root.findViewById(R.id.x3);
        printButton = root.findViewById(R.id.Gf);
        reportButton = root.findViewById(R.id.Sg);

        if (copyLinkButton != null) {
            copyLinkButton.setOnClickListener(this::onCopyLinkClick);
        }
        if (shareWechatButton != null) {
            shareWechatButton.setOnClickListener(this::onWechatClick);
        }
        if (shareMomentButton != null) {
            shareMomentButton.setOnClickListener(this::onMomentClick);
        }
        if (shareQqButton != null) {
            shareQqButton.setOnClickListener(this::onQqClick);
        }
        if (saveImageButton != null) {
            saveImageButton.setOnClickListener(this::onSaveImageClick);
        }
        if (shareWeiboButton != null) {
            shareWeiboButton.setOnClickListener(this::onWeiboClick);
        }
        if (saveToAlbumButton != null) {
            saveToAlbumButton.setOnClickListener(this::onSaveAlbumClick);
        }
        if (printButton != null) {
            printButton.setOnClickListener(this::onPrintClick);
        }
        if (reportButton != null) {
            reportButton.setOnClickListener(this::onReportClick);
        }
    }

    /**
     * Button states are refreshed here rather than in initViews; the enable and disable helpers
     * look views up through getView().
     */
    @Override
    public void initSwipeState(@Nullable Bundle b) {
        super.initSwipeState(b);
        if (isButtonSetupEnabled()) {
            updateButtonStates();
        }
    }

    private void onCopyLinkClick(View v) {
        copyLink();
    }

    private void onWechatClick(View v) {
        shareWechat();
    }

    private void onMomentClick(View v) {
        shareMoment();
    }

    private void onQqClick(View v) {
        shareQq();
    }

    private void onSaveImageClick(View v) {
        saveImage();
    }

    private void onWeiboClick(View v) {
        shareWeibo();
    }

    private void onSaveAlbumClick(View v) {
        saveToAlbum();
    }

    private void onPrintClick(View v) {
        print();
    }

    private void onReportClick(View v) {
        report();
    }

    @Override
    protected int getLayoutId() {
        // The id comes from newInstance's arguments, so a fragment built any other way has no
        // arguments to read.
        return getArguments().getInt("key_cont_data");
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Returns this so it chains onto newInstance. The callback lives only in this field, not in
     * the arguments.
     */
    public PageShareDialogFragment withShareCallback(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
        return this;
    }
}
