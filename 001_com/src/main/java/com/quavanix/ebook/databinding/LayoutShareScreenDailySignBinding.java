/*
 * Binds the R.layout.w7 view tree: a LinearLayout root holding fifteen children of mixed types.
 * These are image views (one AppCompatImageView, one RoundImageView, one plain ImageView), two
 * LinearLayout groups, text views of two classes (TextView and ShareSongYaTextView), and three
 * bare Views. Both inflate methods end in bind, which finds every child by id in declaration order
 * and creates the binding only when all fifteen are present. Field types decide what each lookup
 * is cast to, so changing a view's class in the layout means changing the matching field and
 * constructor parameter here.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.sharesdk.widget.ShareSongYaTextView;
import com.quavanix.ebook.widget.image.RoundImageView;

public final class LayoutShareScreenDailySignBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout; it is not among the fifteen id lookups.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final RoundImageView ivRepresentative;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llRepresentative;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final ShareSongYaTextView tvFirst;

    @NonNull
    public final TextView tvRepresentativeName;

    @NonNull
    public final ShareSongYaTextView tvSecond;

    @NonNull
    public final ShareSongYaTextView tvThird;

    @NonNull
    public final TextView tvWeek;

    @NonNull
    public final TextView tvYearMonth;

    /**
     * These three are typed only as View, so any view class under their ids is accepted.
     */
    @NonNull
    public final View vFirstLine;

    @NonNull
    public final View vSecondLine;

    @NonNull
    public final View vSpace;

    /**
     * Private, with parameters in the same order as the lookups in bind; swapping two of the same
     * type would wire fields to the wrong views without any error.
     */
    private LayoutShareScreenDailySignBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivCover, @NonNull RoundImageView ivRepresentative,
            @NonNull ImageView ivShare, @NonNull LinearLayout llDate,
            @NonNull LinearLayout llRepresentative, @NonNull TextView tvDay,
            @NonNull ShareSongYaTextView tvFirst, @NonNull TextView tvRepresentativeName,
            @NonNull ShareSongYaTextView tvSecond, @NonNull ShareSongYaTextView tvThird,
            @NonNull TextView tvWeek, @NonNull TextView tvYearMonth, @NonNull View vFirstLine,
            @NonNull View vSecondLine, @NonNull View vSpace) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivRepresentative = ivRepresentative;
        this.ivShare = ivShare;
        this.llDate = llDate;
        this.llRepresentative = llRepresentative;
        this.tvDay = tvDay;
        this.tvFirst = tvFirst;
        this.tvRepresentativeName = tvRepresentativeName;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvWeek = tvWeek;
        this.tvYearMonth = tvYearMonth;
        this.vFirstLine = vFirstLine;
        this.vSecondLine = vSecondLine;
        this.vSpace = vSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareScreenDailySignBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no LayoutParams from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareScreenDailySignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is deliberately not passed through. Passing true would make inflate
        // return the parent, and bind would then search the parent instead of this layout's root.
        View root = inflater.inflate(R.layout.w7, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareScreenDailySignBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each id is written before its lookup, so after a break it names the view that was
            // not found. If W8 and k9 are both absent, only W8 is reported.
            id = R.id.W8;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.k9;
            // The generic lookup is cast to RoundImageView here. A view of another class under k9
            // throws ClassCastException, not the missing-view NullPointerException.
            RoundImageView ivRepresentative = ViewBindings.findChildViewById(rootView, id);
            if (ivRepresentative == null) {
                break missingId;
            }

            id = R.id.o9;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.Ya;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.kb;
            LinearLayout llRepresentative = ViewBindings.findChildViewById(rootView, id);
            if (llRepresentative == null) {
                break missingId;
            }

            id = R.id.pk;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.yk;
            // tvFirst, tvSecond and tvThird must be ShareSongYaTextView or a subclass in the
            // layout; tvDay, tvWeek and tvYearMonth accept any TextView.
            ShareSongYaTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvFirst == null) {
                break missingId;
            }

            id = R.id.tl;
            TextView tvRepresentativeName = ViewBindings.findChildViewById(rootView, id);
            if (tvRepresentativeName == null) {
                break missingId;
            }

            id = R.id.xl;
            ShareSongYaTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.Rl;
            ShareSongYaTextView tvThird = ViewBindings.findChildViewById(rootView, id);
            if (tvThird == null) {
                break missingId;
            }

            id = R.id.dm;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            id = R.id.mm;
            TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvYearMonth == null) {
                break missingId;
            }

            id = R.id.an;
            // Typed View, so for this and the next two lookups only absence fails; no cast can
            // fail here.
            View vFirstLine = ViewBindings.findChildViewById(rootView, id);
            if (vFirstLine == null) {
                break missingId;
            }

            id = R.id.cn;
            View vSecondLine = ViewBindings.findChildViewById(rootView, id);
            if (vSecondLine == null) {
                break missingId;
            }

            id = R.id.dn;
            View vSpace = ViewBindings.findChildViewById(rootView, id);
            if (vSpace == null) {
                break missingId;
            }

            // Runs only after all fifteen lookups succeeded; the LinearLayout cast of the root is
            // the last check that can fail.
            return new LayoutShareScreenDailySignBinding((LinearLayout) rootView, ivCover,
                    ivRepresentative, ivShare, llDate, llRepresentative, tvDay, tvFirst,
                    tvRepresentativeName, tvSecond, tvThird, tvWeek, tvYearMonth, vFirstLine,
                    vSecondLine, vSpace);
        }
        // getResourceName maps the failing int id to its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
