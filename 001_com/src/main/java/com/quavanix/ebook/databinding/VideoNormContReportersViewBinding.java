/*
 * Binds a reporters strip: a LinearLayout root, also exposed as reportersAdvertiseLayout, that
 * contains one required horizontal recycler view. The inflate overloads build the tree and pass it
 * to bind, which wraps both views or throws with the recycler's resource name.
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

public final class VideoNormContReportersViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout reportersAdvertiseLayout;

  @NonNull
  public final HorizontalRecyclerView reportersRecyclerView;

  private VideoNormContReportersViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reportersAdvertiseLayout,
      @NonNull HorizontalRecyclerView reportersRecyclerView) {
    this.rootView = rootView;
    this.reportersAdvertiseLayout = reportersAdvertiseLayout;
    this.reportersRecyclerView = reportersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoNormContReportersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNormContReportersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the optional addView below does that, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.r9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNormContReportersViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before the recycler is checked. id is not set yet here, but no break can happen before it
      // is.
      LinearLayout reportersAdvertiseLayout = (LinearLayout) rootView;

      // The only required child; a null result leaves the block with id holding this value for the
      // message.
      id = R.id.sg;
      HorizontalRecyclerView reportersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportersRecyclerView == null) {
        break missingId;
      }

      return new VideoNormContReportersViewBinding((LinearLayout) rootView, reportersAdvertiseLayout,
          reportersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
