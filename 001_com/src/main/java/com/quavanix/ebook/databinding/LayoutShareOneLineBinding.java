/*
 * Wraps the view tree inflated from R.layout.u7 in a binding whose final fields hold a
 * HorizontalScrollView root, eight LinearLayout share rows and two ImageViews. Both inflate
 * methods end in bind, and a caller may also pass an already inflated root to bind directly. bind
 * looks up every child by id in a fixed order and only then calls the private constructor, so a
 * returned binding never holds a null view. The first id that cannot be found ends the call with a
 * NullPointerException naming that id.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class LayoutShareOneLineBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to HorizontalScrollView; callers reach it only
     * through getRoot.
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
    public final ImageView recommendIcon;

    @NonNull
    public final ImageView shareExtQrCode;

    @NonNull
    public final LinearLayout system;

    @NonNull
    public final LinearLayout wechat;

    @NonNull
    public final LinearLayout weibo;

    /**
     * Private, so every instance comes from bind after each argument has passed its null check.
     */
    private LayoutShareOneLineBinding(@NonNull HorizontalScrollView rootView,
            @NonNull LinearLayout circleFriend, @NonNull LinearLayout copyLink,
            @NonNull LinearLayout qq, @NonNull LinearLayout qr, @NonNull LinearLayout qzone,
            @NonNull ImageView recommendIcon, @NonNull ImageView shareExtQrCode,
            @NonNull LinearLayout system, @NonNull LinearLayout wechat,
            @NonNull LinearLayout weibo) {
        this.rootView = rootView;
        this.circleFriend = circleFriend;
        this.copyLink = copyLink;
        this.qq = qq;
        this.qr = qr;
        this.qzone = qzone;
        this.recommendIcon = recommendIcon;
        this.shareExtQrCode = shareExtQrCode;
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
    public static LayoutShareOneLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareOneLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false. The parent still supplies LayoutParams, but
        // the call returns the layout's own root instead of the parent, and bind needs that root;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.u7, parent, false);
        // Precondition: attachToParent true needs a non-null parent, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareOneLineBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The id is stored before each lookup, so when a lookup returns null and the block is
            // left, id still names the view that failed. If both g2 and x3 are absent, the message
            // names g2 because g2 is checked first.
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

            id = R.id.Xf;
            // findChildViewById is generic, so its result is cast to ImageView on assignment. A
            // view with this id but of another type throws ClassCastException rather than the
            // missing-view error.
            ImageView recommendIcon = ViewBindings.findChildViewById(rootView, id);
            if (recommendIcon == null) {
                break missingId;
            }

            id = R.id.lh;
            ImageView shareExtQrCode = ViewBindings.findChildViewById(rootView, id);
            if (shareExtQrCode == null) {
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

            // Reached only when all ten lookups succeeded; the root is cast last, so a root that
            // is not a HorizontalScrollView fails here with ClassCastException.
            return new LayoutShareOneLineBinding((HorizontalScrollView) rootView, circleFriend,
                    copyLink, qq, qr, qzone, recommendIcon, shareExtQrCode, system, wechat, weibo);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
