/*
 * Binds the layout R.layout.i1 to a button-like text view, a nickname input and a prompt text
 * under a LinearLayout root. inflate creates and optionally attaches the tree before calling bind.
 * bind finds the three children by id in order and either builds the binding or throws for the
 * first one missing.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

/**
 * Built-in class to enable view binding.
 */
public final class FragmentChangeCommonBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting, so the layout's root element must remain a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView affirmButton;

    @NonNull
    public final EditText nickName;

    @NonNull
    public final TextView userPrompt;

    private FragmentChangeCommonBinding(@NonNull LinearLayout rootView,
            @NonNull TextView affirmButton, @NonNull EditText nickName,
            @NonNull TextView userPrompt) {
        this.rootView = rootView;
        this.affirmButton = affirmButton;
        this.nickName = nickName;
        this.userPrompt = userPrompt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangeCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no container-derived layout params and is not
        // added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation because an attaching inflate returns parent, which
        // bind would then search and cast instead of the new root.
        View root = inflater.inflate(R.layout.i1, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeCommonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Looks up z, pd and Um in turn. The first null breaks out with id set to it, so a layout
        // missing pd reports pd and never checks Um.
        missingId: {
            id = R.id.z;
            TextView affirmButton = ViewBindings.findChildViewById(rootView, id);
            if (affirmButton == null) {
                break missingId;
            }

            id = R.id.pd;
            EditText nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.Um;
            TextView userPrompt = ViewBindings.findChildViewById(rootView, id);
            if (userPrompt == null) {
                break missingId;
            }

            return new FragmentChangeCommonBinding((LinearLayout) rootView, affirmButton, nickName,
                    userPrompt);
        }
        // Resolves the failing id to its resource name so the exception text names the view rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
