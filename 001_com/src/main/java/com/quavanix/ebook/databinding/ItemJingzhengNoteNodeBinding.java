/*
 * Binds R.layout.Z4, a CardExposureVerticalLayout root with a container, a SongYaTextView name, a
 * title, a line view and an ImageView, to a holder of final typed fields. Both inflate overloads
 * route into bind. bind casts the root first, then finds the five children in order and throws on
 * the first one that is missing. It shares the identifiers H9, K9, L9 and Ha with
 * ItemJingzhengNodeBinding, does not look up I9, J9 or M9, and adds R.id.yg.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.CardExposureVerticalLayout;
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class ItemJingzhengNoteNodeBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  /**
   * Holds the same view as rootView, since bind assigns the one cast root to both.
   */
  @NonNull
  public final CardExposureVerticalLayout cardExposureLayout;

  @NonNull
  public final LinearLayout jingzhengContainer;

  @NonNull
  public final SongYaTextView jingzhengName;

  @NonNull
  public final AppCompatTextView jingzhengTitle;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView right;

  private ItemJingzhengNoteNodeBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardExposureLayout,
      @NonNull LinearLayout jingzhengContainer, @NonNull SongYaTextView jingzhengName,
      @NonNull AppCompatTextView jingzhengTitle, @NonNull View line, @NonNull ImageView right) {
    this.rootView = rootView;
    this.cardExposureLayout = cardExposureLayout;
    this.jingzhengContainer = jingzhengContainer;
    this.jingzhengName = jingzhengName;
    this.jingzhengTitle = jingzhengTitle;
    this.line = line;
    this.right = right;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJingzhengNoteNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJingzhengNoteNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false. The manual addView below is what attaches, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.Z4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJingzhengNoteNodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      CardExposureVerticalLayout cardExposureLayout = (CardExposureVerticalLayout) rootView;

      id = R.id.H9;
      LinearLayout jingzhengContainer = ViewBindings.findChildViewById(rootView, id);
      if (jingzhengContainer == null) {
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

      id = R.id.Ha;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This is looked up last, so a layout missing both the line view and this view reports Ha,
      // not yg.
      id = R.id.yg;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already held in
      // cardExposureLayout.
      return new ItemJingzhengNoteNodeBinding((CardExposureVerticalLayout) rootView,
          cardExposureLayout, jingzhengContainer, jingzhengName, jingzhengTitle, line, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
