/*
 * Wraps a layout holding a dashed line and a solid line under a FrameLayout root, giving callers
 * typed access to both. inflate creates the layout, optionally attaches it, and passes its root to
 * bind, which looks up the two children and throws if either is absent.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.DashedLine;

public final class LiveTimeLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DashedLine lineDash;

  @NonNull
  public final View lineSolid;

  private LiveTimeLineBinding(@NonNull FrameLayout rootView, @NonNull DashedLine lineDash,
      @NonNull View lineSolid) {
    this.rootView = rootView;
    this.lineDash = lineDash;
    this.lineSolid = lineSolid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToParent false so the inflater can still derive layout params
    // from it. Attaching is done separately below, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.H7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTimeLineBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id set to that view's ID.
    int id;
    missingId: {
      DashedLine lineDash = ViewBindings.findChildViewById(rootView, id = R.id.Ja);
      if (lineDash == null) {
        break missingId;
      }

      View lineSolid = ViewBindings.findChildViewById(rootView, id = R.id.La);
      if (lineSolid == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type makes this throw
      // ClassCastException.
      return new LiveTimeLineBinding((FrameLayout) rootView, lineDash, lineSolid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
