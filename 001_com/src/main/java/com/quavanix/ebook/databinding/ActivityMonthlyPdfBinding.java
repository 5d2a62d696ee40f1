/*
 * Binds the activity_monthly_pdf layout, a screen combining a PDF view, a refreshable list, two
 * separate state-switch layouts, a constraint Group and a title bar with back and menu icons.
 * Callers use one of the two inflate overloads or call bind directly on an already inflated root.
 * bind resolves twelve ids in a fixed order and stops at the first one missing. The constructor
 * therefore never receives a null view, and the public final fields can be used without null
 * checks for the binding's lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavanix.ebook.R;

public final class ActivityMonthlyPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View line;

  /**
   * A second divider with its own id, separate from line; each must be present or bind fails.
   */
  @NonNull
  public final View line2;

  /**
   * Looked up by loading_state_switch_layout, a different id from stateSwitchLayout below, so the
   * layout must contain two distinct StateSwitchLayout views.
   */
  @NonNull
  public final StateSwitchLayout loadingStateSwitchLayout;

  /**
   * A ConstraintLayout Group, whose visibility setting applies to every view it references, so
   * toggling it shows or hides several views at once.
   */
  @NonNull
  public final Group mGroup;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final TextView title;

  /**
   * Reached only through bind, which guarantees each of the twelve views exists and the root is a
   * ConstraintLayout.
   */
  private ActivityMonthlyPdfBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout container, @NonNull View line, @NonNull View line2,
      @NonNull StateSwitchLayout loadingStateSwitchLayout, @NonNull Group mGroup,
      @NonNull ImageView menu, @NonNull PDFView pdfView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StateSwitchLayout stateSwitchLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.line = line;
    this.line2 = line2;
    this.loadingStateSwitchLayout = loadingStateSwitchLayout;
    this.mGroup = mGroup;
    this.menu = menu;
    this.pdfView = pdfView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateSwitchLayout = stateSwitchLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout params; attaching happens afterwards via
   * addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityMonthlyPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_monthly_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every id is checked before any object is built, so a partly bound instance never exists; the
    // block either returns a full binding or falls through to the throw.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.loading_state_switch_layout;
      StateSwitchLayout loadingStateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateSwitchLayout == null) {
        break missingId;
      }

      // Note the mixed id styles: mGroup and stateSwitchLayout are camel case while most ids use
      // underscores, and the lookup must match the layout's spelling exactly.
      id = R.id.mGroup;
      Group mGroup = ViewBindings.findChildViewById(rootView, id);
      if (mGroup == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.stateSwitchLayout;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting here means a layout whose root is not a ConstraintLayout throws ClassCastException
      // after all twelve lookups have succeeded.
      return new ActivityMonthlyPdfBinding((ConstraintLayout) rootView, back, container, line, line2,
          loadingStateSwitchLayout, mGroup, menu, pdfView, recyclerView, smartRefreshLayout,
          stateSwitchLayout, title);
    }
    // With twelve lookups in sequence, the message names the earliest missing one: if both menu
    // and title are absent, only menu is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
