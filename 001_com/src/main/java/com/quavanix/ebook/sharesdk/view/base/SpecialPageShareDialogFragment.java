/*
 * A variant of the share-dialog page that also carries an isShareLink flag, set through
 * newInstance and read from the fragment arguments. Its buttons, throttling, enable gate and
 * installed-app checks behave like the plain page. The difference is that WeChat, Moments, QQ,
 * copy-link and save-image pass isShareLink to the ShareCallback, so the two special-QR pages can
 * ask for link or image sharing. print, report, Weibo and album saving ignore the flag. The flag
 * is read at the end of initSwipeState, after the button states are updated, and stays false until
 * then.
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

public class SpecialPageShareDialogFragment extends BaseFragment {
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
    protected boolean shareEnabled = true;
    /**
     * False until initSwipeState reads "key_is_share_link"; the host builds page 0 with false and
     * page 1 with true.
     */
    private boolean isShareLink;

    /**
     * Ids absent from the layout are skipped. For a ViewGroup the first child returns to full
     * opacity, reversing setViewsDisabled's 0.5 alpha. Needs getView() to be non-null.
     */
    private void setViewsEnabled(int... ids) {
        int[] idList = ids;
        int count = ids.length;

        for (int index = 0; index < count; ++index) {
            int id = idList[index];
            View view = this.getView().findViewById(id);
            if (view != null) {
                view.setEnabled(true);
                if (view instanceof ViewGroup) {
                    ((ViewGroup) view).getChildAt(0).setAlpha(1.0F);
                }
            }
        }

    }

    /**
     * Both the layout id and the link flag go into the arguments, so getLayoutId and
     * initSwipeState can read them back after the fragment is recreated.
     */
    public static SpecialPageShareDialogFragment newInstance(int layoutId, boolean isShareLink) {
        Bundle argument = new Bundle();
        argument.putInt("key_cont_data", layoutId);
        argument.putBoolean("key_is_share_link", isShareLink);
        SpecialPageShareDialogFragment dialogFragment = new SpecialPageShareDialogFragment();
        dialogFragment.setArguments(argument);
        return dialogFragment;
    }

    private void updateButtonStates() {
        // Copy-link and WeChat buttons follow the com.tencent.mm package alone.
        if (!AppContext.isAppInstalled("com.tencent.mm")) {
            this.setViewsDisabled(R.id.ro, R.id.g2);
        } else {
            this.setViewsEnabled(R.id.ro, R.id.g2);
        }

        // True if any listed package is installed; with none installed, or an empty list,
        // save-image and QQ are disabled.
        boolean anyFound = false;
        String[] packages = SharePackages.packages;
        int count = packages.length;

        for (int index = 0; index < count; ++index) {
            String packageName = packages[index];
            if (AppContext.isAppInstalled(packageName)) {
                anyFound = true;
            }
        }

        if (!anyFound) {
            this.setViewsDisabled(R.id.Ef, R.id.Nf);
        } else {
            this.setViewsEnabled(R.id.Ef, R.id.Nf);
        }

    }

    /**
     * Hook: a subclass can return false to skip the installed-app checks and leave the layout's
     * own button states.
     */
    protected boolean isButtonSetupEnabled() {
        return true;
    }

    protected boolean isShareEnabled() {
        return this.shareEnabled;
    }

    public void setShareEnabled(boolean enabled) {
        shareEnabled = enabled;
    }

    public void shareWechat() {
        if (!this.isShareEnabled()) {
            return;
        }
        // A tap dropped by Throttle, keyed on this button's id, does not reach the callback; other
        // buttons have their own keys.
        if (Throttle.isThrottled(R.id.g2)) {
            return;
        }
        if (this.shareCallback != null) {
            // Passes the link flag, so the same callback can share a link on one page and an image
            // on the other.
            this.shareCallback.shareWechat(isShareLink);
        }
    }

    public void saveToAlbum() {
        if (!this.isShareEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.x3)) {
            return;
        }
        if (this.shareCallback != null) {
            this.shareCallback.saveToAlbum(this.getContext());
        }
    }

    public void saveImage() {
        if (!this.isShareEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.Ef)) {
            return;
        }
        if (this.shareCallback != null) {
            // Save-image also takes the flag, unlike saveToAlbum above, which takes only the
            // context.
            this.shareCallback.saveImage(isShareLink);
        }
    }

    public void print() {
        if (!this.isShareEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.Gf)) {
            return;
        }
        if (this.shareCallback != null) {
            // Print ignores isShareLink and behaves as on the plain page.
            this.shareCallback.print();
        }
    }

    public void report() {
        if (!this.isShareEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.Sg)) {
            return;
        }
        if (this.shareCallback != null) {
            this.shareCallback.report();
        }
    }

    public void shareWeibo() {
        if (!this.isShareEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.Ai)) {
            return;
        }
        if (this.shareCallback != null) {
            this.shareCallback.shareWeibo(this.getContext());
        }
    }

    public void copyLink() {
        if (!this.isShareEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.ro)) {
            return;
        }
        if (this.shareCallback != null) {
            // Copy-link hands over the flag too; on page 0 it is false, on page 1 true.
            this.shareCallback.copyLink(isShareLink);
        }
    }

    public void shareMoment() {
        if (!this.isShareEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.uo)) {
            return;
        }
        if (this.shareCallback != null) {
            this.shareCallback.shareMoment(isShareLink);
        }
    }

    public void shareQq() {
        if (!this.isShareEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.Nf)) {
            return;
        }
        if (this.shareCallback != null) {
            this.shareCallback.shareQq(isShareLink);
        }
    }

    /**
     * Disables each id found in the layout and dims its first child to half opacity; ids the
     * layout lacks are skipped.
     */
    public void setViewsDisabled(int... ids) {
        int[] idList = ids;
        int count = ids.length;

        for (int index = 0; index < count; ++index) {
            int id = idList[index];
            View view = this.getView().findViewById(id);
            if (view != null) {
                view.setEnabled(false);
                if (view instanceof ViewGroup) {
                    ((ViewGroup) view).getChildAt(0).setAlpha(0.5F);
                }
            }
        }

    }

    /**
     * Every button is optional: only buttons present in the inflated layout get a click listener,
     * so m7, x7 or any other layout can be used.
     */
    public void initViews(View root) {
        super.initViews(root);
        this.copyLinkButton = root.findViewById(R.id.ro);
        this.shareWechatButton = root.findViewById(R.id.g2);
        this.shareMomentButton = root.findViewById(R.id.uo);
        this.shareQqButton = root.findViewById(R.id.Nf);
        this.saveImageButton = root.findViewById(R.id.Ef);
        this.shareWeiboButton = root.findViewById(R.id.Ai);
        this.saveToAlbumButton = root.findViewById(R.id.x3);
        this.printButton = root.findViewById(R.id.Gf);
        this.reportButton = root.findViewById(R.id.Sg);
        if (this.copyLinkButton != null) {
            this.copyLinkButton.setOnClickListener(this::onCopyLinkClick);
        }

        if (this.shareWechatButton != null) {
            this.shareWechatButton.setOnClickListener(this::onWechatClick);
        }

        if (this.shareMomentButton != null) {
            this.shareMomentButton.setOnClickListener(this::onMomentClick);
        }

        if (this.shareQqButton != null) {
            this.shareQqButton.setOnClickListener(this::onQqClick);
        }

        if (this.saveImageButton != null) {
            this.saveImageButton.setOnClickListener(this::onSaveImageClick);
        }

        if (this.shareWeiboButton != null) {
            this.shareWeiboButton.setOnClickListener(this::onWeiboClick);
        }

        if (this.saveToAlbumButton != null) {
            this.saveToAlbumButton.setOnClickListener(this::onSaveAlbumClick);
        }

        if (this.printButton != null) {
            this.printButton.setOnClickListener(this::onPrintClick);
        }

        if (this.reportButton != null) {
            this.reportButton.setOnClickListener(this::onReportClick);
        }

    }

    /**
     * Runs after the view exists, so the enable and disable helpers can use getView().
     */
    public void initSwipeState(@Nullable Bundle savedInstanceState) {
        super.initSwipeState(savedInstanceState);
        if (this.isButtonSetupEnabled()) {
            this.updateButtonStates();
        }
        // Read only after the button update; a tap handled before this point would pass false.
        isShareLink =getArguments().getBoolean("key_is_share_link");
    }

    private void onCopyLinkClick(View view) {
        this.copyLink();
    }

    private void onWechatClick(View view) {
        this.shareWechat();
    }

    private void onMomentClick(View view) {
        this.shareMoment();
    }

    private void onQqClick(View view) {
        this.shareQq();
    }

    private void onSaveImageClick(View view) {
        this.saveImage();
    }

    private void onWeiboClick(View view) {
        this.shareWeibo();
    }

    private void onSaveAlbumClick(View view) {
        this.saveToAlbum();
    }

    private void onPrintClick(View view) {
        this.print();
    }

    private void onReportClick(View view) {
        this.report();
    }

    /**
     * The layout id stored by newInstance; for special-QR pages it is m7 or layoutIds[0].
     */
    protected int getLayoutId() {
        return this.getArguments().getInt("key_cont_data");
    }

    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Returns this so the host can chain it onto newInstance. The callback is held only in this
     * field, not in the arguments.
     */
    public SpecialPageShareDialogFragment withShareCallback(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
        return this;
    }
}
