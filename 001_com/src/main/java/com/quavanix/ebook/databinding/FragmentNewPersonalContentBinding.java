/*
 * Binds a fragment layout whose root is a StateSwitchLayout holding a plain RecyclerView and a
 * SmartRefreshLayout. inflate inflates the layout and calls bind, which finds the recycler and
 * then the refresh layout by id and uses the root as the state switch layout. bind returns a
 * binding only after both lookups succeed, and otherwise it throws with the id of the missing
 * view.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavanix.ebook.R;

public final class FragmentNewPersonalContentBinding implements ViewBinding {
  @NonNull
  private final StateSwitchLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  private FragmentNewPersonalContentBinding(@NonNull StateSwitchLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateSwitchLayout = stateSwitchLayout;
  }

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPersonalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPersonalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater leaves the view detached. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.X1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPersonalContentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming the view that was not found, and the recycler is
    // checked before the refresh layout.
    missingId: {
      id = R.id.Zf;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Rh;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The state switch layout is the root itself, obtained by a cast because the child lookup
      // does not include the root. A root of any other type throws ClassCastException here.
      StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) rootView;

      return new FragmentNewPersonalContentBinding((StateSwitchLayout) rootView, recyclerView,
          smartRefreshLayout, stateSwitchLayout);
    }
    // Turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
