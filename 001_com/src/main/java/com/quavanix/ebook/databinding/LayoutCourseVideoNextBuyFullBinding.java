/*
 * Wraps layout R.layout.E6 in a holder that exposes its ConstraintLayout root and one required
 * LinearLayout below it. Both inflate overloads end in bind. bind casts the root, looks up the
 * child by R.id.Sa, and either builds the holder or throws NullPointerException naming the missing
 * resource.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class LayoutCourseVideoNextBuyFullBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind takes it from the cast root instead of from
     * a lookup.
     */
    @NonNull
    public final ConstraintLayout guidedPurchaseContainer;

    @NonNull
    public final LinearLayout llBuy;

    private LayoutCourseVideoNextBuyFullBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout guidedPurchaseContainer, @NonNull LinearLayout llBuy) {
        this.rootView = rootView;
        this.guidedPurchaseContainer = guidedPurchaseContainer;
        this.llBuy = llBuy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCourseVideoNextBuyFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCourseVideoNextBuyFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the attach flag fixed at false lets parent supply layout params while
        // leaving the view detached. The view is then added by hand, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.E6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCourseVideoNextBuyFullBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ConstraintLayout guidedPurchaseContainer = (ConstraintLayout) rootView;

            // id is set before each lookup so that, after a break, it still holds the id of the
            // view that was not found, for the message below.
            id = R.id.Sa;
            LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
            if (llBuy == null) {
                break missingId;
            }

            return new LayoutCourseVideoNextBuyFullBinding((ConstraintLayout) rootView, guidedPurchaseContainer,
                    llBuy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
