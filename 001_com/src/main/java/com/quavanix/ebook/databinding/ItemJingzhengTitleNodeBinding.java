/*
 * Gives typed access to R.layout.a5, a CardExposureVerticalLayout root with a LinearLayout
 * container and a name TextView. inflate builds the tree, and bind checks both children in the
 * order H9 then K9 before constructing the holder. Here K9 is bound as a plain TextView, while the
 * note and node bindings bind the same identifier as SongYaTextView.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.CardExposureVerticalLayout;

public final class ItemJingzhengTitleNodeBinding implements ViewBinding {
  @NonNull
  private final CardExposureVerticalLayout rootView;

  /**
   * Holds the same view as rootView; bind assigns the one cast root to both.
   */
  @NonNull
  public final CardExposureVerticalLayout cardExposureLayout;

  @NonNull
  public final LinearLayout jingzhengContainer;

  @NonNull
  public final TextView jingzhengName;

  private ItemJingzhengTitleNodeBinding(@NonNull CardExposureVerticalLayout rootView,
      @NonNull CardExposureVerticalLayout cardExposureLayout,
      @NonNull LinearLayout jingzhengContainer, @NonNull TextView jingzhengName) {
    this.rootView = rootView;
    this.cardExposureLayout = cardExposureLayout;
    this.jingzhengContainer = jingzhengContainer;
    this.jingzhengName = jingzhengName;
  }

  @Override
  @NonNull
  public CardExposureVerticalLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJingzhengTitleNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJingzhengTitleNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJingzhengTitleNodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root cast comes first, so a wrong root type fails with ClassCastException before
      // either child is checked.
      CardExposureVerticalLayout cardExposureLayout = (CardExposureVerticalLayout) rootView;

      id = R.id.H9;
      LinearLayout jingzhengContainer = ViewBindings.findChildViewById(rootView, id);
      if (jingzhengContainer == null) {
        break missingId;
      }

      id = R.id.K9;
      // If the view with id K9 exists but is not a TextView, this assignment throws
      // ClassCastException instead of yielding null.
      TextView jingzhengName = ViewBindings.findChildViewById(rootView, id);
      if (jingzhengName == null) {
        break missingId;
      }

      return new ItemJingzhengTitleNodeBinding((CardExposureVerticalLayout) rootView,
          cardExposureLayout, jingzhengContainer, jingzhengName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
