/*
 * Binds layout R.layout.n1. bind looks up a RecyclerView, a StateSwitchLayout and a title TextView
 * in that order and fails on the first one that is absent. Here the switcher is a child found by
 * R.id.ai, and the root is a plain LinearLayout. inflate makes the tree, optionally attaches it,
 * and always passes it through bind.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;

/**
 * Binds layout R.layout.n1: a list, its state switcher and a title.
 */
public final class FragmentDialogChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final TextView title;

  private FragmentDialogChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StateSwitchLayout stateSwitchLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateSwitchLayout = stateSwitchLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogChoiceBinding bind(@NonNull View rootView) {
    // Updated before each lookup. On a failed lookup, control leaves the labeled block with id
    // naming that view, and the error message reports it.
    int id;
    missingId: {
      // R.id.Zf is also the recycler id in other bindings; lookups search only under this
      // rootView, so the shared id does not clash.
      id = R.id.Zf;
      // findChildViewById is generic, so the result is assigned without an explicit cast. A view
      // under this id of another type would fail here with ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ai;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.Zi;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new FragmentDialogChoiceBinding((LinearLayout) rootView, recyclerView,
          stateSwitchLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentDialogChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches; the attach below happens only when the caller asks
    // for it.
    View root = inflater.inflate(R.layout.n1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
