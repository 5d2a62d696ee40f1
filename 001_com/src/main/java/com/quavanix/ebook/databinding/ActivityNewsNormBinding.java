/*
 * Binds layout R.layout.z, whose root FrameLayout is exposed both through getRoot and as
 * flContainer, and which must contain a ViewPager2 with id R.id.Mn. inflate builds the tree and
 * passes the root to bind, which looks up the pager and throws if it is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.quavanix.ebook.R;

/**
 * view Binding
 */
public final class ActivityNewsNormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityNewsNormBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsNormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsNormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsNormBinding bind(@NonNull View rootView) {
    // flContainer is the root itself, not a child, so flContainer and getRoot() return the same
    // object. This cast runs before the lookup, so a non-FrameLayout root fails with
    // ClassCastException first.
    FrameLayout flContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.Mn;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityNewsNormBinding((FrameLayout) rootView, flContainer, viewPager2);
    }
    // Reached only when the pager lookup breaks out of the block, so the message always names
    // R.id.Mn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
