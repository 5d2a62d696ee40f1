/*
 * Holds typed references to the views of one subject tile: a FrameLayout root, a custom-font cover
 * title, an entry button, a shadow view and a subject image. inflate creates the layout, attaches
 * it to parent only on request, and then hands the root to bind. bind looks up the four children
 * in order and throws a NullPointerException naming the first one that is missing. If all of them
 * are present, it builds the binding.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class ItemHomeCommonSmallSubjectItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SongYaTextView coverTitle;

  @NonNull
  public final TextView entryButton;

  /**
   * Typed only as View, so whatever widget sits under this id in the layout is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View shadowImg;

  /**
   * Same object as rootView; the root FrameLayout doubles as the subject container.
   */
  @NonNull
  public final FrameLayout subjectContainer;

  @NonNull
  public final ImageView subjectImg;

  private ItemHomeCommonSmallSubjectItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull SongYaTextView coverTitle, @NonNull TextView entryButton, @NonNull View shadowImg,
      @NonNull FrameLayout subjectContainer, @NonNull ImageView subjectImg) {
    this.rootView = rootView;
    this.coverTitle = coverTitle;
    this.entryButton = entryButton;
    this.shadowImg = shadowImg;
    this.subjectContainer = subjectContainer;
    this.subjectImg = subjectImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCommonSmallSubjectItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommonSmallSubjectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that attaching stays under this method's control; parent is used
    // only for layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.I4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommonSmallSubjectItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id first, so a break leaves id pointing at the view that was not found;
    // assigning a found view to a field of another class throws ClassCastException instead.
    missingId: {
      id = R.id.E3;
      SongYaTextView coverTitle = ViewBindings.findChildViewById(rootView, id);
      if (coverTitle == null) {
        break missingId;
      }

      id = R.id.x4;
      TextView entryButton = ViewBindings.findChildViewById(rootView, id);
      if (entryButton == null) {
        break missingId;
      }

      id = R.id.ih;
      View shadowImg = ViewBindings.findChildViewById(rootView, id);
      if (shadowImg == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById never returns the root it is
      // searching from.
      FrameLayout subjectContainer = (FrameLayout) rootView;

      id = R.id.mi;
      ImageView subjectImg = ViewBindings.findChildViewById(rootView, id);
      if (subjectImg == null) {
        break missingId;
      }

      return new ItemHomeCommonSmallSubjectItemViewBinding((FrameLayout) rootView, coverTitle,
          entryButton, shadowImg, subjectContainer, subjectImg);
    }
    // Runs only after a break, so it reports exactly one missing view, the first in lookup order,
    // even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
