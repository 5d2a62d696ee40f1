/*
 * Binds layout R.layout.m1, whose root LinearLayout also serves as layoutSearchNoResult and holds
 * one required TextView. With a single lookup, bind checks it directly instead of using a labeled
 * block, then casts the root for both fields.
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

/**
 * Binds layout R.layout.m1; layoutSearchNoResult is the root LinearLayout itself.
 */
public final class FragmentContentPsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyClick;

  @NonNull
  public final LinearLayout layoutSearchNoResult;

  private FragmentContentPsBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyClick,
      @NonNull LinearLayout layoutSearchNoResult) {
    this.rootView = rootView;
    this.emptyClick = emptyClick;
    this.layoutSearchNoResult = layoutSearchNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentPsBinding bind(@NonNull View rootView) {
    // Looked up before the root cast, so a missing R.id.q4 is reported even when the root has the
    // wrong type.
    TextView emptyClick = ViewBindings.findChildViewById(rootView, R.id.q4);
    if (emptyClick == null) {
      String missingId = rootView.getResources().getResourceName(R.id.q4);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Same object as the root; the cast throws ClassCastException if the layout root is not a
    // LinearLayout.
    LinearLayout layoutSearchNoResult = (LinearLayout) rootView;

    return new FragmentContentPsBinding((LinearLayout) rootView, emptyClick, layoutSearchNoResult);
  }

  @NonNull
  public static FragmentContentPsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentPsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind runs on the new tree's root. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.m1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
