/*
 * Binds a content layout with a LinearLayout root to four required children: a Space, a TextView,
 * an ImageView and a ConstraintLayout. The inflate overloads inflate the layout without attaching
 * and pass the result to bind. Bind locates each child by id in field order and builds the binding
 * only when all four are found.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ImageLiveContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This Space comes from androidx.legacy.widget, not android.widget, so the view with this id
   * must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final Space bottomMargin;

  @NonNull
  public final TextView tvAnnotation;

  @NonNull
  public final ImageView vtvImage;

  @NonNull
  public final ConstraintLayout vtvImageLayout;

  private ImageLiveContentBinding(@NonNull LinearLayout rootView, @NonNull Space bottomMargin,
      @NonNull TextView tvAnnotation, @NonNull ImageView vtvImage,
      @NonNull ConstraintLayout vtvImageLayout) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.tvAnnotation = tvAnnotation;
    this.vtvImage = vtvImage;
    this.vtvImageLayout = vtvImageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params during inflation. Attaching happens
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.Q2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLiveContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups search the root's descendants. Since none of the four fields is the root itself,
    // every one of them can cause the missing-id exception, and the first null stops the search
    // with id naming that view.
    missingId: {
      id = R.id.X0;
      Space bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.Yj;
      TextView tvAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnotation == null) {
        break missingId;
      }

      id = R.id.co;
      ImageView vtvImage = ViewBindings.findChildViewById(rootView, id);
      if (vtvImage == null) {
        break missingId;
      }

      id = R.id.do__2;
      ConstraintLayout vtvImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (vtvImageLayout == null) {
        break missingId;
      }

      return new ImageLiveContentBinding((LinearLayout) rootView, bottomMargin, tvAnnotation,
          vtvImage, vtvImageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
