/*
 * Binds R.layout.m7: inflate builds the view tree and passes its root to bind, which resolves six
 * child views by ID beneath that root before the private constructor stores them in final fields.
 * A lookup returning null breaks out early, and the ID last assigned is turned into a resource
 * name for the NullPointerException that follows.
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

public final class LayoutShareChildQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout circleFriend;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final LinearLayout qzone;

  @NonNull
  public final LinearLayout saveAlbum;

  @NonNull
  public final LinearLayout wechat;

  @NonNull
  public final LinearLayout weibo;

  private LayoutShareChildQrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout circleFriend, @NonNull LinearLayout qq, @NonNull LinearLayout qzone,
      @NonNull LinearLayout saveAlbum, @NonNull LinearLayout wechat, @NonNull LinearLayout weibo) {
    this.rootView = rootView;
    this.circleFriend = circleFriend;
    this.qq = qq;
    this.qzone = qzone;
    this.saveAlbum = saveAlbum;
    this.wechat = wechat;
    this.weibo = weibo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareChildQrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareChildQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent the inflater does not attach, so bind always gets the layout root; the
    // manual addView then attaches it, throwing a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.m7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareChildQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searching stops at the first missing ID, so only that one is reported even if others are
    // absent too.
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

      // Checked fourth, after qzone; a layout lacking R.id.Sg but holding the first three views
      // fails here with that ID in the message.
      id = R.id.Sg;
      LinearLayout saveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (saveAlbum == null) {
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

      // Reached only when all six views were found; the root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new LayoutShareChildQrBinding((LinearLayout) rootView, circleFriend, qq, qzone,
          saveAlbum, wechat, weibo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
