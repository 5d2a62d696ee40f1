/*
 * Binds the view tree of layout A1 into thirteen public final fields plus the root. The
 * FrameLayout root holds a BetterViewPager, a StateSwitchLayout, several TextViews and nested
 * LinearLayouts. inflate creates the tree and passes it to bind. bind fetches each child by id in
 * a fixed order. If any one is absent, the call ends in a NullPointerException naming that id
 * rather than in a partly filled binding. Once built, the binding never changes which views it
 * points to, and callers read the fields directly.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.BetterViewPager;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;

public final class FragmentImageAtlasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * imageAtlas is the child FrameLayout found under id y7. It is a different object from the root
   * that getRoot returns.
   */
  @NonNull
  public final FrameLayout imageAtlas;

  @NonNull
  public final TextView imageAuthor1;

  @NonNull
  public final TextView imageDesc;

  @NonNull
  public final LinearLayout imageDescContain;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout infoLayout1;

  @NonNull
  public final LinearLayout infoLayout2;

  @NonNull
  public final TextView responseEditor1;

  @NonNull
  public final TextView responseEditor2;

  /**
   * space1 is typed as a plain View, so the lookup for id Uh accepts a view of any class.
   */
  @NonNull
  public final View space1;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final TextView tvNumber;

  /**
   * viewPager uses id Ln, which the image preview binding also looks up. Each lookup searches only
   * under its own root, so the shared id does not mix the two layouts.
   */
  @NonNull
  public final BetterViewPager viewPager;

  private FragmentImageAtlasBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout imageAtlas, @NonNull TextView imageAuthor1, @NonNull TextView imageDesc,
      @NonNull LinearLayout imageDescContain, @NonNull LinearLayout infoContainer,
      @NonNull LinearLayout infoLayout1, @NonNull LinearLayout infoLayout2,
      @NonNull TextView responseEditor1, @NonNull TextView responseEditor2, @NonNull View space1,
      @NonNull StateSwitchLayout stateSwitchLayout, @NonNull TextView tvNumber,
      @NonNull BetterViewPager viewPager) {
    this.rootView = rootView;
    this.imageAtlas = imageAtlas;
    this.imageAuthor1 = imageAuthor1;
    this.imageDesc = imageDesc;
    this.imageDescContain = imageDescContain;
    this.infoContainer = infoContainer;
    this.infoLayout1 = infoLayout1;
    this.infoLayout2 = infoLayout2;
    this.responseEditor1 = responseEditor1;
    this.responseEditor2 = responseEditor2;
    this.space1 = space1;
    this.stateSwitchLayout = stateSwitchLayout;
    this.tvNumber = tvNumber;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params. With attachToParent true, the root is added
    // afterwards by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.A1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageAtlasBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step assigns id before its lookup, so a failed lookup leaves exactly that id for the
    // message. Views listed after it are never searched.
    missingId: {
      id = R.id.y7;
      FrameLayout imageAtlas = ViewBindings.findChildViewById(rootView, id);
      if (imageAtlas == null) {
        break missingId;
      }

      id = R.id.z7;
      TextView imageAuthor1 = ViewBindings.findChildViewById(rootView, id);
      if (imageAuthor1 == null) {
        break missingId;
      }

      id = R.id.H7;
      TextView imageDesc = ViewBindings.findChildViewById(rootView, id);
      if (imageDesc == null) {
        break missingId;
      }

      id = R.id.I7;
      LinearLayout imageDescContain = ViewBindings.findChildViewById(rootView, id);
      if (imageDescContain == null) {
        break missingId;
      }

      id = R.id.p8;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.q8;
      LinearLayout infoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout1 == null) {
        break missingId;
      }

      id = R.id.r8;
      LinearLayout infoLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout2 == null) {
        break missingId;
      }

      id = R.id.ug;
      TextView responseEditor1 = ViewBindings.findChildViewById(rootView, id);
      if (responseEditor1 == null) {
        break missingId;
      }

      id = R.id.vg;
      TextView responseEditor2 = ViewBindings.findChildViewById(rootView, id);
      if (responseEditor2 == null) {
        break missingId;
      }

      id = R.id.Uh;
      View space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.ai;
      StateSwitchLayout stateSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitchLayout == null) {
        break missingId;
      }

      id = R.id.Zk;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.Ln;
      BetterViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This point is reached only when all thirteen lookups succeeded. The root is cast to
      // FrameLayout, which throws ClassCastException for any other root type.
      return new FragmentImageAtlasBinding((FrameLayout) rootView, imageAtlas, imageAuthor1,
          imageDesc, imageDescContain, infoContainer, infoLayout1, infoLayout2, responseEditor1,
          responseEditor2, space1, stateSwitchLayout, tvNumber, viewPager);
    }
    // getResourceName turns the int id into its full package:type/name form, so the message can be
    // read without a resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
