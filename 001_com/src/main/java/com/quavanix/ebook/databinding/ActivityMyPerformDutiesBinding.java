/*
 * Holds typed references to the views of layout R.layout.y, so screen code can reach them without
 * repeated lookups. Either inflate overload builds the tree and passes its root to bind. bind
 * fetches twenty required children by id and then calls the private constructor, which is the only
 * place an instance is made. If any required child is absent, bind throws instead of returning a
 * partly filled object.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bratetia.android.library.watermark.WaterMarkView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quavanix.ebook.R;

/**
 * view Binding
 */
public final class ActivityMyPerformDutiesBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. bind casts it to FrameLayout only after every
   * child lookup succeeds.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final WaterMarkView mWaterMarkView;

  @NonNull
  public final View marginVertical;

  @NonNull
  public final TextView motion;

  @NonNull
  public final TextView newsArticles;

  @NonNull
  public final TextView statement;

  @NonNull
  public final TextView suggestion;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBarFromStrd;

  @NonNull
  public final TextView tvMotionNumber;

  @NonNull
  public final TextView tvNewsArticlesNumber;

  @NonNull
  public final TextView tvStatementNumber;

  @NonNull
  public final TextView tvSuggestionNumber;

  @NonNull
  public final View vertical;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only stores what bind hands over. All lookup and null checking happens in bind, which passes
   * the views in field order.
   */
  private ActivityMyPerformDutiesBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView channelName, @NonNull LinearLayout container, @NonNull ImageView ivBack,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
      @NonNull WaterMarkView mWaterMarkView, @NonNull View marginVertical,
      @NonNull TextView motion, @NonNull TextView newsArticles, @NonNull TextView statement,
      @NonNull TextView suggestion, @NonNull TabLayout tabLayout, @NonNull TextView title,
      @NonNull FrameLayout titleBarFromStrd, @NonNull TextView tvMotionNumber,
      @NonNull TextView tvNewsArticlesNumber, @NonNull TextView tvStatementNumber,
      @NonNull TextView tvSuggestionNumber, @NonNull View vertical, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.channelName = channelName;
    this.container = container;
    this.ivBack = ivBack;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mWaterMarkView = mWaterMarkView;
    this.marginVertical = marginVertical;
    this.motion = motion;
    this.newsArticles = newsArticles;
    this.statement = statement;
    this.suggestion = suggestion;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleBarFromStrd = titleBarFromStrd;
    this.tvMotionNumber = tvMotionNumber;
    this.tvNewsArticlesNumber = tvNewsArticlesNumber;
    this.tvStatementNumber = tvStatementNumber;
    this.tvSuggestionNumber = tvSuggestionNumber;
    this.vertical = vertical;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the exact view that bind received, so the tree the caller attaches is the one these
   * fields point into.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left unattached, and its XML layout params are not applied against
   * any parent.
   */
  @NonNull
  public static ActivityMyPerformDutiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPerformDutiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build the root's layout params, but attach stays
    // false so that inflate returns the layout itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.y, parent, false);
    // When attachToParent is true, the parent must be non-null or addView throws
    // NullPointerException. The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPerformDutiesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it is still the id of the view that
    // was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path, so reaching
    // the return inside it means all twenty views were found.
    missingId: {
      id = R.id.M;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when nothing matches. Lookups run in this fixed order, so only the first missing view
      // is reported.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.X1;
      // The generic result is cast to the declared type at assignment, so a view with this id but
      // of an unrelated class throws ClassCastException here instead of counting as missing.
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.p3;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.R8;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.Mb;
      CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.Rb;
      WaterMarkView mWaterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (mWaterMarkView == null) {
        break missingId;
      }

      id = R.id.uc;
      // Typed as plain View, so any view class carrying this id is accepted. The same holds for
      // vertical below.
      View marginVertical = ViewBindings.findChildViewById(rootView, id);
      if (marginVertical == null) {
        break missingId;
      }

      id = R.id.Uc;
      TextView motion = ViewBindings.findChildViewById(rootView, id);
      if (motion == null) {
        break missingId;
      }

      id = R.id.ld;
      TextView newsArticles = ViewBindings.findChildViewById(rootView, id);
      if (newsArticles == null) {
        break missingId;
      }

      id = R.id.ci;
      TextView statement = ViewBindings.findChildViewById(rootView, id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.wi;
      TextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      id = R.id.Gi;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.Zi;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ej;
      FrameLayout titleBarFromStrd = ViewBindings.findChildViewById(rootView, id);
      if (titleBarFromStrd == null) {
        break missingId;
      }

      id = R.id.Rk;
      TextView tvMotionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionNumber == null) {
        break missingId;
      }

      id = R.id.Uk;
      TextView tvNewsArticlesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsArticlesNumber == null) {
        break missingId;
      }

      id = R.id.Il;
      TextView tvStatementNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementNumber == null) {
        break missingId;
      }

      id = R.id.Ol;
      TextView tvSuggestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionNumber == null) {
        break missingId;
      }

      id = R.id.in;
      View vertical = ViewBindings.findChildViewById(rootView, id);
      if (vertical == null) {
        break missingId;
      }

      id = R.id.Mn;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Because the root cast comes last, a wrong root type shows up as ClassCastException, never
      // as a missing-view message.
      return new ActivityMyPerformDutiesBinding((FrameLayout) rootView, appBarLayout, channelName,
          container, ivBack, mCollapsingToolbarLayout, mWaterMarkView, marginVertical, motion,
          newsArticles, statement, suggestion, tabLayout, title, titleBarFromStrd, tvMotionNumber,
          tvNewsArticlesNumber, tvStatementNumber, tvSuggestionNumber, vertical, viewPager2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name;
    // for example, a failed first lookup reports the name of R.id.M.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
