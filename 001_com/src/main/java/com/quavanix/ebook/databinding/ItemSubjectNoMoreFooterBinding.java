/*
 * Wraps a view whose root is a SubjectDetailMoreSubjectLayout and gives it back through getRoot.
 * The binding looks up no child views, so binding is only a null check followed by a cast.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.SubjectDetailMoreSubjectLayout;

public final class ItemSubjectNoMoreFooterBinding implements ViewBinding {
    @NonNull
    private final SubjectDetailMoreSubjectLayout rootView;

    private ItemSubjectNoMoreFooterBinding(@NonNull SubjectDetailMoreSubjectLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemSubjectNoMoreFooterBinding bind(@NonNull View rootView) {
        // This explicit check is needed because bind does no child lookups that would fail first.
        // A null view throws NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type fails here with ClassCastException.
        return new ItemSubjectNoMoreFooterBinding((SubjectDetailMoreSubjectLayout) rootView);
    }

    @NonNull
    public static ItemSubjectNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubjectNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root, which bind needs, while parent
        // still supplies its layout parameters. If attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.Z5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public SubjectDetailMoreSubjectLayout getRoot() {
        return rootView;
    }
}
