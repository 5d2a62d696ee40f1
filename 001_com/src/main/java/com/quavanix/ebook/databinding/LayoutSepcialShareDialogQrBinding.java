/*
 * Binds the views of R.layout.i7 to typed fields: inflate creates the tree, and bind looks up four
 * child views by ID under the root and builds the binding only if every one is present. A missing
 * view stops the lookups at that point and ends in a NullPointerException carrying that ID's
 * resource name.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.HorizontallyBannerViewPager;

import com.quavanix.ebook.R;

public final class LayoutSepcialShareDialogQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final HorizontallyBannerViewPager viewPager;

  private LayoutSepcialShareDialogQrBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView imageView,
      @NonNull ProgressBar loadingView, @NonNull HorizontallyBannerViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.loadingView = loadingView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSepcialShareDialogQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSepcialShareDialogQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root; the parent, if any, only
    // supplies layout params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.i7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSepcialShareDialogQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup, break skips the constructor and leaves id at the ID just searched, which
    // the lines after the block turn into the error message.
    missingId: {
      id = R.id.s3;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.T7;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.zb;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.Ln;
      HorizontallyBannerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all four lookups, so a root of another type is only
      // caught here, with a ClassCastException.
      return new LayoutSepcialShareDialogQrBinding((LinearLayout) rootView, contentLayout,
          imageView, loadingView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
