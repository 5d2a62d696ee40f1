/*
 * Binds the layout R.layout.g1 to four typed child views: a sent-code text, a confirm button, a
 * text for requesting a code and a code input. Instances come only from bind, reached directly or
 * through inflate after it has created and optionally attached the tree. bind verifies each id in
 * order and throws with the resource name of the first one missing.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
public final class FragmentCancellationIdentityVerifyBinding implements ViewBinding {
    /**
     * Given out by getRoot. Because bind casts the root, the layout must keep a LinearLayout at
     * its top.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView codeHadSend;

    @NonNull
    public final Button confirm;

    @NonNull
    public final TextView getVerificationCode;

    @NonNull
    public final EditText inputVerificationCode;

    /**
     * Reached only after bind has found all four views, so none of the public fields is ever null.
     */
    private FragmentCancellationIdentityVerifyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView codeHadSend, @NonNull Button confirm,
            @NonNull TextView getVerificationCode, @NonNull EditText inputVerificationCode) {
        this.rootView = rootView;
        this.codeHadSend = codeHadSend;
        this.confirm = confirm;
        this.getVerificationCode = getVerificationCode;
        this.inputVerificationCode = inputVerificationCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCancellationIdentityVerifyBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the caller to add the returned
        // root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCancellationIdentityVerifyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to true would make the inflater return parent, so attaching is
        // done separately and bind always gets the new root.
        View root = inflater.inflate(R.layout.g1, parent, false);
        if (attachToParent) {
            // Setting attachToParent to true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCancellationIdentityVerifyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Checks s2, j3, g6 and y8 in that order. A null result breaks to the error path with id
        // holding that id, so if s2 is absent the message names s2 even when others are also
        // missing.
        missingId: {
            id = R.id.s2;
            TextView codeHadSend = ViewBindings.findChildViewById(rootView, id);
            if (codeHadSend == null) {
                break missingId;
            }

            id = R.id.j3;
            Button confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.g6;
            TextView getVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (getVerificationCode == null) {
                break missingId;
            }

            id = R.id.y8;
            EditText inputVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (inputVerificationCode == null) {
                break missingId;
            }

            return new FragmentCancellationIdentityVerifyBinding((LinearLayout) rootView,
                    codeHadSend, confirm, getVerificationCode, inputVerificationCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
