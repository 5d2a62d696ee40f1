/*
 * Binds a one-line item whose LinearLayout root holds a single text view, reached through inflate
 * or directly through bind.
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

public final class ItemUserInfoAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userAreaName;

  private ItemUserInfoAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView userAreaName) {
    this.rootView = rootView;
    this.userAreaName = userAreaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. When attachToParent is
    // true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.l6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoAreaBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled fallback. A missing text view throws right away with
    // its resource name, and a root that is not a LinearLayout fails at the cast below.
    int id = R.id.ym;
    TextView userAreaName = ViewBindings.findChildViewById(rootView, id);
    if (userAreaName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemUserInfoAreaBinding((LinearLayout) rootView, userAreaName);
  }
}
