/*
 * Wraps the paper_view_empty layout, whose root must be a FrameLayout, and keeps typed references
 * to its emptyClick, sslBack and sslIdSvrMsg children. Both inflate overloads build the view tree
 * and pass its root to bind, which is the only place the children are looked up. A tree that
 * already exists can go straight to bind. bind either returns a binding with all three child
 * fields set or throws, so callers never see a null field.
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

public final class PaperViewEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyClick;

  @NonNull
  public final ImageView sslBack;

  @NonNull
  public final TextView sslIdSvrMsg;

  private PaperViewEmptyBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyClick,
      @NonNull ImageView sslBack, @NonNull TextView sslIdSvrMsg) {
    this.rootView = rootView;
    this.emptyClick = emptyClick;
    this.sslBack = sslBack;
    this.sslIdSvrMsg = sslIdSvrMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always left false here and done by hand below, so passing attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.paper_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperViewEmptyBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Each lookup stores its ID before searching, so a break leaves id naming the first missing
    // child. For example, if empty_click is found but ssl_back is not, the exception names
    // ssl_back and ssl_id_svr_msg is never checked.
    missingId: {
      id = R.id.empty_click;
      LinearLayout emptyClick = ViewBindings.findChildViewById(rootView, id);
      if (emptyClick == null) {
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

      return new PaperViewEmptyBinding((FrameLayout) rootView, emptyClick, sslBack, sslIdSvrMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
