/*
 * Builds R.layout.k7 in inflate, then bind looks up eight child views by ID beneath the root, and
 * the private constructor stores them once all are found. Lookup order matters only for error
 * reporting: the first absent ID stops the search and becomes the NullPointerException message.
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

/**
 * Every field is final and non-null once built, and bind is the only caller of the constructor, so
 * a binding never holds a partial set of views.
 */
public final class LayoutShareChildNormalQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout circleFriend;

  @NonNull
  public final LinearLayout copyLink;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final LinearLayout qr;

  @NonNull
  public final LinearLayout qzone;

  @NonNull
  public final LinearLayout system;

  @NonNull
  public final LinearLayout wechat;

  @NonNull
  public final LinearLayout weibo;

  private LayoutShareChildNormalQrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout circleFriend, @NonNull LinearLayout copyLink, @NonNull LinearLayout qq,
      @NonNull LinearLayout qr, @NonNull LinearLayout qzone, @NonNull LinearLayout system,
      @NonNull LinearLayout wechat, @NonNull LinearLayout weibo) {
    this.rootView = rootView;
    this.circleFriend = circleFriend;
    this.copyLink = copyLink;
    this.qq = qq;
    this.qr = qr;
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
  public static LayoutShareChildNormalQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds without a parent, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareChildNormalQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // happens below only if asked, and fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.k7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareChildNormalQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // Checked between qq and qzone; if both R.id.Gf and R.id.Nf were missing, the error would
      // name R.id.Gf because it is searched first.
      id = R.id.Gf;
      LinearLayout qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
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

      // All eight lookups succeeded here; a root that is not a LinearLayout fails at this cast
      // with ClassCastException.
      return new LayoutShareChildNormalQrBinding((LinearLayout) rootView, circleFriend, copyLink,
          qq, qr, qzone, system, wechat, weibo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
