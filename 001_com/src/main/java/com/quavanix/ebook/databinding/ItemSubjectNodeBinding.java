/*
 * Holds typed references to the views of a subject item layout whose root is a
 * CardExposureVerticalLayout. inflate builds R.layout.a6 and passes the new root to bind. bind
 * looks up eight required children by id and then either builds the binding or throws, naming the
 * first id it could not find. Callers read the public final fields, each of which is set once in
 * the private constructor.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.CardExposureVerticalLayout;

public final class ItemSubjectNodeBinding implements ViewBinding {
    @NonNull
    private final CardExposureVerticalLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root view once and passes it for
     * both constructor arguments.
     */
    @NonNull
    public final CardExposureVerticalLayout cardExposureLayout;

    @NonNull
    public final TextView coverTitle;

    @NonNull
    public final LinearLayout subjectContainer;

    @NonNull
    public final TextView subjectCorner;

    @NonNull
    public final ImageView subjectImageShadow;

    @NonNull
    public final ImageView subjectImg;

    @NonNull
    public final LinearLayout subjectInfoContainer;

    @NonNull
    public final TextView subjectPubtime;

    @NonNull
    public final ImageView subjectTag;

    private ItemSubjectNodeBinding(@NonNull CardExposureVerticalLayout rootView,
            @NonNull CardExposureVerticalLayout cardExposureLayout, @NonNull TextView coverTitle,
            @NonNull LinearLayout subjectContainer, @NonNull TextView subjectCorner,
            @NonNull ImageView subjectImageShadow, @NonNull ImageView subjectImg,
            @NonNull LinearLayout subjectInfoContainer, @NonNull TextView subjectPubtime,
            @NonNull ImageView subjectTag) {
        this.rootView = rootView;
        this.cardExposureLayout = cardExposureLayout;
        this.coverTitle = coverTitle;
        this.subjectContainer = subjectContainer;
        this.subjectCorner = subjectCorner;
        this.subjectImageShadow = subjectImageShadow;
        this.subjectImg = subjectImg;
        this.subjectInfoContainer = subjectInfoContainer;
        this.subjectPubtime = subjectPubtime;
        this.subjectTag = subjectTag;
    }

    @Override
    @NonNull
    public CardExposureVerticalLayout getRoot() {
        return rootView;
    }

    /**
     * Ids are checked in a fixed order, from E3 to pi, and checking stops at the first one absent.
     * When several children are missing, only the earliest in this order is reported.
     */
    @NonNull
    public static ItemSubjectNodeBinding bind(@NonNull View view) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Leaving this labelled block by break skips the return and falls through to the throw
        // below, with id still holding the id whose lookup failed. Java keeps labels apart from
        // variables, so the label and the string below can share a name.
        missingId: {
            // This cast runs before any lookup, so a root of another type throws
            // ClassCastException even when every child is present.
            CardExposureVerticalLayout cardExposureLayout = (CardExposureVerticalLayout) view;

            id = R.id.E3;
            TextView coverTitle = ViewBindings.findChildViewById(view, id);
            if (coverTitle == null) {
                break missingId;
            }

            id = R.id.gi;
            LinearLayout subjectContainer = ViewBindings.findChildViewById(view, id);
            // Example: coverTitle is found but no child has id R.id.gi. The lookup returns null,
            // the block breaks with id equal to R.id.gi, and the message names that resource.
            if (subjectContainer == null) {
                break missingId;
            }

            id = R.id.hi;
            TextView subjectCorner = ViewBindings.findChildViewById(view, id);
            if (subjectCorner == null) {
                break missingId;
            }

            id = R.id.li;
            ImageView subjectImageShadow = ViewBindings.findChildViewById(view, id);
            if (subjectImageShadow == null) {
                break missingId;
            }

            id = R.id.mi;
            ImageView subjectImg = ViewBindings.findChildViewById(view, id);
            if (subjectImg == null) {
                break missingId;
            }

            id = R.id.ni;
            LinearLayout subjectInfoContainer = ViewBindings.findChildViewById(view, id);
            if (subjectInfoContainer == null) {
                break missingId;
            }

            id = R.id.oi;
            TextView subjectPubtime = ViewBindings.findChildViewById(view, id);
            if (subjectPubtime == null) {
                break missingId;
            }

            id = R.id.pi;
            ImageView subjectTag = ViewBindings.findChildViewById(view, id);
            if (subjectTag == null) {
                break missingId;
            }

            return new ItemSubjectNodeBinding((CardExposureVerticalLayout) view,
                    cardExposureLayout, coverTitle, subjectContainer, subjectCorner,
                    subjectImageShadow, subjectImg, subjectInfoContainer, subjectPubtime,
                    subjectTag);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows a readable name rather than a bare integer.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSubjectNodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubjectNodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout parameters while still
        // returning the new root for bind. With true, inflate would return parent instead.
        View root = inflater.inflate(R.layout.a6, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
