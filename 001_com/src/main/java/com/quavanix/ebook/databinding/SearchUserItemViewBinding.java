/*
 * Binds a user row layout whose LinearLayout root also serves as layoutContainer, exposing a
 * divider view, a user container, two image views, three text views and a CommonUserOrderView as
 * final fields. Both inflate overloads funnel into bind, which resolves each child by ID in a
 * fixed order. bind either returns a binding with every field set or throws, so a caller never
 * receives one with a null field.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.order.people.common.CommonUserOrderView;

public final class SearchUserItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final View oneLine;

  @NonNull
  public final LinearLayout userContainer;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView userIconVip;

  @NonNull
  public final TextView userImage;

  @NonNull
  public final TextView userIntro;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CommonUserOrderView userOrder;

  private SearchUserItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull View oneLine,
      @NonNull LinearLayout userContainer, @NonNull ImageView userIcon,
      @NonNull ImageView userIconVip, @NonNull TextView userImage, @NonNull TextView userIntro,
      @NonNull TextView userName, @NonNull CommonUserOrderView userOrder) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.oneLine = oneLine;
    this.userContainer = userContainer;
    this.userIcon = userIcon;
    this.userIconVip = userIconVip;
    this.userImage = userImage;
    this.userIntro = userIntro;
    this.userName = userName;
    this.userOrder = userOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchUserItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchUserItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent contribute only layout parameters; when
    // attachToParent is true the view is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.K8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchUserItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id; the first lookup that returns null breaks out, and
    // the code after the block turns that ID into its resource name. With seven lookups, only the
    // earliest missing view in this order is reported, even if several are absent.
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.Bd;
      View oneLine = ViewBindings.findChildViewById(rootView, id);
      if (oneLine == null) {
        break missingId;
      }

      id = R.id.Dm;
      LinearLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      id = R.id.Hm;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.Im;
      ImageView userIconVip = ViewBindings.findChildViewById(rootView, id);
      if (userIconVip == null) {
        break missingId;
      }

      id = R.id.Km;
      TextView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.Nm;
      TextView userIntro = ViewBindings.findChildViewById(rootView, id);
      if (userIntro == null) {
        break missingId;
      }

      id = R.id.Pm;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.Sm;
      CommonUserOrderView userOrder = ViewBindings.findChildViewById(rootView, id);
      if (userOrder == null) {
        break missingId;
      }

      return new SearchUserItemViewBinding((LinearLayout) rootView, layoutContainer, oneLine,
          userContainer, userIcon, userIconVip, userImage, userIntro, userName, userOrder);
    }
    // getResourceName gives the readable package:type/name form of the failed ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
