/*
 * Binds the view_simple_banner_marquee_text layout, whose root is a NormalCardTitleScaleTextView
 * that also serves as text1. inflate creates it, and bind wraps it without any child lookup.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.text.NormalCardTitleScaleTextView;

public final class ViewSimpleBannerMarqueeTextBinding implements ViewBinding {
  @NonNull
  private final NormalCardTitleScaleTextView rootView;

  /**
   * Same object as rootView, so a change made through either field affects one view.
   */
  @NonNull
  public final NormalCardTitleScaleTextView text1;

  private ViewSimpleBannerMarqueeTextBinding(@NonNull NormalCardTitleScaleTextView rootView,
      @NonNull NormalCardTitleScaleTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public NormalCardTitleScaleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleBannerMarqueeTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast twice, once for text1 and once for rootView; a view that is not a
    // NormalCardTitleScaleTextView makes the first cast throw ClassCastException.
    NormalCardTitleScaleTextView text1 = (NormalCardTitleScaleTextView) rootView;

    return new ViewSimpleBannerMarqueeTextBinding((NormalCardTitleScaleTextView) rootView, text1);
  }

  @NonNull
  public static ViewSimpleBannerMarqueeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleBannerMarqueeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false, since otherwise addView would
    // be called on null.
    View root = inflater.inflate(R.layout.view_simple_banner_marquee_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
