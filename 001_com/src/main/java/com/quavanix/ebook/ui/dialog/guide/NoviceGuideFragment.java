/*
 * Shows a dialog with a caller-chosen layout at most once per guide key. showOnce first checks an
 * in-memory set for the current process, then a stored boolean flag that defaults to true. It
 * writes false to that flag before showing the dialog, so an interrupted guide is not offered
 * again. The key goes into the set whether or not a dialog appeared. The layout id travels in the
 * fragment arguments, and getLayoutId reads it back, and a tap anywhere on the root view dismisses
 * the dialog.
 */
package com.quavanix.ebook.ui.dialog.guide;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.dialog.CompatDialogFragment;

import java.util.HashSet;
import java.util.Set;

import y.Prefs;

/**
 * 新手引导片段基类，提供引导展示的通用框架
 */
public class NoviceGuideFragment extends CompatDialogFragment implements View.OnClickListener {

    private static final String GUIDE_PROPERTY = "NoviceGuide.prop";
    private static final String KEY_GUIDE_RES = "key_guide_res";

    /**
     * Process-wide raw set of keys already handled; nothing here removes entries, so each key
     * reaches the preference check at most once per process.
     */
    protected static Set shownGuides = new HashSet();

    /**
     * A key with no stored value reads as true, so a guide stays enabled until disableGuide stores
     * false.
     */
    protected static boolean isGuideEnabled(String guideKey) {
        return Prefs.of(GUIDE_PROPERTY).getBoolean(guideKey, true);
    }

    protected static NoviceGuideFragment newInstance(int layoutRes) {
        Bundle args = new Bundle();
        args.putInt(KEY_GUIDE_RES, layoutRes);
        NoviceGuideFragment fragment = new NoviceGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected static void disableGuide(String guideKey) {
        Prefs.of(GUIDE_PROPERTY).put(guideKey, false);
    }

    /**
     * The parent's simple class name is used as the fragment tag, and the child fragment manager
     * hosts the dialog.
     */
    public static void showOnce(Fragment parent, int layoutRes, String guideKey) {
        if (shownGuides.contains(guideKey)) return;

        if (isGuideEnabled(guideKey)) {
            disableGuide(guideKey);
            NoviceGuideFragment fragment = newInstance(layoutRes);
            fragment.show(parent.getChildFragmentManager(), parent.getClass().getSimpleName());
        }
        shownGuides.add(guideKey);
    }

    @Override
    protected void setupDialogListeners(Bundle savedInstanceState) {
        super.setupDialogListeners(savedInstanceState);
        // With no root view no listener is set; otherwise any tap on the root reaches onClick and
        // dismisses.
        if (getView() != null) {
            getView().setOnClickListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.c);
    }

    @Override
    protected int getLayoutId() {
        // Reads the argument stored by newInstance; a subclass that builds itself another way must
        // override this, as the rating popup does.
        return getArguments().getInt(KEY_GUIDE_RES);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
