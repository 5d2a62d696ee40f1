/*
 * Binds a layout with a LinearLayout root that contains an AdvertiseCardView and a
 * HorizontalRecyclerView. reportersAdvertiseLayout is the root cast to LinearLayout, not a
 * looked-up child, so it matches getRoot. bind finds the card view, then casts the root, then
 * finds the recycler view, throwing a missing-view exception for the first absent id. The inflate
 * overloads create the view, optionally attach it, and delegate to bind.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.HorizontalRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.advertise.view.AdvertiseCardView;

public final class ImgtxtNormItemFooterReportersAdvertisementViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvertiseCardView advertiseView;

  @NonNull
  public final LinearLayout reportersAdvertiseLayout;

  @NonNull
  public final HorizontalRecyclerView reportersRecyclerView;

  private ImgtxtNormItemFooterReportersAdvertisementViewBinding(@NonNull LinearLayout rootView,
      @NonNull AdvertiseCardView advertiseView, @NonNull LinearLayout reportersAdvertiseLayout,
      @NonNull HorizontalRecyclerView reportersRecyclerView) {
    this.rootView = rootView;
    this.advertiseView = advertiseView;
    this.reportersAdvertiseLayout = reportersAdvertiseLayout;
    this.reportersRecyclerView = reportersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemFooterReportersAdvertisementViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemFooterReportersAdvertisementViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the layout root; attaching is handled
    // explicitly below.
    View root = inflater.inflate(R.layout.Z2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemFooterReportersAdvertisementViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The advertise card is looked up first; if it is missing, the error names this id and the
      // later steps are skipped.
      id = R.id.x;
      AdvertiseCardView advertiseView = ViewBindings.findChildViewById(rootView, id);
      if (advertiseView == null) {
        break missingId;
      }

      // The cast sits between the two lookups: with the card present but a root that is not a
      // LinearLayout, ClassCastException is thrown before the recycler view id is ever checked.
      LinearLayout reportersAdvertiseLayout = (LinearLayout) rootView;

      id = R.id.sg;
      // The lookup result is cast to HorizontalRecyclerView on assignment, so a view of another
      // class under this id throws ClassCastException instead of the missing-view message.
      HorizontalRecyclerView reportersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportersRecyclerView == null) {
        break missingId;
      }

      return new ImgtxtNormItemFooterReportersAdvertisementViewBinding((LinearLayout) rootView,
          advertiseView, reportersAdvertiseLayout, reportersRecyclerView);
    }
    // id holds whichever of the two lookups failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
