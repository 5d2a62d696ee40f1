/*
 * Gathers sixteen required views from one inflated layout under a LinearLayout root: five
 * RecyclerViews, four TextViews, two LinearLayouts, three plain Views, a SmartRefreshLayout and a
 * StateSwitchLayout. Here the SmartRefreshLayout is a descendant found by id, not the root.
 * inflate builds the tree and bind resolves all sixteen in a fixed order. bind returns a complete
 * instance or throws for the first view that is absent, so callers never receive a partially bound
 * object.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavanix.ebook.R;

public final class FragmentSearchResultRepresentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout conditionContainer;

  @NonNull
  public final RecyclerView delegationRecycler;

  @NonNull
  public final RecyclerView ethnicRecycler;

  @NonNull
  public final LinearLayout flexboxLayout;

  /**
   * Typed only as View, so any widget carrying this id satisfies the lookup; the same holds for
   * materialCard and materialCard2.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View materialCard;

  @NonNull
  public final View materialCard2;

  @NonNull
  public final RecyclerView partyRecycler;

  @NonNull
  public final RecyclerView pinyinRecycler;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchConditionsDelegationName;

  @NonNull
  public final TextView searchConditionsNationName;

  @NonNull
  public final TextView searchConditionsPartyName;

  @NonNull
  public final TextView searchConditionsPinyinName;

  /**
   * Found among the root's descendants, so it is a different object from the LinearLayout returned
   * by getRoot.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  /**
   * Private, so instances come only from bind, which calls this constructor only after every
   * argument has been checked for null.
   */
  private FragmentSearchResultRepresentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conditionContainer, @NonNull RecyclerView delegationRecycler,
      @NonNull RecyclerView ethnicRecycler, @NonNull LinearLayout flexboxLayout,
      @NonNull View line, @NonNull View materialCard, @NonNull View materialCard2,
      @NonNull RecyclerView partyRecycler, @NonNull RecyclerView pinyinRecycler,
      @NonNull RecyclerView recyclerView, @NonNull TextView searchConditionsDelegationName,
      @NonNull TextView searchConditionsNationName, @NonNull TextView searchConditionsPartyName,
      @NonNull TextView searchConditionsPinyinName, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StateSwitchLayout stateSwitchLayout) {
    this.rootView = rootView;
    this.conditionContainer = conditionContainer;
    this.delegationRecycler = delegationRecycler;
    this.ethnicRecycler = ethnicRecycler;
    this.flexboxLayout = flexboxLayout;
    this.line = line;
    this.materialCard = materialCard;
    this.materialCard2 = materialCard2;
    this.partyRecycler = partyRecycler;
    this.pinyinRecycler = pinyinRecycler;
    this.recyclerView = recyclerView;
    this.searchConditionsDelegationName = searchConditionsDelegationName;
    this.searchConditionsNationName = searchConditionsNationName;
    this.searchConditionsPartyName = searchConditionsPartyName;
    this.searchConditionsPinyinName = searchConditionsPinyinName;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateSwitchLayout = stateSwitchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultRepresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultRepresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching returns the layout's own root while still
    // giving it parent-based layout params. A true attachToParent then adds it by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.r2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultRepresentBinding bind(@NonNull View rootView) {
    int id;
    // The sixteen checks run in declaration order and stop at the first failure. If the first
    // twelve resolve and the view at Wg does not, id equals R.id.Wg when control leaves the block,
    // and the last three lookups are never tried.
    missingId: {
      id = R.id.i3;
      LinearLayout conditionContainer = ViewBindings.findChildViewById(rootView, id);
      if (conditionContainer == null) {
        break missingId;
      }

      id = R.id.N3;
      RecyclerView delegationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (delegationRecycler == null) {
        break missingId;
      }

      id = R.id.J4;
      RecyclerView ethnicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ethnicRecycler == null) {
        break missingId;
      }

      id = R.id.z5;
      LinearLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.Ha;
      // The target type is View, so this lookup can fail only by absence. The typed lookups, by
      // contrast, can also throw ClassCastException when a view of the wrong class holds the id.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.wc;
      View materialCard = ViewBindings.findChildViewById(rootView, id);
      if (materialCard == null) {
        break missingId;
      }

      id = R.id.xc;
      View materialCard2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCard2 == null) {
        break missingId;
      }

      id = R.id.Td;
      RecyclerView partyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (partyRecycler == null) {
        break missingId;
      }

      id = R.id.oe;
      RecyclerView pinyinRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pinyinRecycler == null) {
        break missingId;
      }

      id = R.id.Zf;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Ug;
      TextView searchConditionsDelegationName = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionsDelegationName == null) {
        break missingId;
      }

      id = R.id.Vg;
      TextView searchConditionsNationName = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionsNationName == null) {
        break missingId;
      }

      id = R.id.Wg;
      TextView searchConditionsPartyName = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionsPartyName == null) {
        break missingId;
      }

      id = R.id.Xg;
      TextView searchConditionsPinyinName = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionsPinyinName == null) {
        break missingId;
      }

      id = R.id.Rh;
      // Looked up by id like the other children, since this SmartRefreshLayout sits below the
      // LinearLayout root rather than being it.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.Yh;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root. Any other root type throws ClassCastException,
      // and only after all sixteen lookups have already succeeded.
      return new FragmentSearchResultRepresentBinding((LinearLayout) rootView, conditionContainer,
          delegationRecycler, ethnicRecycler, flexboxLayout, line, materialCard, materialCard2,
          partyRecycler, pinyinRecycler, recyclerView, searchConditionsDelegationName,
          searchConditionsNationName, searchConditionsPartyName, searchConditionsPinyinName,
          smartRefreshLayout, stateSwitchLayout);
    }
    // id still holds the lookup that returned null, and getResourceName converts it to its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
