/*
 * Binds thirteen views of layout R.layout.V3 to typed, final fields under a LinearLayout root,
 * including a NewWaterMarkCardView. Callers inflate through either inflate overload, which passes
 * the root to bind, or call bind on a root they already hold. bind looks the views up one by one
 * in a fixed order and builds an instance through the private constructor only when all thirteen
 * are present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.waterMark.NewWaterMarkCardView;

public final class ItemCard116Binding implements ViewBinding {
  /**
   * getRoot returns this view; bind obtains it by casting, so the root of R.layout.V3 has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout coverContainer;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChildNode;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final NewWaterMarkCardView waterMark;

  /**
   * Reachable only from bind, so none of the thirteen arguments can be null by the time they are
   * stored.
   */
  private ItemCard116Binding(@NonNull LinearLayout rootView, @NonNull ImageView cardImage,
      @NonNull ImageView close, @NonNull TextView content, @NonNull FrameLayout coverContainer,
      @NonNull TextView desc, @NonNull ImageView ivDelete, @NonNull View line,
      @NonNull LinearLayout tagContainer, @NonNull TextView title, @NonNull TextView tvChildNode,
      @NonNull TextView tvTime, @NonNull TextView tvUser,
      @NonNull NewWaterMarkCardView waterMark) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.close = close;
    this.content = content;
    this.coverContainer = coverContainer;
    this.desc = desc;
    this.ivDelete = ivDelete;
    this.line = line;
    this.tagContainer = tagContainer;
    this.title = title;
    this.tvChildNode = tvChildNode;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard116Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout parameters taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard116Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that the returned view is the layout's root rather than parent; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.V3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard116Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only route to the exception below; completing all
    // lookups returns from inside it.
    missingId: {
      id = R.id.F1;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.q2;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.q3;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.D3;
      FrameLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      // R.id.P3 is also looked up for desc in ItemCard115NegBinding; each binding searches only
      // beneath its own root, so the shared ID resolves within this layout.
      id = R.id.P3;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.X8;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.Ha;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.Ji;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.Zi;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.fk;
      TextView tvChildNode = ViewBindings.findChildViewById(rootView, id);
      if (tvChildNode == null) {
        break missingId;
      }

      id = R.id.Sl;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.am;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.lo;
      // The result is assigned straight to NewWaterMarkCardView, so a view with this ID of a
      // different class would fail with a ClassCastException rather than reach the null check.
      NewWaterMarkCardView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      return new ItemCard116Binding((LinearLayout) rootView, cardImage, close, content,
          coverContainer, desc, ivDelete, line, tagContainer, title, tvChildNode, tvTime, tvUser,
          waterMark);
    }
    // For example, if every lookup up to R.id.Sl succeeds but R.id.am is missing, id holds R.id.am
    // here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
