/*
 * Binds the fragment_web layout. inflate creates a tree with a LinearLayout root, and bind looks
 * up three required children by id, a StateSwitchLayout, a plain View and a FrameLayout, before
 * building the binding. The fields are final and set once, so the binding is tied to the tree it
 * was built from.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  /**
   * Held as a plain View, so bind accepts any view type declared with id v_status.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final FrameLayout webContainer;

  private FragmentWebBinding(@NonNull LinearLayout rootView,
      @NonNull StateSwitchLayout stateSwitchLayout, @NonNull View vStatus,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.stateSwitchLayout = stateSwitchLayout;
    this.vStatus = vStatus;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind always gets the layout root, and the explicit addView
    // below is the only attachment.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.state_switch_layout;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      return new FragmentWebBinding((LinearLayout) rootView, stateSwitchLayout, vStatus,
          webContainer);
    }
    // Reached only through a break. For example, if v_status is the first missing id, the message
    // ends in id/v_status and webContainer is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
