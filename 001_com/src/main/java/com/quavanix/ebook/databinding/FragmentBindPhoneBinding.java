/*
 * Binds the layout R.layout.f1, a LinearLayout holding a confirm button, a verification-code text,
 * two input fields and a title, to typed fields. inflate builds the tree, attaches it to a parent
 * only when asked, and passes the root to bind. bind checks each of the five children in order and
 * either constructs the binding or throws, naming the first absent id.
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
public final class FragmentBindPhoneBinding implements ViewBinding {
    /**
     * Returned by getRoot and filled by casting the inflated root, so the layout's top element
     * must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button confirm;

    /**
     * The view with id g6 must be a TextView or a subclass of it; otherwise bind's assignment from
     * the generic lookup throws ClassCastException.
     */
    @NonNull
    public final TextView getVerificationCode;

    @NonNull
    public final EditText inputPhone;

    @NonNull
    public final EditText inputVerificationCode;

    @NonNull
    public final TextView title;

    private FragmentBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button confirm,
            @NonNull TextView getVerificationCode, @NonNull EditText inputPhone,
            @NonNull EditText inputVerificationCode, @NonNull TextView title) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.getVerificationCode = getVerificationCode;
        this.inputPhone = inputPhone;
        this.inputVerificationCode = inputVerificationCode;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the new tree is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so the returned view is the layout's root, which bind
        // needs to search and cast.
        View root = inflater.inflate(R.layout.f1, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; null throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBindPhoneBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run j3, g6, x8, y8, Zi. The first null breaks out with id still set to it, so a
        // layout lacking both x8 and Zi reports only x8.
        missingId: {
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

            id = R.id.x8;
            EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
            if (inputPhone == null) {
                break missingId;
            }

            id = R.id.y8;
            EditText inputVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (inputVerificationCode == null) {
                break missingId;
            }

            id = R.id.Zi;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FragmentBindPhoneBinding((LinearLayout) rootView, confirm,
                    getVerificationCode, inputPhone, inputVerificationCode, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
