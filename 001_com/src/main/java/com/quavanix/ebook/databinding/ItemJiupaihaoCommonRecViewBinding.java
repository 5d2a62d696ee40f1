/*
 * Binds R.layout.b5, a LinearLayout root whose descendants include a TextView, an ImageView, a
 * RecyclerView, a PengpaihaoRecHorizontalRefreshLayout and another LinearLayout, to final typed
 * fields. The two inflate overloads end in bind. bind looks up the five children in a fixed order
 * and throws on the first absent one. cardLayout is not looked up; it is the cast root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.horizontalrefreshlayout.PengpaihaoRecHorizontalRefreshLayout;

public final class ItemJiupaihaoCommonRecViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardAll;

  @NonNull
  public final ImageView cardAllArrow;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final PengpaihaoRecHorizontalRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout titleLayout;

  private ItemJiupaihaoCommonRecViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardAll, @NonNull ImageView cardAllArrow,
      @NonNull LinearLayout cardLayout, @NonNull RecyclerView gridView,
      @NonNull PengpaihaoRecHorizontalRefreshLayout refreshLayout,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.cardAll = cardAll;
    this.cardAllArrow = cardAllArrow;
    this.cardLayout = cardLayout;
    this.gridView = gridView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiupaihaoCommonRecViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiupaihaoCommonRecViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always created unattached. parent, when given, only shapes its layout
    // parameters, and addView is called separately when attachToParent is true.
    View root = inflater.inflate(R.layout.b5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiupaihaoCommonRecViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.B1;
      TextView cardAll = ViewBindings.findChildViewById(rootView, id);
      if (cardAll == null) {
        break missingId;
      }

      id = R.id.C1;
      ImageView cardAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (cardAllArrow == null) {
        break missingId;
      }

      // Unlike the Jingzheng bindings, the root cast happens after two lookups. A layout missing
      // B1 or C1 therefore reports that id even if its root is not a LinearLayout.
      LinearLayout cardLayout = (LinearLayout) rootView;

      id = R.id.o6;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.eg;
      // The lookup matches by id only. The result is cast to PengpaihaoRecHorizontalRefreshLayout
      // at this assignment, so a view of another type here raises ClassCastException.
      PengpaihaoRecHorizontalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.fj;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // rootView and cardLayout are passed as the same object, so getRoot() and cardLayout return
      // one view.
      return new ItemJiupaihaoCommonRecViewBinding((LinearLayout) rootView, cardAll, cardAllArrow,
          cardLayout, gridView, refreshLayout, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
