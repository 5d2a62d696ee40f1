/*
 * Holds typed references to the views of R.layout.Y4, whose root is a CardExposureVerticalLayout
 * with a card, an image, two text views, two LinearLayouts and a line view beneath it. inflate
 * creates the view tree and hands it to bind. bind casts the root, then looks up seven children in
 * a fixed order and stops at the first one that is absent, so every binding it returns has all
 * fields set. The identifiers H9 and K9 are also looked up by ItemJingzhengNoteNodeBinding and
 * ItemJingzhengTitleNodeBinding.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.CardExposureVerticalLayout;
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class ItemJingzhengNodeBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  @NonNull
  public final CardExposureVerticalLayout cardExposureLayout;

  @NonNull
  public final LinearLayout jingzhengContainer;

  @NonNull
  public final CardView jingzhengCv;

  @NonNull
  public final ImageView jingzhengImg;

  @NonNull
  public final SongYaTextView jingzhengName;

  @NonNull
  public final AppCompatTextView jingzhengTitle;

  @NonNull
  public final LinearLayout jingzhengViewNews;

  @NonNull
  public final View line;

  private ItemJingzhengNodeBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardExposureLayout,
      @NonNull LinearLayout jingzhengContainer, @NonNull CardView jingzhengCv,
      @NonNull ImageView jingzhengImg, @NonNull SongYaTextView jingzhengName,
      @NonNull AppCompatTextView jingzhengTitle, @NonNull LinearLayout jingzhengViewNews,
      @NonNull View line) {
    this.rootView = rootView;
    this.cardExposureLayout = cardExposureLayout;
    this.jingzhengContainer = jingzhengContainer;
    this.jingzhengCv = jingzhengCv;
    this.jingzhengImg = jingzhengImg;
    this.jingzhengName = jingzhengName;
    this.jingzhengTitle = jingzhengTitle;
    this.jingzhengViewNews = jingzhengViewNews;
    this.line = line;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJingzhengNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent-derived layout parameters until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJingzhengNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Y4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJingzhengNodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardExposureVerticalLayout fails
      // with ClassCastException even if all children exist.
      CardExposureVerticalLayout cardExposureLayout = (CardExposureVerticalLayout) rootView;

      id = R.id.H9;
      LinearLayout jingzhengContainer = ViewBindings.findChildViewById(rootView, id);
      if (jingzhengContainer == null) {
        break missingId;
      }

      id = R.id.I9;
      CardView jingzhengCv = ViewBindings.findChildViewById(rootView, id);
      if (jingzhengCv == null) {
        break missingId;
      }

      id = R.id.J9;
      ImageView jingzhengImg = ViewBindings.findChildViewById(rootView, id);
      if (jingzhengImg == null) {
        break missingId;
      }

      id = R.id.K9;
      SongYaTextView jingzhengName = ViewBindings.findChildViewById(rootView, id);
      if (jingzhengName == null) {
        break missingId;
      }

      id = R.id.L9;
      AppCompatTextView jingzhengTitle = ViewBindings.findChildViewById(rootView, id);
      if (jingzhengTitle == null) {
        break missingId;
      }

      id = R.id.M9;
      LinearLayout jingzhengViewNews = ViewBindings.findChildViewById(rootView, id);
      if (jingzhengViewNews == null) {
        break missingId;
      }

      // This is the last lookup. For example, a layout lacking only the line view leaves id at
      // R.id.Ha, so the exception names Ha rather than any earlier id.
      id = R.id.Ha;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ItemJingzhengNodeBinding((CardExposureVerticalLayout) rootView,
          cardExposureLayout, jingzhengContainer, jingzhengCv, jingzhengImg, jingzhengName,
          jingzhengTitle, jingzhengViewNews, line);
    }
    // Reached only by a break. getResourceName turns the numeric id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
