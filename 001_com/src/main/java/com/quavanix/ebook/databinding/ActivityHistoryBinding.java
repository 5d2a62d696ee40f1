/*
 * Binds a layout whose root is a LinearLayout to two children: an included top bar, exposed as its
 * own LayoutTopBarBinding, and a ViewPager2. The inflate overloads build the tree and call bind.
 * bind looks the children up in order and throws, naming the first one that is absent.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quavanix.ebook.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTopBarBinding includedToolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopBarBinding includedToolbar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root. Attaching, when
    // asked, is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.i8;
      // The include is fetched as a plain View; its own binding class, not this one, resolves the
      // children inside it.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The include is bound before the ViewPager2 lookup. If that later lookup fails, this nested
      // binding is discarded along with the rest and the exception names the pager's id.
      LayoutTopBarBinding binding_includedToolbar = LayoutTopBarBinding.bind(includedToolbar);

      id = R.id.Mn;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityHistoryBinding((LinearLayout) rootView, binding_includedToolbar,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
