/*
 * Binds the R.layout.x7 view tree: a LinearLayout root with eight LinearLayout share rows, found
 * by the same ids and in the same order as the fullscreen one-line binding. Only the root class
 * differs. The inflate methods hand the inflated root to bind, which either returns a binding with
 * every row set or throws a NullPointerException naming the first id it could not find.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class LayoutSpecialShareChildNormalQrBinding implements ViewBinding {
    /**
     * Cast to LinearLayout in bind; returned by getRoot and not looked up by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout circleFriend;

    @NonNull
    public final LinearLayout copyLink;

    @NonNull
    public final LinearLayout qq;

    @NonNull
    public final LinearLayout qr;

    @NonNull
    public final LinearLayout qzone;

    @NonNull
    public final LinearLayout system;

    @NonNull
    public final LinearLayout wechat;

    @NonNull
    public final LinearLayout weibo;

    /**
     * Private, so the only way to build one is through bind's checked lookups.
     */
    private LayoutSpecialShareChildNormalQrBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout circleFriend, @NonNull LinearLayout copyLink,
            @NonNull LinearLayout qq, @NonNull LinearLayout qr, @NonNull LinearLayout qzone,
            @NonNull LinearLayout system, @NonNull LinearLayout wechat,
            @NonNull LinearLayout weibo) {
        this.rootView = rootView;
        this.circleFriend = circleFriend;
        this.copyLink = copyLink;
        this.qq = qq;
        this.qr = qr;
        this.qzone = qzone;
        this.system = system;
        this.wechat = wechat;
        this.weibo = weibo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpecialShareChildNormalQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpecialShareChildNormalQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view as this layout's root for bind, even when a parent is
        // given for LayoutParams.
        View root = inflater.inflate(R.layout.x7, parent, false);
        // Calling with attachToParent true and a null parent reaches addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpecialShareChildNormalQrBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup so that the exception after the block reports the view
            // that failed, not the last one tried.
            id = R.id.g2;
            LinearLayout circleFriend = ViewBindings.findChildViewById(rootView, id);
            if (circleFriend == null) {
                break missingId;
            }

            id = R.id.x3;
            LinearLayout copyLink = ViewBindings.findChildViewById(rootView, id);
            if (copyLink == null) {
                break missingId;
            }

            id = R.id.Ef;
            // The lookup result is cast to LinearLayout by assignment; a view of another class
            // under Ef fails with ClassCastException.
            LinearLayout qq = ViewBindings.findChildViewById(rootView, id);
            if (qq == null) {
                break missingId;
            }

            id = R.id.Gf;
            LinearLayout qr = ViewBindings.findChildViewById(rootView, id);
            if (qr == null) {
                break missingId;
            }

            id = R.id.Nf;
            LinearLayout qzone = ViewBindings.findChildViewById(rootView, id);
            if (qzone == null) {
                break missingId;
            }

            id = R.id.Ai;
            LinearLayout system = ViewBindings.findChildViewById(rootView, id);
            if (system == null) {
                break missingId;
            }

            id = R.id.ro;
            LinearLayout wechat = ViewBindings.findChildViewById(rootView, id);
            if (wechat == null) {
                break missingId;
            }

            id = R.id.uo;
            LinearLayout weibo = ViewBindings.findChildViewById(rootView, id);
            if (weibo == null) {
                break missingId;
            }

            // All eight rows are non-null here; the root cast to LinearLayout is the only check
            // left.
            return new LayoutSpecialShareChildNormalQrBinding((LinearLayout) rootView, circleFriend,
                    copyLink, qq, qr, qzone, system, wechat, weibo);
        }
        // Converts the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
