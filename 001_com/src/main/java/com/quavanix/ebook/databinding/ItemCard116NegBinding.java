/*
 * Binds eight views of layout R.layout.W3, among them a ShapeConstraintLayout and a ShapeTextView,
 * to typed fields under a FrameLayout root. bind resolves them in a fixed order and constructs the
 * instance only once all are found. The inflate overloads inflate the layout and route its root
 * through bind. A missing view stops the lookups and throws a NullPointerException naming its ID
 * resource.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.layout.ShapeConstraintLayout;
import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.quavanix.ebook.R;

public final class ItemCard116NegBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to FrameLayout; getRoot hands back this same reference.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView analogy;

  @NonNull
  public final ShapeTextView btnLook;

  @NonNull
  public final ShapeConstraintLayout container;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final LinearLayout descContainer;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  private ItemCard116NegBinding(@NonNull FrameLayout rootView, @NonNull TextView analogy,
      @NonNull ShapeTextView btnLook, @NonNull ShapeConstraintLayout container,
      @NonNull TextView desc3, @NonNull LinearLayout descContainer,
      @NonNull TextView introduction, @NonNull View line, @NonNull TextView name) {
    this.rootView = rootView;
    this.analogy = analogy;
    this.btnLook = btnLook;
    this.container = container;
    this.desc3 = desc3;
    this.descContainer = descContainer;
    this.introduction = introduction;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard116NegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard116NegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false yields the layout's root even when parent is given; only then does addView
    // attach it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.W3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard116NegBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the block, and the first null jumps past the constructor call to
    // the error path.
    missingId: {
      id = R.id.H;
      TextView analogy = ViewBindings.findChildViewById(rootView, id);
      if (analogy == null) {
        break missingId;
      }

      id = R.id.g1;
      ShapeTextView btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      // R.id.p3, R.id.z8, R.id.Ha and R.id.fd are also used by ItemCard115Binding or
      // ItemCard116Binding; the search runs beneath this rootView only, so matches come from this
      // layout.
      id = R.id.p3;
      ShapeConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.Q3;
      TextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.S3;
      LinearLayout descContainer = ViewBindings.findChildViewById(rootView, id);
      if (descContainer == null) {
        break missingId;
      }

      id = R.id.z8;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.Ha;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.fd;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast happens after all eight lookups, so a root that is not a FrameLayout fails only
      // once every child has been found.
      return new ItemCard116NegBinding((FrameLayout) rootView, analogy, btnLook, container, desc3,
          descContainer, introduction, line, name);
    }
    // Example: with all views present except R.id.S3, the block breaks there and the message reads
    // the prefix followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
