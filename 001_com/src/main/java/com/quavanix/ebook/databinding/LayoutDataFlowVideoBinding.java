/*
 * Binds R.layout.J6, whose LinearLayout root is also exposed as layoutDataFlow, to its one
 * required TextView found by R.id.Ui. Both inflate overloads lead to bind. bind throws
 * NullPointerException with the resource name if that TextView is absent.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class LayoutDataFlowVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutDataFlow;

    @NonNull
    public final TextView textDataFlow;

    private LayoutDataFlowVideoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutDataFlow, @NonNull TextView textDataFlow) {
        this.rootView = rootView;
        this.layoutDataFlow = layoutDataFlow;
        this.textDataFlow = textDataFlow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDataFlowVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDataFlowVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false; attachment happens through addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.J6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDataFlowVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // layoutDataFlow and rootView refer to the same object. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout layoutDataFlow = (LinearLayout) rootView;

            // Only textDataFlow is searched for, and only below the root, so a root carrying this
            // id would not satisfy the lookup.
            id = R.id.Ui;
            TextView textDataFlow = ViewBindings.findChildViewById(rootView, id);
            if (textDataFlow == null) {
                break missingId;
            }

            return new LayoutDataFlowVideoBinding((LinearLayout) rootView, layoutDataFlow, textDataFlow);
        }
        // Reached only when the lookup broke out. id still holds R.id.Ui, whose full resource name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
