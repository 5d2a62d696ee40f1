/*
 * Binds the single TextView tvFollow, found under R.id.zk, from the views of R.layout.X6.
 * Inflation places those views directly inside the given parent, and the binding's root is that
 * parent itself rather than a view of the layout.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class LayoutNormalFollowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvFollow;

  private LayoutNormalFollowBinding(@NonNull View rootView, @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalFollowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached form of inflation, so a null parent fails here at once with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent,
    // which is why parent is what bind receives and what getRoot returns.
    inflater.inflate(R.layout.X6, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNormalFollowBinding bind(@NonNull View rootView) {
    TextView tvFollow = ViewBindings.findChildViewById(rootView, R.id.zk);
    if (tvFollow == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.zk);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutNormalFollowBinding(rootView, tvFollow);
  }
}
