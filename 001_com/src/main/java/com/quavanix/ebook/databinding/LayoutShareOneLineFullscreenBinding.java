/*
 * Binds the R.layout.v7 view tree: a HorizontalScrollView root with eight LinearLayout share rows,
 * the same ids in the same order as the one-line share binding but without its two ImageViews.
 * Both inflate methods end in bind, which resolves each row by id and builds the binding only when
 * none is missing. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class LayoutShareOneLineFullscreenBinding implements ViewBinding {
    /**
     * Holds the object passed to bind, cast to HorizontalScrollView; getRoot returns it unchanged.
     */
    @NonNull
    private final HorizontalScrollView rootView;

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
     * Called only from bind, once all eight rows have been found.
     */
    private LayoutShareOneLineFullscreenBinding(@NonNull HorizontalScrollView rootView,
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
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareOneLineFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareOneLineFullscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that the layout's own root comes back for bind, while the parent still
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.v7, parent, false);
        // With attachToParent true, parent must be non-null; the nullable parameter is only safe
        // to leave null when this is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareOneLineFullscreenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Assigning id before each lookup keeps the failing id in place when break leaves the
            // block, and the thrown message uses that id.
            id = R.id.g2;
            // Assigning to LinearLayout casts the generic result, so a view of another class under
            // this id throws ClassCastException instead.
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

            // The HorizontalScrollView cast comes after every lookup, so a wrong root class shows
            // up only once all eight ids are present.
            return new LayoutShareOneLineFullscreenBinding((HorizontalScrollView) rootView,
                    circleFriend, copyLink, qq, qr, qzone, system, wechat, weibo);
        }
        // Reached only through a break, so id holds a real id that was not found, and
        // getResourceName can resolve it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
