/*
 * Binds a picker item layout to typed fields. The inflate overloads build the layout and hand its
 * root to bind. bind looks up five child views by ID and wraps them, together with the
 * ConstraintLayout root, in one object. Every field is final and is set once by the private
 * constructor, so a binding can only come from bind or from inflate. bind stops at the first ID it
 * cannot find and throws with that resource's name. A layout missing any of the five views
 * therefore fails when the binding is created, not when a view is first used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemVideoPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iipImage;

  @NonNull
  public final View iipImageShade;

  @NonNull
  public final TextView iipSelected;

  @NonNull
  public final LinearLayout iipSelectedLayout;

  @NonNull
  public final TextView ivpDuration;

  private ItemVideoPickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iipImage,
      @NonNull View iipImageShade, @NonNull TextView iipSelected,
      @NonNull LinearLayout iipSelectedLayout, @NonNull TextView ivpDuration) {
    this.rootView = rootView;
    this.iipImage = iipImage;
    this.iipImageShade = iipImageShade;
    this.iipSelected = iipSelected;
    this.iipSelectedLayout = iipSelectedLayout;
    this.ivpDuration = ivpDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params, and attaching is done by hand below. This
    // way the call returns the layout's own root; LayoutInflater would return the parent if asked
    // to attach.
    View root = inflater.inflate(R.layout.q6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPickerBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it still names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.k7;
      ImageView iipImage = ViewBindings.findChildViewById(rootView, id);
      if (iipImage == null) {
        break missingId;
      }

      id = R.id.l7;
      View iipImageShade = ViewBindings.findChildViewById(rootView, id);
      if (iipImageShade == null) {
        break missingId;
      }

      id = R.id.m7;
      TextView iipSelected = ViewBindings.findChildViewById(rootView, id);
      if (iipSelected == null) {
        break missingId;
      }

      id = R.id.n7;
      LinearLayout iipSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (iipSelectedLayout == null) {
        break missingId;
      }

      id = R.id.F9;
      TextView ivpDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivpDuration == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new ItemVideoPickerBinding((ConstraintLayout) rootView, iipImage, iipImageShade,
          iipSelected, iipSelectedLayout, ivpDuration);
    }
    // Only a break reaches this line. For example, if the first two lookups succeed and the third
    // returns null, id still holds the third ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
