/*
 * Holds the root and five child views of R.layout.l7: inflate builds the tree without attaching it
 * and bind finds each child by ID, creating the binding only when all five exist. Otherwise the
 * first ID not found, in lookup order, is named in a NullPointerException.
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
 * Instances come only from bind through the private constructor, and getRoot returns the same root
 * each time.
 */
public final class LayoutShareChildNotSystemCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout circleFriend;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final LinearLayout qzone;

  @NonNull
  public final LinearLayout wechat;

  @NonNull
  public final LinearLayout weibo;

  private LayoutShareChildNotSystemCopyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout circleFriend, @NonNull LinearLayout qq, @NonNull LinearLayout qzone,
      @NonNull LinearLayout wechat, @NonNull LinearLayout weibo) {
    this.rootView = rootView;
    this.circleFriend = circleFriend;
    this.qq = qq;
    this.qzone = qzone;
    this.wechat = wechat;
    this.weibo = weibo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareChildNotSystemCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareChildNotSystemCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so its return value is the layout root; the optional
    // parent only lends layout params until addView runs, which needs parent non-null.
    View root = inflater.inflate(R.layout.l7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareChildNotSystemCopyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if R.id.Ef is absent, the block is left right after that lookup with id equal to
    // R.id.Ef, and R.id.Nf, R.id.ro and R.id.uo are never searched.
    missingId: {
      id = R.id.g2;
      LinearLayout circleFriend = ViewBindings.findChildViewById(rootView, id);
      if (circleFriend == null) {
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

      // Only reached with all five views present; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutShareChildNotSystemCopyBinding((LinearLayout) rootView, circleFriend, qq,
          qzone, wechat, weibo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
