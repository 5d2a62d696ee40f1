/*
 * Binds the paper_view_svr_msg layout to its FrameLayout root and four children: btnRetry, ivSvg,
 * sslBack and sslIdSvrMsg. inflate builds the tree and always returns through bind. bind looks up
 * each child by ID in a fixed order and throws on the first one absent. The returned binding
 * therefore holds every child reference.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class PaperViewSvrMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as SongYaTextView, so the view with ID btn_retry must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SongYaTextView btnRetry;

  @NonNull
  public final ImageView ivSvg;

  @NonNull
  public final ImageView sslBack;

  @NonNull
  public final TextView sslIdSvrMsg;

  private PaperViewSvrMsgBinding(@NonNull FrameLayout rootView, @NonNull SongYaTextView btnRetry,
      @NonNull ImageView ivSvg, @NonNull ImageView sslBack, @NonNull TextView sslIdSvrMsg) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivSvg = ivSvg;
    this.sslBack = sslBack;
    this.sslIdSvrMsg = sslIdSvrMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperViewSvrMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperViewSvrMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.paper_view_svr_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperViewSvrMsgBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Children are checked in the order btn_retry, iv_svg, ssl_back, ssl_id_svr_msg. For
      // example, a layout with only btn_retry and ssl_back makes the exception name iv_svg, the
      // first miss, and the last two are never searched.
      id = R.id.btn_retry;
      SongYaTextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_svg;
      ImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivSvg == null) {
        break missingId;
      }

      id = R.id.ssl_back;
      ImageView sslBack = ViewBindings.findChildViewById(rootView, id);
      if (sslBack == null) {
        break missingId;
      }

      id = R.id.ssl_id_svr_msg;
      TextView sslIdSvrMsg = ViewBindings.findChildViewById(rootView, id);
      if (sslIdSvrMsg == null) {
        break missingId;
      }

      // Reached only after all four lookups have succeeded. The root cast fails if
      // paper_view_svr_msg does not have a FrameLayout root.
      return new PaperViewSvrMsgBinding((FrameLayout) rootView, btnRetry, ivSvg, sslBack,
          sslIdSvrMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
