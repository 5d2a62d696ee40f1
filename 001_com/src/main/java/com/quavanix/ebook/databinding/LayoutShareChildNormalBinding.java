/*
 * Maps the root and seven child views of R.layout.j7 onto final fields so callers can reach them
 * without their own lookups. bind is the single place a binding is created: it searches for each
 * ID in field order, stops at the first one it cannot find and throws a NullPointerException
 * naming it, while inflate only builds the tree and passes its root along. The same ID constants
 * recur in the neighbouring share bindings, so each of those layouts must also contain a view with
 * each ID its binding looks up.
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

import com.quavanix.ebook.R;

public final class LayoutShareChildNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout circleFriend;

  @NonNull
  public final LinearLayout copyLink;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final LinearLayout qzone;

  @NonNull
  public final LinearLayout system;

  @NonNull
  public final LinearLayout wechat;

  @NonNull
  public final LinearLayout weibo;

  private LayoutShareChildNormalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout circleFriend, @NonNull LinearLayout copyLink,
      @NonNull LinearLayout qq, @NonNull LinearLayout qzone, @NonNull LinearLayout system,
      @NonNull LinearLayout wechat, @NonNull LinearLayout weibo) {
    this.rootView = rootView;
    this.circleFriend = circleFriend;
    this.copyLink = copyLink;
    this.qq = qq;
    this.qzone = qzone;
    this.system = system;
    this.wechat = wechat;
    this.weibo = weibo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareChildNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareChildNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attachToRoot false gives the root the parent's layout params while
    // keeping the returned view as the root itself, which bind needs.
    View root = inflater.inflate(R.layout.j7, parent, false);
    // Needs a non-null parent when true; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareChildNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.g2;
      LinearLayout circleFriend = ViewBindings.findChildViewById(rootView, id);
      if (circleFriend == null) {
        break missingId;
      }

      id = R.id.x3;
      LinearLayout copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.Ef;
      LinearLayout qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.Nf;
      LinearLayout qzone = ViewBindings.findChildViewById(rootView, id);
      if (qzone == null) {
        break missingId;
      }

      id = R.id.Ai;
      LinearLayout system = ViewBindings.findChildViewById(rootView, id);
      if (system == null) {
        break missingId;
      }

      id = R.id.ro;
      LinearLayout wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.uo;
      LinearLayout weibo = ViewBindings.findChildViewById(rootView, id);
      if (weibo == null) {
        break missingId;
      }

      // Reached only with all seven views found; the cast to LinearLayout throws
      // ClassCastException if the root is another type.
      return new LayoutShareChildNormalBinding((LinearLayout) rootView, circleFriend, copyLink, qq,
          qzone, system, wechat, weibo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
