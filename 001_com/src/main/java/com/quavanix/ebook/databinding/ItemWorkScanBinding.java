/*
 * Binds a layout that is a single TextView. bind checks the view for null, casts it, and stores it
 * both as the root and as tvMessage. There are no child lookups, so binding cannot fail on a
 * missing ID.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;

public final class ItemWorkScanBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMessage;

  private ItemWorkScanBinding(@NonNull TextView rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.u6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkScanBinding bind(@NonNull View rootView) {
    // With no ID search, this explicit check is the only null guard; it throws with the
    // parameter's name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as tvMessage; a root that is not a TextView throws ClassCastException
    // here.
    TextView tvMessage = (TextView) rootView;
    return new ItemWorkScanBinding((TextView) rootView, tvMessage);
  }
}
