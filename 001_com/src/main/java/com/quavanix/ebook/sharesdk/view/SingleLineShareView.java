/*
 * View that inflates a set of share buttons into itself, binds eight of them and forwards each
 * click to the SharePresenter passed to setShareType. Each handler checks isClickEnabled, then
 * Throttle with its own view id, then whether a presenter is set, and stops at the first that
 * fails. When inflated from XML, it disables and dims buttons whose packages are not installed.
 * Subclasses override getLayoutRes, isClickEnabled and shouldCheckInstalledApps.
 */
package com.quavanix.ebook.sharesdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.quavanix.ebook.R;

import app.AppContext;
import app.click.Throttle;
import app.constants.SharePackages;
import app.share4.SharePresenter;

public class SingleLineShareView extends LinearLayout {
    protected View wechatButton;
    protected View momentButton;
    protected View weiboButton;
    protected View qqButton;
    protected View qzoneButton;
    protected View copyLinkButton;
    protected View downloadButton;
    protected View favoriteButton;

    /**
     * Receives every click; while null, handlers stop after their checks.
     */
    protected SharePresenter shareListener;

    /**
     * Called from the constructor before subclass fields are set, so overrides must return a
     * constant.
     */
    protected int getLayoutRes() {
        return R.layout.u7;
    }

    public SingleLineShareView(Context context) {
        this(context, null);
    }

    public SingleLineShareView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleLineShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    /**
     * Disables and dims wechatButton and momentButton unless the first package is installed, and
     * qzoneButton and qqButton unless any package in QQ_PACKAGES is.
     */
    private void updateShareAvailability() {

        if (!AppContext.isAppInstalled("com.tencent.mm")) {
            disableViews(R.id.ro, R.id.g2);
        } else {
            enableViews(R.id.ro, R.id.g2);
        }

        boolean qqInstalled = false;
        for (String qqPkg : SharePackages.QQ_PACKAGES) {
            if (AppContext.isAppInstalled(qqPkg)) {
                qqInstalled = true;
            }
        }
        if (!qqInstalled) {
            disableViews(R.id.Ef, R.id.Nf);
        } else {
            enableViews(R.id.Ef, R.id.Nf);
        }
    }


    /**
     * Every id must exist here; for a ViewGroup only its first child fades, to half opacity, so it
     * needs at least one child.
     */
    private void disableViews(int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            view.setEnabled(false);
            if (view instanceof ViewGroup) {
                ((ViewGroup) view).getChildAt(0).setAlpha(0.5f);
            }
        }
    }

    /**
     * Mirror of disableViews, restoring full opacity.
     */
    private void enableViews(int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            view.setEnabled(true);
            if (view instanceof ViewGroup) {
                ((ViewGroup) view).getChildAt(0).setAlpha(1.0f);
            }
        }
    }

    private void inflateLayout() {
        // With attachToRoot true the inflated views become children of this LinearLayout and the
        // call returns this view, so bindViews searches it.
        View rootView = LayoutInflater.from(getContext()).inflate(getLayoutRes(), this, true);
        bindViews(rootView);
    }


    /**
     * First gate in every click handler; an override returning false silences all buttons.
     */
    protected boolean isClickEnabled() {
        return true;
    }

    /**
     * An override returning false skips the install check, leaving every button enabled as laid
     * out.
     */
    protected boolean shouldCheckInstalledApps() {
        return true;
    }

    /**
     * Always makes favoriteButton visible; the checked marker is GONE, not INVISIBLE, when
     * unchecked.
     */
    public void setFavoriteChecked(boolean checked) {
        findViewById(R.id.Gf).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.Xf)).setVisibility(checked ? VISIBLE : GONE);
    }

    /**
     * All eight ids must be in the layout; a missing one leaves a null field and
     * setOnClickListener then throws.
     */
    public void bindViews(View rootView) {
        wechatButton = rootView.findViewById(R.id.ro);
        momentButton = rootView.findViewById(R.id.g2);
        weiboButton = rootView.findViewById(R.id.uo);
        qqButton = rootView.findViewById(R.id.Nf);
        qzoneButton = rootView.findViewById(R.id.Ef);
        copyLinkButton = rootView.findViewById(R.id.Ai);
        downloadButton = rootView.findViewById(R.id.x3);
        favoriteButton = rootView.findViewById(R.id.Gf);

        // Click routing to the presenter: wechatButton to onRetryHandled, momentButton to
        // onCloseHandled, weiboButton to onCancelHandled, qqButton to onResetHandled, qzoneButton
        // to onFinishHandled, copyLinkButton to onContextHandled, downloadButton to
        // onLaunchHandled, favoriteButton to closeOnBack.
        wechatButton.setOnClickListener(v -> onWechatClick());
        momentButton.setOnClickListener(v -> onMomentClick());
        weiboButton.setOnClickListener(v -> onWeiboClick());
        qqButton.setOnClickListener(v -> onQqClick());
        qzoneButton.setOnClickListener(v -> onQzoneClick());
        copyLinkButton.setOnClickListener(v -> onCopyLinkClick());
        downloadButton.setOnClickListener(v -> onDownloadClick());
        favoriteButton.setOnClickListener(v -> onFavoriteClick());
    }

    public void onWechatClick() {
        if (!isClickEnabled()) {
            return;
        }
        // The button's id is passed to Throttle.isThrottled; a true result drops the click.
        if (Throttle.isThrottled(R.id.ro)) {
            return;
        }
        if (this.shareListener != null) {
            this.shareListener.onRetryHandled();
        }
    }

    public void onMomentClick() {
        if (!isClickEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.g2)) {
            return;
        }

        if (this.shareListener != null) {
            this.shareListener.onCloseHandled();
        }
    }

    public void onWeiboClick() {
        if (!isClickEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.uo)) {
            return;
        }
        if (this.shareListener != null) {
            this.shareListener.onCancelHandled();
        }
    }

    public void onQqClick() {
        if (!isClickEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.Nf)) {
            return;
        }
        if (this.shareListener != null) {
            this.shareListener.onResetHandled();
        }
    }

    public void onQzoneClick() {
        if (!isClickEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.Ef)) {
            return;
        }

        if (this.shareListener != null) {
            this.shareListener.onFinishHandled();
        }
    }

    public void onCopyLinkClick() {
        if (!isClickEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.Ai)) {
            return;
        }

        // Copy link and download are the only handlers that pass a Context to the presenter.
        if (this.shareListener != null) {
            this.shareListener.onContextHandled(getContext());
        }

    }

    public void onDownloadClick() {
        if (!isClickEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.x3)) {
            return;
        }

        if (this.shareListener != null) {
            this.shareListener.onLaunchHandled(getContext());
        }
    }

    public void onFavoriteClick() {
        if (!isClickEnabled()) {
            return;
        }
        if (Throttle.isThrottled(R.id.Gf)) {
            return;
        }

        if (this.shareListener != null) {
            this.shareListener.closeOnBack();
        }
    }


    /**
     * Runs only when this view is itself inflated from XML, so a view built with new skips the
     * install check; the layout editor skips it too.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) {
            return;
        }
        if (shouldCheckInstalledApps()) {
            updateShareAvailability();
        }
    }

    /**
     * Stores the presenter for all button clicks; null makes each handler stop after its checks.
     */
    public void setShareType(SharePresenter shareListener) {
        this.shareListener = shareListener;
    }
}
