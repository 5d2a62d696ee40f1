/*
 * Binds the layout R.layout.h1 to a shaped text view, a state switch layout and a WebView under a
 * LinearLayout root. inflate creates the tree, attaches it to a parent only if asked, and then
 * calls bind. bind looks up the three ids in order and either returns a complete binding or
 * throws, naming the missing one.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;

/**
 * Built-in class to enable view binding.
 */
public final class FragmentCancellationNoticeBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind requires the layout's root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView agreementNotice;

    @NonNull
    public final StateSwitchLayout stateSwitchLayout;

    /**
     * The view with id qo must be a WebView or subclass, since bind assigns the generic lookup
     * result to this type.
     */
    @NonNull
    public final WebView webView;

    private FragmentCancellationNoticeBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView agreementNotice, @NonNull StateSwitchLayout stateSwitchLayout,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.agreementNotice = agreementNotice;
        this.stateSwitchLayout = stateSwitchLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCancellationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCancellationNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflate call so the returned view is the new root that bind
        // searches and casts, not the parent.
        View root = inflater.inflate(R.layout.h1, parent, false);
        if (attachToParent) {
            // Setting attachToParent to true requires a non-null parent; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCancellationNoticeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The order is C, ai, qo. A null lookup leaves id at that value and jumps to the message
        // code, so a missing WebView alone is reported as qo.
        missingId: {
            id = R.id.C;
            ShapeTextView agreementNotice = ViewBindings.findChildViewById(rootView, id);
            if (agreementNotice == null) {
                break missingId;
            }

            id = R.id.ai;
            StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateSwitchLayout == null) {
                break missingId;
            }

            id = R.id.qo;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new FragmentCancellationNoticeBinding((LinearLayout) rootView, agreementNotice,
                    stateSwitchLayout, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
