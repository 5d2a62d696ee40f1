/*
 * Binds layout n5, a LinearLayout root carrying share, subscribe and subscribed text views, two
 * LinearLayouts, a description TextView, and SongYaTextView fields for time and title. inflate
 * passes the new tree to bind. bind resolves all eight children in the order the fields are
 * declared and builds the object only when every one is present, so none of the public fields is
 * null.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class ItemLiveForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ilfBtShare;

  @NonNull
  public final TextView ilfBtSubscribe;

  @NonNull
  public final TextView ilfBtSubscribed;

  @NonNull
  public final LinearLayout ilfLayoutDescShrink;

  @NonNull
  public final LinearLayout ilfLayoutSubscribed;

  @NonNull
  public final SongYaTextView ilfTimeForecast;

  @NonNull
  public final TextView ilfTvDesc;

  @NonNull
  public final SongYaTextView ilfTvTitle;

  /**
   * Private so that instances come only from bind, which passes found child views for every
   * argument and the LinearLayout root it was given.
   */
  private ItemLiveForecastBinding(@NonNull LinearLayout rootView, @NonNull TextView ilfBtShare,
      @NonNull TextView ilfBtSubscribe, @NonNull TextView ilfBtSubscribed,
      @NonNull LinearLayout ilfLayoutDescShrink, @NonNull LinearLayout ilfLayoutSubscribed,
      @NonNull SongYaTextView ilfTimeForecast, @NonNull TextView ilfTvDesc,
      @NonNull SongYaTextView ilfTvTitle) {
    this.rootView = rootView;
    this.ilfBtShare = ilfBtShare;
    this.ilfBtSubscribe = ilfBtSubscribe;
    this.ilfBtSubscribed = ilfBtSubscribed;
    this.ilfLayoutDescShrink = ilfLayoutDescShrink;
    this.ilfLayoutSubscribed = ilfLayoutSubscribed;
    this.ilfTimeForecast = ilfTimeForecast;
    this.ilfTvDesc = ilfTvDesc;
    this.ilfTvTitle = ilfTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params, but without attaching, so root stays the n5
    // root. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.n5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveForecastBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single error exit: every step writes id before searching, and a
    // null result breaks out with id still set. If o7 through s7 resolve but t7 does not, id is
    // R.id.t7, u7 and v7 are skipped, and the exception names t7.
    missingId: {
      id = R.id.o7;
      TextView ilfBtShare = ViewBindings.findChildViewById(rootView, id);
      if (ilfBtShare == null) {
        break missingId;
      }

      id = R.id.p7;
      TextView ilfBtSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ilfBtSubscribe == null) {
        break missingId;
      }

      id = R.id.q7;
      TextView ilfBtSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (ilfBtSubscribed == null) {
        break missingId;
      }

      id = R.id.r7;
      LinearLayout ilfLayoutDescShrink = ViewBindings.findChildViewById(rootView, id);
      if (ilfLayoutDescShrink == null) {
        break missingId;
      }

      id = R.id.s7;
      LinearLayout ilfLayoutSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (ilfLayoutSubscribed == null) {
        break missingId;
      }

      id = R.id.t7;
      // The lookup's result is typed by the variable it is assigned to, so a view of another class
      // under this id fails with ClassCastException rather than reaching the missing-id exit.
      SongYaTextView ilfTimeForecast = ViewBindings.findChildViewById(rootView, id);
      if (ilfTimeForecast == null) {
        break missingId;
      }

      id = R.id.u7;
      TextView ilfTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (ilfTvDesc == null) {
        break missingId;
      }

      id = R.id.v7;
      SongYaTextView ilfTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ilfTvTitle == null) {
        break missingId;
      }

      return new ItemLiveForecastBinding((LinearLayout) rootView, ilfBtShare, ilfBtSubscribe,
          ilfBtSubscribed, ilfLayoutDescShrink, ilfLayoutSubscribed, ilfTimeForecast, ilfTvDesc,
          ilfTvTitle);
    }
    // getResourceName turns the numeric id back into its resource name, so the
    // NullPointerException message identifies which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
