/*
 * Binds a LinearLayout-rooted layout to two included layouts, a bottom bar and a top bar, each
 * wrapped in its own binding class, plus a ViewPager2. inflate creates the tree and hands it to
 * bind. bind checks the children in the order bottom bar, toolbar, pager and stops at the first
 * missing one with a NullPointerException that names it.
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

public final class ActivityImageAtlasCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PostImgtxtBottomBarSideCommentBinding includedBottom;

  @NonNull
  public final LayoutTopBarBinding includedToolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityImageAtlasCommentBinding(@NonNull LinearLayout rootView,
      @NonNull PostImgtxtBottomBarSideCommentBinding includedBottom,
      @NonNull LayoutTopBarBinding includedToolbar, @NonNull ViewPager2 viewPager2) {
    // The fields are final and set once here. The included bindings are kept rather than their
    // root views, so callers reach each include's children through them.
    this.rootView = rootView;
    this.includedBottom = includedBottom;
    this.includedToolbar = includedToolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageAtlasCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageAtlasCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the layout root, which both bind
    // and the later addView rely on.
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageAtlasCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.d8;
      // Only the include's root is checked for presence here;
      // PostImgtxtBottomBarSideCommentBinding.bind then takes it as its own root.
      View includedBottom = ViewBindings.findChildViewById(rootView, id);
      if (includedBottom == null) {
        break missingId;
      }
      PostImgtxtBottomBarSideCommentBinding binding_includedBottom = PostImgtxtBottomBarSideCommentBinding.bind(includedBottom);

      // The top bar include is looked up only after the bottom bar has been found and bound, so if
      // both are missing the error names the bottom bar's id.
      id = R.id.i8;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_includedToolbar = LayoutTopBarBinding.bind(includedToolbar);

      id = R.id.Mn;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityImageAtlasCommentBinding((LinearLayout) rootView, binding_includedBottom,
          binding_includedToolbar, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
