/*
 * Collects nine required views under a LinearLayout root: a SongYaTextView, an ImageView, two
 * TextViews, a LinearLayout, two RecyclerViews, a RelativeLayout and a StateSwitchLayout. The two
 * inflate overloads both end in bind, which resolves each id in turn and builds the instance only
 * after all nine are found. Callers that already hold an inflated view can call bind alone.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class FragmentSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SongYaTextView actionTv;

  @NonNull
  public final ImageView fsBack;

  @NonNull
  public final TextView fsOrderTip;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final RecyclerView moreRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  private FragmentSectionBinding(@NonNull LinearLayout rootView, @NonNull SongYaTextView actionTv,
      @NonNull ImageView fsBack, @NonNull TextView fsOrderTip, @NonNull LinearLayout moreLl,
      @NonNull RecyclerView moreRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull TextView remarkTv, @NonNull RelativeLayout rlToolbar,
      @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.fsBack = fsBack;
    this.fsOrderTip = fsOrderTip;
    this.moreLl = moreLl;
    this.moreRecyclerView = moreRecyclerView;
    this.recyclerView = recyclerView;
    this.remarkTv = remarkTv;
    this.rlToolbar = rlToolbar;
    this.stateSwitchLayout = stateSwitchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent, which bind needs
    // for its LinearLayout cast. Attaching happens afterwards only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.s2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several views are missing. With both e
      // and R5 absent, only e is named, because the block is left on the first null.
      id = R.id.e;
      SongYaTextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.R5;
      ImageView fsBack = ViewBindings.findChildViewById(rootView, id);
      if (fsBack == null) {
        break missingId;
      }

      id = R.id.S5;
      TextView fsOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (fsOrderTip == null) {
        break missingId;
      }

      id = R.id.Oc;
      LinearLayout moreLl = ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.Rc;
      RecyclerView moreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreRecyclerView == null) {
        break missingId;
      }

      id = R.id.Yf;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.kg;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.Gg;
      // A view of another class carrying this id passes the null check but fails the
      // RelativeLayout cast with ClassCastException.
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.Yh;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      // Every argument is non-null at this point, which is what the @NonNull fields promise to
      // callers.
      return new FragmentSectionBinding((LinearLayout) rootView, actionTv, fsBack, fsOrderTip,
          moreLl, moreRecyclerView, recyclerView, remarkTv, rlToolbar, stateSwitchLayout);
    }
    // Runs only after a break. id identifies the failed lookup, and its resource name is appended
    // to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
