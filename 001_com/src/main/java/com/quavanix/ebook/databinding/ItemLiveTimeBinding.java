/*
 * Binds layout r5, a LinearLayout root holding bottomMargin and topMargin Space views, two
 * LinearLayouts, a Line, a plain View named lhTimePoint and the lhTitle text view. inflate ends in
 * bind. bind resolves the seven children in a fixed order and builds the binding only when all of
 * them exist.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.Line;

public final class ItemLiveTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottomMargin;

  @NonNull
  public final LinearLayout lhContentLayout;

  @NonNull
  public final Line lhLine;

  @NonNull
  public final LinearLayout lhTimeLineLayout;

  @NonNull
  public final View lhTimePoint;

  @NonNull
  public final TextView lhTitle;

  @NonNull
  public final Space topMargin;

  /**
   * Private so that only bind can construct it, after every child has been found; each field is
   * final and set once here.
   */
  private ItemLiveTimeBinding(@NonNull LinearLayout rootView, @NonNull Space bottomMargin,
      @NonNull LinearLayout lhContentLayout, @NonNull Line lhLine,
      @NonNull LinearLayout lhTimeLineLayout, @NonNull View lhTimePoint, @NonNull TextView lhTitle,
      @NonNull Space topMargin) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.lhContentLayout = lhContentLayout;
    this.lhLine = lhLine;
    this.lhTimeLineLayout = lhTimeLineLayout;
    this.lhTimePoint = lhTimePoint;
    this.lhTitle = lhTitle;
    this.topMargin = topMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but unattached, so the returned view is the r5 root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.r5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run X0, ya, Aa, Da, Ea, Fa, Fj, and each writes id first, so a break reports the
    // first absent view and skips the rest. With X0 through Da present and Ea absent, the
    // exception names Ea.
    missingId: {
      id = R.id.X0;
      Space bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.ya;
      LinearLayout lhContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (lhContentLayout == null) {
        break missingId;
      }

      id = R.id.Aa;
      Line lhLine = ViewBindings.findChildViewById(rootView, id);
      if (lhLine == null) {
        break missingId;
      }

      id = R.id.Da;
      LinearLayout lhTimeLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lhTimeLineLayout == null) {
        break missingId;
      }

      id = R.id.Ea;
      // Declared as plain View, so any view class under Ea is accepted here, unlike the other
      // lookups, which expect a specific class.
      View lhTimePoint = ViewBindings.findChildViewById(rootView, id);
      if (lhTimePoint == null) {
        break missingId;
      }

      id = R.id.Fa;
      TextView lhTitle = ViewBindings.findChildViewById(rootView, id);
      if (lhTitle == null) {
        break missingId;
      }

      id = R.id.Fj;
      Space topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      return new ItemLiveTimeBinding((LinearLayout) rootView, bottomMargin, lhContentLayout, lhLine,
          lhTimeLineLayout, lhTimePoint, lhTitle, topMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
