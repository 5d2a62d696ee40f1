/*
 * Gives typed references to the views of a profile header whose content is inflated straight into
 * a parent supplied by the caller. inflate adds the content to that parent and passes the parent
 * to bind. bind looks up fourteen required children by id in field order and stops at the first
 * one that is absent, throwing a NullPointerException that names it. The parent then serves as the
 * root returned by getRoot, and no public field changes after bind succeeds.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class LayoutPersonalHomeDetailHeaderViewBinding implements ViewBinding {
  /**
   * The view handed to bind. After inflate it is the caller's parent, so the header views are its
   * children and this binding creates no container of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomDynamicSpace;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout llDelegation;

  @NonNull
  public final LinearLayout llParty;

  @NonNull
  public final LinearLayout llRepresentativeNo;

  @NonNull
  public final LinearLayout llWorkAddress;

  @NonNull
  public final LinearLayout llWorkPosition;

  @NonNull
  public final LinearLayout llWorkZipcode;

  @NonNull
  public final TextView tvDelegation;

  @NonNull
  public final TextView tvParty;

  @NonNull
  public final TextView tvRepresentativeNo;

  @NonNull
  public final TextView tvWorkAddress;

  @NonNull
  public final TextView tvWorkPosition;

  @NonNull
  public final TextView tvWorkZipcode;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private LayoutPersonalHomeDetailHeaderViewBinding(@NonNull View rootView,
      @NonNull View bottomDynamicSpace, @NonNull LinearLayout headerContainer,
      @NonNull LinearLayout llDelegation, @NonNull LinearLayout llParty,
      @NonNull LinearLayout llRepresentativeNo, @NonNull LinearLayout llWorkAddress,
      @NonNull LinearLayout llWorkPosition, @NonNull LinearLayout llWorkZipcode,
      @NonNull TextView tvDelegation, @NonNull TextView tvParty,
      @NonNull TextView tvRepresentativeNo, @NonNull TextView tvWorkAddress,
      @NonNull TextView tvWorkPosition, @NonNull TextView tvWorkZipcode) {
    this.rootView = rootView;
    this.bottomDynamicSpace = bottomDynamicSpace;
    this.headerContainer = headerContainer;
    this.llDelegation = llDelegation;
    this.llParty = llParty;
    this.llRepresentativeNo = llRepresentativeNo;
    this.llWorkAddress = llWorkAddress;
    this.llWorkPosition = llWorkPosition;
    this.llWorkZipcode = llWorkZipcode;
    this.tvDelegation = tvDelegation;
    this.tvParty = tvParty;
    this.tvRepresentativeNo = tvRepresentativeNo;
    this.tvWorkAddress = tvWorkAddress;
    this.tvWorkPosition = tvWorkPosition;
    this.tvWorkZipcode = tvWorkZipcode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the content is added directly to it. There is no overload that
   * inflates a detached view.
   */
  @NonNull
  public static LayoutPersonalHomeDetailHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checking here means a null parent fails with a message naming the argument, before any
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so after this call the
    // header views are children of parent and bind can find them.
    inflater.inflate(R.layout.c7, parent);
    // Binds the parent rather than an inflated root, so getRoot returns the caller's own
    // container.
    return bind(parent);
  }

  /**
   * Accepts any View without casting, because the root is whatever container the views were added
   * to. Each step assigns id before its lookup, so after a break id still holds the failed one.
   * For example, if only tvParty is absent, the nine lookups before it succeed and id is left at
   * tvParty's id.
   */
  @NonNull
  public static LayoutPersonalHomeDetailHeaderViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.U0;
      View bottomDynamicSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomDynamicSpace == null) {
        break missingId;
      }

      id = R.id.F6;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.ab;
      LinearLayout llDelegation = ViewBindings.findChildViewById(rootView, id);
      if (llDelegation == null) {
        break missingId;
      }

      id = R.id.gb;
      LinearLayout llParty = ViewBindings.findChildViewById(rootView, id);
      if (llParty == null) {
        break missingId;
      }

      id = R.id.lb;
      LinearLayout llRepresentativeNo = ViewBindings.findChildViewById(rootView, id);
      if (llRepresentativeNo == null) {
        break missingId;
      }

      id = R.id.rb;
      LinearLayout llWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (llWorkAddress == null) {
        break missingId;
      }

      id = R.id.sb;
      LinearLayout llWorkPosition = ViewBindings.findChildViewById(rootView, id);
      if (llWorkPosition == null) {
        break missingId;
      }

      id = R.id.ub;
      LinearLayout llWorkZipcode = ViewBindings.findChildViewById(rootView, id);
      if (llWorkZipcode == null) {
        break missingId;
      }

      id = R.id.sk;
      TextView tvDelegation = ViewBindings.findChildViewById(rootView, id);
      if (tvDelegation == null) {
        break missingId;
      }

      id = R.id.bl;
      TextView tvParty = ViewBindings.findChildViewById(rootView, id);
      if (tvParty == null) {
        break missingId;
      }

      id = R.id.ul;
      TextView tvRepresentativeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRepresentativeNo == null) {
        break missingId;
      }

      id = R.id.em;
      TextView tvWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAddress == null) {
        break missingId;
      }

      id = R.id.gm;
      TextView tvWorkPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPosition == null) {
        break missingId;
      }

      id = R.id.jm;
      TextView tvWorkZipcode = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkZipcode == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views, which is what makes the @NonNull
      // fields hold.
      return new LayoutPersonalHomeDetailHeaderViewBinding(rootView, bottomDynamicSpace,
          headerContainer, llDelegation, llParty, llRepresentativeNo, llWorkAddress, llWorkPosition,
          llWorkZipcode, tvDelegation, tvParty, tvRepresentativeNo, tvWorkAddress, tvWorkPosition,
          tvWorkZipcode);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // so the message points at the entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
