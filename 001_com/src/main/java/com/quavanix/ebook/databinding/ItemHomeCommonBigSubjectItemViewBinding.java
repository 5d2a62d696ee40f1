/*
 * Binds the big subject item layout, a FrameLayout holding an image together with two groups of
 * views named for a full and a half variant. The full group has a title, a line and three text
 * slots, and the half group has two text slots. Each slot comes as a text view, a FrameLayout
 * container and a second text view with the Fake suffix. inflate creates the tree and passes it to
 * bind, which resolves twenty children by id before constructing the object. The root fills one
 * more field, subjectContainer. Any single missing id stops construction with a
 * NullPointerException.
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

public final class ItemHomeCommonBigSubjectItemViewBinding implements ViewBinding {
  /**
   * rootView and subjectContainer refer to the same FrameLayout, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * fullLine is bound as a plain View, so whatever widget type is declared for full_line is
   * accepted.
   */
  @NonNull
  public final View fullLine;

  /**
   * fullText1, fullText1Container and fullText1Fake are three separate views, each found by its
   * own id. The same triple repeats for fullText2, fullText3, halfText1 and halfText2, giving five
   * triples in all.
   */
  @NonNull
  public final TextView fullText1;

  @NonNull
  public final FrameLayout fullText1Container;

  @NonNull
  public final TextView fullText1Fake;

  @NonNull
  public final TextView fullText2;

  @NonNull
  public final FrameLayout fullText2Container;

  @NonNull
  public final TextView fullText2Fake;

  @NonNull
  public final TextView fullText3;

  @NonNull
  public final FrameLayout fullText3Container;

  @NonNull
  public final TextView fullText3Fake;

  /**
   * fullTitle is typed as SongYaTextView, so the view declared for full_title must be that class
   * or a subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SongYaTextView fullTitle;

  @NonNull
  public final TextView halfText1;

  @NonNull
  public final FrameLayout halfText1Container;

  @NonNull
  public final TextView halfText1Fake;

  @NonNull
  public final TextView halfText2;

  @NonNull
  public final FrameLayout halfText2Container;

  @NonNull
  public final TextView halfText2Fake;

  @NonNull
  public final FrameLayout subjectContainer;

  @NonNull
  public final FrameLayout subjectFullContainer;

  @NonNull
  public final FrameLayout subjectHalfContainer;

  @NonNull
  public final ImageView subjectImg;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemHomeCommonBigSubjectItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull View fullLine, @NonNull TextView fullText1,
      @NonNull FrameLayout fullText1Container, @NonNull TextView fullText1Fake,
      @NonNull TextView fullText2, @NonNull FrameLayout fullText2Container,
      @NonNull TextView fullText2Fake, @NonNull TextView fullText3,
      @NonNull FrameLayout fullText3Container, @NonNull TextView fullText3Fake,
      @NonNull SongYaTextView fullTitle, @NonNull TextView halfText1,
      @NonNull FrameLayout halfText1Container, @NonNull TextView halfText1Fake,
      @NonNull TextView halfText2, @NonNull FrameLayout halfText2Container,
      @NonNull TextView halfText2Fake, @NonNull FrameLayout subjectContainer,
      @NonNull FrameLayout subjectFullContainer, @NonNull FrameLayout subjectHalfContainer,
      @NonNull ImageView subjectImg) {
    this.rootView = rootView;
    this.fullLine = fullLine;
    this.fullText1 = fullText1;
    this.fullText1Container = fullText1Container;
    this.fullText1Fake = fullText1Fake;
    this.fullText2 = fullText2;
    this.fullText2Container = fullText2Container;
    this.fullText2Fake = fullText2Fake;
    this.fullText3 = fullText3;
    this.fullText3Container = fullText3Container;
    this.fullText3Fake = fullText3Fake;
    this.fullTitle = fullTitle;
    this.halfText1 = halfText1;
    this.halfText1Container = halfText1Container;
    this.halfText1Fake = halfText1Fake;
    this.halfText2 = halfText2;
    this.halfText2Container = halfText2Container;
    this.halfText2Fake = halfText2Fake;
    this.subjectContainer = subjectContainer;
    this.subjectFullContainer = subjectFullContainer;
    this.subjectHalfContainer = subjectHalfContainer;
    this.subjectImg = subjectImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCommonBigSubjectItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the inflated root gets no layout params derived from
    // a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommonBigSubjectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attaching happens in the next step.
    // Passing true with a null parent therefore throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_home_common_big_subject_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommonBigSubjectItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for all twenty checks. Any null lookup breaks out to
    // the shared error path below, while full success returns from inside the block.
    missingId: {
      // Lookups run in declaration order. If, for example, full_text2 and half_text1 are both
      // absent, the first break happens at full_text2, and only that id is reported.
      id = R.id.full_line;
      View fullLine = ViewBindings.findChildViewById(rootView, id);
      if (fullLine == null) {
        break missingId;
      }

      id = R.id.full_text1;
      TextView fullText1 = ViewBindings.findChildViewById(rootView, id);
      if (fullText1 == null) {
        break missingId;
      }

      id = R.id.full_text1_container;
      FrameLayout fullText1Container = ViewBindings.findChildViewById(rootView, id);
      if (fullText1Container == null) {
        break missingId;
      }

      id = R.id.full_text1_fake;
      TextView fullText1Fake = ViewBindings.findChildViewById(rootView, id);
      if (fullText1Fake == null) {
        break missingId;
      }

      id = R.id.full_text2;
      TextView fullText2 = ViewBindings.findChildViewById(rootView, id);
      if (fullText2 == null) {
        break missingId;
      }

      id = R.id.full_text2_container;
      FrameLayout fullText2Container = ViewBindings.findChildViewById(rootView, id);
      if (fullText2Container == null) {
        break missingId;
      }

      id = R.id.full_text2_fake;
      TextView fullText2Fake = ViewBindings.findChildViewById(rootView, id);
      if (fullText2Fake == null) {
        break missingId;
      }

      id = R.id.full_text3;
      TextView fullText3 = ViewBindings.findChildViewById(rootView, id);
      if (fullText3 == null) {
        break missingId;
      }

      id = R.id.full_text3_container;
      FrameLayout fullText3Container = ViewBindings.findChildViewById(rootView, id);
      if (fullText3Container == null) {
        break missingId;
      }

      id = R.id.full_text3_fake;
      TextView fullText3Fake = ViewBindings.findChildViewById(rootView, id);
      if (fullText3Fake == null) {
        break missingId;
      }

      id = R.id.full_title;
      SongYaTextView fullTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullTitle == null) {
        break missingId;
      }

      id = R.id.half_text1;
      TextView halfText1 = ViewBindings.findChildViewById(rootView, id);
      if (halfText1 == null) {
        break missingId;
      }

      id = R.id.half_text1_container;
      FrameLayout halfText1Container = ViewBindings.findChildViewById(rootView, id);
      if (halfText1Container == null) {
        break missingId;
      }

      id = R.id.half_text1_fake;
      TextView halfText1Fake = ViewBindings.findChildViewById(rootView, id);
      if (halfText1Fake == null) {
        break missingId;
      }

      id = R.id.half_text2;
      TextView halfText2 = ViewBindings.findChildViewById(rootView, id);
      if (halfText2 == null) {
        break missingId;
      }

      id = R.id.half_text2_container;
      FrameLayout halfText2Container = ViewBindings.findChildViewById(rootView, id);
      if (halfText2Container == null) {
        break missingId;
      }

      id = R.id.half_text2_fake;
      TextView halfText2Fake = ViewBindings.findChildViewById(rootView, id);
      if (halfText2Fake == null) {
        break missingId;
      }

      // The root is this subjectContainer. It is cast rather than looked up because
      // findChildViewById checks only the root's descendants, and a root that is not a FrameLayout
      // throws ClassCastException at this point.
      FrameLayout subjectContainer = (FrameLayout) rootView;

      id = R.id.subject_full_container;
      FrameLayout subjectFullContainer = ViewBindings.findChildViewById(rootView, id);
      if (subjectFullContainer == null) {
        break missingId;
      }

      id = R.id.subject_half_container;
      FrameLayout subjectHalfContainer = ViewBindings.findChildViewById(rootView, id);
      if (subjectHalfContainer == null) {
        break missingId;
      }

      id = R.id.subject_img;
      ImageView subjectImg = ViewBindings.findChildViewById(rootView, id);
      if (subjectImg == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new ItemHomeCommonBigSubjectItemViewBinding((FrameLayout) rootView, fullLine, fullText1,
          fullText1Container, fullText1Fake, fullText2, fullText2Container, fullText2Fake,
          fullText3, fullText3Container, fullText3Fake, fullTitle, halfText1, halfText1Container,
          halfText1Fake, halfText2, halfText2Container, halfText2Fake, subjectContainer,
          subjectFullContainer, subjectHalfContainer, subjectImg);
    }
    // id still holds the value set just before the failed lookup, so the message names the
    // resource entry of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
