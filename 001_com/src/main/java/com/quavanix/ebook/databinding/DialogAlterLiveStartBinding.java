/*
 * Binds a dialog layout with two text views, a Space, an ok view and a line view to typed fields.
 * Either inflate overload loads layout h0 and hands its root to bind. bind searches for the five
 * ids in a fixed order and builds the binding only when every one resolves. The fields are final,
 * so one binding maps to exactly one inflated tree.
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
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class DialogAlterLiveStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alterMobileNet;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final Space liveStartDiver;

  @NonNull
  public final SongYaTextView ok;

  @NonNull
  public final View viewLine;

  private DialogAlterLiveStartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alterMobileNet, @NonNull TextView cancel, @NonNull Space liveStartDiver,
      @NonNull SongYaTextView ok, @NonNull View viewLine) {
    this.rootView = rootView;
    this.alterMobileNet = alterMobileNet;
    this.cancel = cancel;
    this.liveStartDiver = liveStartDiver;
    this.ok = ok;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlterLiveStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlterLiveStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added by hand below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.h0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlterLiveStartBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.G;
      TextView alterMobileNet = ViewBindings.findChildViewById(rootView, id);
      if (alterMobileNet == null) {
        break missingId;
      }

      id = R.id.x1;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.Oa;
      // findChildViewById is generic, so each lookup takes its type from the variable it is
      // assigned to. A view of an incompatible class would fail here with ClassCastException.
      Space liveStartDiver = ViewBindings.findChildViewById(rootView, id);
      if (liveStartDiver == null) {
        break missingId;
      }

      id = R.id.zd;
      SongYaTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.Kn;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogAlterLiveStartBinding((LinearLayout) rootView, alterMobileNet, cancel,
          liveStartDiver, ok, viewLine);
    }
    // Ids are checked in the order above. When several are missing, only the first is reported,
    // for example Oa before zd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
