/*
 * Wraps the view tree of R.layout.i, rooted at a ConstraintLayout, in typed fields for back and
 * menu icons, a title, a FrameLayout toolbar and a WebViewContainer. Both inflate overloads end in
 * bind, which looks up back, menu, title, toolbar and webView in that order and throws on the
 * first absent one. Unlike the state-layout bindings, the root is exposed only through getRoot.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.post.news.base.web.WebViewContainer;

public final class ActivityEpaperBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView menu;

    @NonNull
    public final TextView title;

    /**
     * Found as a descendant by its own ID, so it is a view separate from the root.
     */
    @NonNull
    public final FrameLayout toolbar;

    @NonNull
    public final WebViewContainer webView;

    private ActivityEpaperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
                                  @NonNull ImageView menu, @NonNull TextView title,
                                  @NonNull FrameLayout toolbar, @NonNull WebViewContainer webView) {
        this.rootView = rootView;
        this.back = back;
        this.menu = menu;
        this.title = title;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; addView then attaches when asked, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.i, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEpaperBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the ID that was
        // not found.
        missingId:
        {
            id = R.id.s0;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.Ac;
            ImageView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.Zi;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.nj;
            FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.oo;
            WebViewContainer webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // All five children were found; the root is cast to ConstraintLayout, which throws
            // ClassCastException for any other root type.
            return new ActivityEpaperBinding((ConstraintLayout) rootView, back, menu, title,
                    toolbar, webView);
        }
        // For example, with back present but no R.id.Ac view, id is R.id.Ac and its resource name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
