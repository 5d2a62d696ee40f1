/*
 * Binds the paper_view_net_err_for_webview layout to its FrameLayout root and the errorImg,
 * sslBack and sslIdSvrMsg children. It also exposes netErrorContainer, which is not a separate
 * child but the root itself. inflate hands the new tree to bind. bind checks the three real
 * children in order and either returns a complete binding or throws for the first one missing.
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

public final class PaperViewNetErrForWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout errorImg;

  /**
   * Holds the same object that getRoot returns, under a second name.
   */
  @NonNull
  public final FrameLayout netErrorContainer;

  @NonNull
  public final ImageView sslBack;

  @NonNull
  public final TextView sslIdSvrMsg;

  private PaperViewNetErrForWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout errorImg, @NonNull FrameLayout netErrorContainer,
      @NonNull ImageView sslBack, @NonNull TextView sslIdSvrMsg) {
    this.rootView = rootView;
    this.errorImg = errorImg;
    this.netErrorContainer = netErrorContainer;
    this.sslBack = sslBack;
    this.sslIdSvrMsg = sslIdSvrMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperViewNetErrForWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperViewNetErrForWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.paper_view_net_err_for_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperViewNetErrForWebviewBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Order of checks: error_img, then ssl_back, then ssl_id_svr_msg. A layout missing error_img
      // fails here, before the root cast below runs.
      id = R.id.error_img;
      LinearLayout errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      // The root itself is reused here rather than searched for, so netErrorContainer == rootView.
      // Because id is not changed at this step, a later miss still reports the correct child.
      FrameLayout netErrorContainer = (FrameLayout) rootView;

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

      // rootView is cast a second time for the root field. Both fields end up referring to one
      // FrameLayout.
      return new PaperViewNetErrForWebviewBinding((FrameLayout) rootView, errorImg,
          netErrorContainer, sslBack, sslIdSvrMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
