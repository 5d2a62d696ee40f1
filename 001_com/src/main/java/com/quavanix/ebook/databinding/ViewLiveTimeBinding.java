/*
 * Binds the view_live_time layout, whose views are inflated straight into a caller's parent
 * instead of under a root of their own. inflate adds them to parent; bind then searches parent for
 * layout_date, lh_date and lh_time in turn and throws an exception naming the first one it cannot
 * find.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ViewLiveTimeBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate, this is the caller's parent, not a view
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final TextView lhDate;

  @NonNull
  public final TextView lhTime;

  private ViewLiveTimeBinding(@NonNull View rootView, @NonNull LinearLayout layoutDate,
      @NonNull TextView lhDate, @NonNull TextView lhTime) {
    this.rootView = rootView;
    this.layoutDate = layoutDate;
    this.lhDate = lhDate;
    this.lhTime = lhTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.lh_date;
      TextView lhDate = ViewBindings.findChildViewById(rootView, id);
      if (lhDate == null) {
        break missingId;
      }

      id = R.id.lh_time;
      TextView lhTime = ViewBindings.findChildViewById(rootView, id);
      if (lhTime == null) {
        break missingId;
      }

      return new ViewLiveTimeBinding(rootView, layoutDate, lhDate, lhTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the two-argument inflate adds the layout's views to it, and bind
    // then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_live_time, parent);
    // bind receives parent, so getRoot returns the caller's container.
    return bind(parent);
  }
}
