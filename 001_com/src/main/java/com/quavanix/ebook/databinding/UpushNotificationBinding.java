/*
 * Builds a holder for a RelativeLayout-rooted layout with six required children: two ImageViews,
 * two TextViews and two nested RelativeLayouts. inflate creates the tree and passes it to bind,
 * which looks up each id in a fixed order. The holder is built only when all six are found, else a
 * NullPointerException names the first missing id. Every field refers into the same tree returned
 * by getRoot, so changes made through a field show in that hierarchy.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class UpushNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationLargeIcon1;

  @NonNull
  public final ImageView notificationLargeIcon2;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final RelativeLayout upushNotification1;

  @NonNull
  public final RelativeLayout upushNotification2;

  /**
   * Private and called only from bind, which passes non-null views for every field, so instances
   * exist only for complete layouts.
   */
  private UpushNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationLargeIcon1, @NonNull ImageView notificationLargeIcon2,
      @NonNull TextView notificationText, @NonNull TextView notificationTitle,
      @NonNull RelativeLayout upushNotification1, @NonNull RelativeLayout upushNotification2) {
    this.rootView = rootView;
    this.notificationLargeIcon1 = notificationLargeIcon1;
    this.notificationLargeIcon2 = notificationLargeIcon2;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
    this.upushNotification1 = upushNotification1;
    this.upushNotification2 = upushNotification2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachToRoot is false so the result is the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.b9, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpushNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Example: if ud and vd are found but wd is absent, the block is left with id equal to
    // R.id.wd, the message names it, and xd, vm and wm are never looked up.
    missingId: {
      id = R.id.ud;
      ImageView notificationLargeIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationLargeIcon1 == null) {
        break missingId;
      }

      id = R.id.vd;
      ImageView notificationLargeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationLargeIcon2 == null) {
        break missingId;
      }

      id = R.id.wd;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.xd;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.vm;
      RelativeLayout upushNotification1 = ViewBindings.findChildViewById(rootView, id);
      if (upushNotification1 == null) {
        break missingId;
      }

      id = R.id.wm;
      RelativeLayout upushNotification2 = ViewBindings.findChildViewById(rootView, id);
      if (upushNotification2 == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new UpushNotificationBinding((RelativeLayout) rootView, notificationLargeIcon1,
          notificationLargeIcon2, notificationText, notificationTitle, upushNotification1,
          upushNotification2);
    }
    // Reached only by a break, so id holds the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
