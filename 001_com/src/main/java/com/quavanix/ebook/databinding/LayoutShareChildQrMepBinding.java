/*
 * Gives typed access to the views of layout R.layout.n7: a LinearLayout root plus four
 * LinearLayout views, circleFriend, saveAlbum, wechat and weibo. The inflate methods create the
 * view tree and pass it to bind, and bind can also wrap a tree inflated elsewhere. bind looks the
 * four ids up in a fixed order and builds the object only when every lookup succeeds, so no public
 * field of a binding is null.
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

public final class LayoutShareChildQrMepBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout circleFriend;

    @NonNull
    public final LinearLayout saveAlbum;

    @NonNull
    public final LinearLayout wechat;

    @NonNull
    public final LinearLayout weibo;

    private LayoutShareChildQrMepBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout circleFriend,
            @NonNull LinearLayout saveAlbum, @NonNull LinearLayout wechat, @NonNull LinearLayout weibo) {
        this.rootView = rootView;
        this.circleFriend = circleFriend;
        this.saveAlbum = saveAlbum;
        this.wechat = wechat;
        this.weibo = weibo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareChildQrMepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareChildQrMepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout params, but returns
        // the layout's own root rather than parent, and the attaching is then done by hand.
        // Passing true needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.n7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareChildQrMepBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can report its name.
        int id;
        // A null lookup breaks out of this labelled block with id still set, so the code after the
        // block runs only on failure and reports the first missing view in lookup order.
        missingId: {
            id = R.id.g2;
            LinearLayout circleFriend = ViewBindings.findChildViewById(rootView, id);
            if (circleFriend == null) {
                break missingId;
            }

            id = R.id.Sg;
            LinearLayout saveAlbum = ViewBindings.findChildViewById(rootView, id);
            if (saveAlbum == null) {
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

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            return new LayoutShareChildQrMepBinding((LinearLayout) rootView, circleFriend, saveAlbum, wechat, weibo);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
