/*
 * Holds typed references to the thirteen required views below the LinearLayout root inflated from
 * R.layout.G6. These include a RoundImageView, an AppCompatImageView, an AppCompatTextView,
 * several TextViews and three plain Views. inflate feeds into bind, which looks each one up by id
 * in declaration order. The first one that is absent aborts with a NullPointerException naming its
 * resource. A holder therefore exists only when all thirteen were found, and getRoot hands back
 * the LinearLayout for adding to a hierarchy.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.image.RoundImageView;

public final class LayoutDailyDetailPosterBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is not one of the looked-up views, since findChildViewById searches
     * below the root rather than matching the root itself.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivAuthor;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final LinearLayout llUser;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvThird;

    @NonNull
    public final AppCompatTextView tvWeek;

    @NonNull
    public final TextView tvYearMonth;

    @NonNull
    public final View vFirstLine;

    @NonNull
    public final View vSecondLine;

    @NonNull
    public final View vSpace;

    private LayoutDailyDetailPosterBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivAuthor,
            @NonNull AppCompatImageView ivCover, @NonNull LinearLayout llUser, @NonNull TextView tvDay,
            @NonNull TextView tvFirst, @NonNull TextView tvName, @NonNull TextView tvSecond,
            @NonNull TextView tvThird, @NonNull AppCompatTextView tvWeek, @NonNull TextView tvYearMonth,
            @NonNull View vFirstLine, @NonNull View vSecondLine, @NonNull View vSpace) {
        this.rootView = rootView;
        this.ivAuthor = ivAuthor;
        this.ivCover = ivCover;
        this.llUser = llUser;
        this.tvDay = tvDay;
        this.tvFirst = tvFirst;
        this.tvName = tvName;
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
    public static LayoutDailyDetailPosterBinding inflate(@NonNull LayoutInflater inflater) {
        // Use for standalone inflation: delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDailyDetailPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent can still supply layout params. When attachToParent is true,
        // parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.G6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDailyDetailPosterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id assignment comes before its lookup. The error path after the block reads id,
            // so swapping the pair would report the wrong name.
            id = R.id.P8;
            RoundImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthor == null) {
                break missingId;
            }

            id = R.id.W8;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.qb;
            LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
            if (llUser == null) {
                break missingId;
            }

            id = R.id.pk;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.yk;
            TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvFirst == null) {
                break missingId;
            }

            id = R.id.Sk;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.xl;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.Rl;
            TextView tvThird = ViewBindings.findChildViewById(rootView, id);
            if (tvThird == null) {
                break missingId;
            }

            id = R.id.dm;
            // tvWeek is typed AppCompatTextView while its siblings are TextView. findChildViewById
            // is generic, so a view of another type found under this id only fails as a
            // ClassCastException at this assignment.
            AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            id = R.id.mm;
            TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvYearMonth == null) {
                break missingId;
            }

            id = R.id.an;
            View vFirstLine = ViewBindings.findChildViewById(rootView, id);
            if (vFirstLine == null) {
                break missingId;
            }

            id = R.id.cn;
            View vSecondLine = ViewBindings.findChildViewById(rootView, id);
            if (vSecondLine == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor call below means all thirteen views were
            // found.
            id = R.id.dn;
            View vSpace = ViewBindings.findChildViewById(rootView, id);
            if (vSpace == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, otherwise
            // ClassCastException is thrown even though every child was found.
            return new LayoutDailyDetailPosterBinding((LinearLayout) rootView, ivAuthor, ivCover, llUser, tvDay,
                    tvFirst, tvName, tvSecond, tvThird, tvWeek, tvYearMonth, vFirstLine, vSecondLine, vSpace);
        }
        // Turns id into its full resource name. For example, if only tvThird is absent, the
        // message names the resource behind R.id.Rl.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
