/*
 * Hosts a full-screen share dialog whose inner ViewPager holds one page fragment per entry in
 * layoutIds, or, in special-QR mode, two tabbed SpecialPageShareDialogFragment pages.
 * setShareOption has to run before the pager is built, because setupDialogListeners reads
 * specialQr and layoutIds to build the adapter and to choose between the tab layout and the dot
 * indicator. That method also uses the views found in initViews, so initViews must come first.
 * showDialog stores the ShareCallback that each page fragment receives through withShareCallback.
 * The close button, the background and the action button all just dismiss the dialog.
 */
package com.quavanix.ebook.sharesdk.view.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;
import androidx.viewpager.widget.HorizontallyBannerViewPager;
import androidx.viewpager.widget.ViewPager;

import com.jsheng.exttablayout.widget.TabLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.dialog.CompatDialogFragment;
import com.quavanix.ebook.sharesdk.ShareOption;
import com.quavanix.ebook.widget.PagerIndicatorLayout;

import share.ShareCallback;

public class CompatShareDialogFragment extends CompatDialogFragment {
    /**
     * Default single layout, replaced by setShareOption; outside special-QR mode its length is the
     * page count.
     */
    protected int[] layoutIds = {R.layout.j7};
    protected ShareCallback shareCallback;

    public FrameLayout backgroundView;

    public HorizontallyBannerViewPager bannerPager;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public PagerIndicatorLayout pagerIndicator;
    protected View closeButton;
    protected View actionButton;
    protected SafeFragmentStatePagerAdapter pagerAdapter;
    /**
     * True only after setShareOption(NORMAL_SPECIAL_QR); it switches the adapter to a fixed two
     * pages with tabs and the banner-hiding page listener.
     */
    private boolean specialQr;

    /**
     * Tab 0 gets the b3 title with its tag image shown, and any other tab gets W2 with the image
     * gone; these titles match getPageTitle in special mode.
     */
    private View createTabView(int i) {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.H8, null);
        TextView tab = view.findViewById(R.id.Ii);
        ImageView tagImage = view.findViewById(R.id.Fi);
        if (i == 0) {
            tab.setText(R.string.b3);
            tagImage.setVisibility(View.VISIBLE);
        } else {
            tab.setText(R.string.W2);
            tagImage.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        backgroundView = root.findViewById(R.id.s3);
        bannerPager = root.findViewById(R.id.B0);
        tabLayout = root.findViewById(R.id.Gi);
        viewPager = root.findViewById(R.id.Kb);
        pagerIndicator = root.findViewById(R.id.Jb);
        closeButton = root.findViewById(R.id.x1);
        actionButton = root.findViewById(R.id.T7);
        closeButton.setOnClickListener(this::onCloseClick);
        backgroundView.setOnClickListener(this::onBackgroundClick);
        actionButton.setOnClickListener(this::onActionClick);
    }

    @Override
    protected void setupDialogListeners(Bundle b) {
        super.setupDialogListeners(b);
        pagerAdapter = new SafeFragmentStatePagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                // Special mode: page 0 uses the m7 layout with isShareLink false, and page 1 uses
                // layoutIds[0] (x7 after setShareOption) with isShareLink true. getCount returns
                // 2, so no other index is asked for.
                if (specialQr) {
                    if (i == 0) {
                        return SpecialPageShareDialogFragment.newInstance(R.layout.m7, false)
                                .withShareCallback(shareCallback);
                    } else {
                        return SpecialPageShareDialogFragment.newInstance(layoutIds[0], true)
                                .withShareCallback(shareCallback);
                    }
                } else {
                    // Normal mode: i indexes layoutIds directly, which stays in range because
                    // getCount returns its length.
                    return PageShareDialogFragment
                            .newInstance(layoutIds[i])
                            .withShareCallback(shareCallback);
                }
            }

            @Override
            public int getCount() {
                return specialQr ? 2 : layoutIds.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return specialQr ? getResources().getString(position == 0 ? R.string.b3 : R.string.W2) : super.getPageTitle(position);
            }
        };

        // Shows the banner pager only while page 0 is selected; it is registered only in
        // special-QR mode.
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    bannerPager.setVisibility(View.VISIBLE);
                } else {
                    bannerPager.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        viewPager.setAdapter(pagerAdapter);
        if (specialQr) {
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setupWithViewPager(viewPager);
            // Replaces each tab's default view with createTabView's title and tag image, one per
            // adapter page.
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                tabLayout.getTabAt(i).setCustomView(createTabView(i));
            }
            viewPager.addOnPageChangeListener(listener);
        } else {
            viewPager.removeOnPageChangeListener(listener);
            pagerIndicator.setupWith(viewPager);
        }
    }

    /**
     * Does nothing until setupDialogListeners has created the adapter. Any fragment that is not a
     * PageShareDialogFragment is cast to SpecialPageShareDialogFragment, which holds because
     * getItem only creates these two types.
     */
    protected void setFragmentsEnabled(boolean enable) {
        if (pagerAdapter != null) {
            for (Fragment fragment : pagerAdapter.getFragments()) {
                if (fragment instanceof PageShareDialogFragment) {
                    PageShareDialogFragment pageFragment = (PageShareDialogFragment) fragment;
                    pageFragment.setShareEnabled(enable);
                } else {
                    SpecialPageShareDialogFragment pageFragment = (SpecialPageShareDialogFragment) fragment;
                    pageFragment.setShareEnabled(enable);
                }
            }
        }
    }

    /**
     * Each option maps to exactly one layout; an option not listed here leaves specialQr and
     * layoutIds as they were. Example: QR sets specialQr false and layoutIds {m7}, giving one
     * page.
     */
    public void setShareOption(ShareOption shareOption) {
        if (shareOption == ShareOption.NORMAL_QR) {
            specialQr = false;
            layoutIds = new int[]{R.layout.k7};
        } else if (shareOption == ShareOption.QR) {
            specialQr = false;
            layoutIds = new int[]{R.layout.m7};
        } else if (shareOption == ShareOption.QR_MEP) {
            specialQr = false;
            layoutIds = new int[]{R.layout.n7};
        } else if (shareOption == ShareOption.NORMAL) {
            specialQr = false;
            layoutIds = new int[]{R.layout.j7};
        } else if (shareOption == ShareOption.NOT_SYSTEM_COPY) {
            specialQr = false;
            layoutIds = new int[]{R.layout.l7};
        } else if (shareOption == ShareOption.NORMAL_SPECIAL_QR) {
            specialQr = true;
            layoutIds = new int[]{R.layout.x7};
        }
    }

    public void showDialog(FragmentManager fragmentManager, ShareCallback shareCallback) {
        // Stored before show so that the pages, created once the pager is built, receive it
        // through withShareCallback.
        this.shareCallback = shareCallback;
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.c);
        show(fragmentManager, CompatShareDialogFragment.class.getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is made to fill the screen with a transparent background, so the look and the
        // tap-to-close area come from the layout's own backgroundView.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(getWindowAnimationStyle());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void onCloseClick(View v) {
        closeDialog();
    }

    private void onBackgroundClick(View view) {
        closeDialog();
    }

    private void onActionClick(View view) {
        closeDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p7;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(backgroundView).init();
    }

    public void closeDialog() {
        dismiss();
    }

    protected int getWindowAnimationStyle() {
        return R.style.m;
    }
}
