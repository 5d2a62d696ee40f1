/*
 * Binds a group layout made of a title TextView and a RecyclerView inside a LinearLayout root.
 * inflate builds the layout and hands the root to bind. bind searches for the RecyclerView first
 * and the title second, and throws with the name of whichever ID it fails to find first. On
 * success, both views are stored with the root in final fields.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemWorkbenchGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWorkbench;

  @NonNull
  public final TextView tvTitle;

  private ItemWorkbenchGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWorkbench, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvWorkbench = rvWorkbench;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkbenchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkbenchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so this call returns the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkbenchGroupBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so a break leaves the failing ID for the message.
    int id;
    missingId: {
      id = R.id.Rg;
      RecyclerView rvWorkbench = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkbench == null) {
        break missingId;
      }

      id = R.id.Tl;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemWorkbenchGroupBinding((LinearLayout) rootView, rvWorkbench, tvTitle);
    }
    // If the RecyclerView is missing, the title is never searched and the message names the
    // RecyclerView's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
