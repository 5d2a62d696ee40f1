/*
 * Binds layout R.layout.q1, a FrameLayout holding two groups. One is a login prompt made of a
 * button, a ConstraintLayout container and a description. The other is a list with a
 * SmartRefreshLayout and a StateSwitchLayout. bind looks up the six children in field order and
 * stops at the first missing one, reporting its id in a NullPointerException. inflate creates the
 * tree and runs it through bind, so both entry points return only fully populated bindings.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.view.ShapeButton;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavanix.ebook.R;

/**
 * Binds layout R.layout.q1: a login prompt (button, container, description) next to a refreshable
 * list in a state switcher.
 */
public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ShapeButton, so the view under R.id.f1 must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeButton btnLogin;

  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final TextView loginDesc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  private FragmentFollowBinding(@NonNull FrameLayout rootView, @NonNull ShapeButton btnLogin,
      @NonNull ConstraintLayout loginContainer, @NonNull TextView loginDesc,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.loginContainer = loginContainer;
    this.loginDesc = loginDesc;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateSwitchLayout = stateSwitchLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, and after a break the code below the block reads it to name
    // the missing view. For example, a tree that holds R.id.f1 and R.id.Cb but lacks R.id.Db
    // reports R.id.Db.
    int id;
    missingId: {
      id = R.id.f1;
      ShapeButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Unlike the other bindings, the state switcher here is a child found by R.id.Yh, not the
      // root, which is a FrameLayout.
      id = R.id.Cb;
      ConstraintLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.Db;
      TextView loginDesc = ViewBindings.findChildViewById(rootView, id);
      if (loginDesc == null) {
        break missingId;
      }

      id = R.id.Zf;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree under rootView, so the refresh layout is found
      // wherever it sits relative to the state switcher in the layout.
      id = R.id.Rh;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.Yh;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; this line is reached only when all six lookups
      // succeeded.
      return new FragmentFollowBinding((FrameLayout) rootView, btnLogin, loginContainer, loginDesc,
          recyclerView, smartRefreshLayout, stateSwitchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by addView, which needs a non-null parent when it
    // is true.
    View root = inflater.inflate(R.layout.q1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
