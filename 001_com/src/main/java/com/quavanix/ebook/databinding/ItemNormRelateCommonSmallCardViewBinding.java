/*
 * Binds the R.layout.z5 small card, whose root is a ConstraintLayout. Most fields are views found
 * by ID, but includedBottom is a nested ItemCardInfoNormRelateBinding built from an included
 * subtree. smallCardLayout is the root itself. bind fills the fields in a fixed order, delegating
 * the included part to the nested binding's own bind, and throws at the first ID it cannot find.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.waterMark.NewWaterMarkCardView;
import com.quavanix.ebook.ui.base.waterMark.WaterMarkSmallView;

public final class ItemNormRelateCommonSmallCardViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a binding object, not a View. The views of the included subtree are reached through
     * that binding's own fields.
     */
    @NonNull
    public final ItemCardInfoNormRelateBinding includedBottom;

    @NonNull
    public final ImageView smallCardAdMark;

    @NonNull
    public final ImageView smallCardImage;

    /**
     * Not looked up by ID. bind assigns the cast root here, so this field and getRoot are the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout smallCardLayout;

    @NonNull
    public final TextView smallCardTitle;

    /**
     * Two different watermark view classes are bound: this one under R.id.Qh, and waterMark under
     * R.id.lo.
     */
    @NonNull
    public final WaterMarkSmallView smallCardWaterMark;

    @NonNull
    public final NewWaterMarkCardView waterMark;

    private ItemNormRelateCommonSmallCardViewBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull ItemCardInfoNormRelateBinding includedBottom,
                                                     @NonNull ImageView smallCardAdMark,
                                                     @NonNull ImageView smallCardImage,
                                                     @NonNull ConstraintLayout smallCardLayout,
                                                     @NonNull TextView smallCardTitle,
                                                     @NonNull WaterMarkSmallView smallCardWaterMark,
                                                     @NonNull NewWaterMarkCardView waterMark) {
        this.rootView = rootView;
        this.includedBottom = includedBottom;
        this.smallCardAdMark = smallCardAdMark;
        this.smallCardImage = smallCardImage;
        this.smallCardLayout = smallCardLayout;
        this.smallCardTitle = smallCardTitle;
        this.smallCardWaterMark = smallCardWaterMark;
        this.waterMark = waterMark;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNormRelateCommonSmallCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNormRelateCommonSmallCardViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // The parent only supplies layout params. When attachToParent is true, the root is added
        // by hand, and parent must not be null.
        View root = inflater.inflate(R.layout.z5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNormRelateCommonSmallCardViewBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks here with id still holding the failing ID. The exception after the
        // block names it.
        missingId: {
            id = R.id.d8;
            // R.id.d8 is fetched as a plain View so that the nested binding, not this method,
            // decides how to read that subtree.
            View includedBottom = ViewBindings.findChildViewById(rootView, id);
            if (includedBottom == null) {
                break missingId;
            }
            // The nested bind runs at once, before the remaining lookups. Any exception it throws
            // leaves this method unchanged, in place of this method's own missing-view message.
            ItemCardInfoNormRelateBinding binding_includedBottom = ItemCardInfoNormRelateBinding.bind(includedBottom);

            id = R.id.Eh;
            ImageView smallCardAdMark = ViewBindings.findChildViewById(rootView, id);
            if (smallCardAdMark == null) {
                break missingId;
            }

            id = R.id.Hh;
            ImageView smallCardImage = ViewBindings.findChildViewById(rootView, id);
            if (smallCardImage == null) {
                break missingId;
            }

            // The root cast happens after three lookups. A root that is not a ConstraintLayout
            // fails here with ClassCastException, and the later IDs are never searched.
            ConstraintLayout smallCardLayout = (ConstraintLayout) rootView;

            id = R.id.Ph;
            TextView smallCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (smallCardTitle == null) {
                break missingId;
            }

            id = R.id.Qh;
            WaterMarkSmallView smallCardWaterMark = ViewBindings.findChildViewById(rootView, id);
            if (smallCardWaterMark == null) {
                break missingId;
            }

            id = R.id.lo;
            // The view found under R.id.lo must be a NewWaterMarkCardView or a subclass, or the
            // assignment throws ClassCastException.
            NewWaterMarkCardView waterMark = ViewBindings.findChildViewById(rootView, id);
            if (waterMark == null) {
                break missingId;
            }

            return new ItemNormRelateCommonSmallCardViewBinding((ConstraintLayout) rootView,
                    binding_includedBottom, smallCardAdMark, smallCardImage, smallCardLayout,
                    smallCardTitle, smallCardWaterMark, waterMark);
        }
        // Reached only from a break. The message names the first of R.id.d8, Eh, Hh, Ph, Qh or lo
        // that was found missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
