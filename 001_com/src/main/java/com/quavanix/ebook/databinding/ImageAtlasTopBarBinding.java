/*
 * Binds a top bar layout with a LinearLayout root to thirteen typed views: image views, text
 * labels, nested LinearLayouts, a spacer View and an ImageAtlasPraiseView. Both inflate overloads
 * inflate the layout and pass it to bind, which resolves twelve children by id in a fixed order
 * and treats the root as topBarContainer. Every view is required: the first id that cannot be
 * found ends bind with a NullPointerException naming it, and no partial binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.base.praise.ImageAtlasPraiseView;

public final class ImageAtlasTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCollect;

  @NonNull
  public final ImageView imageComment;

  @NonNull
  public final LinearLayout imageCommentLayout;

  @NonNull
  public final TextView imageCommentNum;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageAtlasPraiseView postPraise;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final LinearLayout topBarContainer;

  @NonNull
  public final TextView topImageAuthor;

  @NonNull
  public final LinearLayout topInfoLayout;

  @NonNull
  public final TextView topResponseEditor;

  @NonNull
  public final ImageView topSave;

  /**
   * Declared as plain View, so the lookup accepts whatever view type carries this id.
   */
  @NonNull
  public final View topSpace;

  private ImageAtlasTopBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCollect,
      @NonNull ImageView imageComment, @NonNull LinearLayout imageCommentLayout,
      @NonNull TextView imageCommentNum, @NonNull ImageView imageShare,
      @NonNull ImageAtlasPraiseView postPraise, @NonNull ImageView topBack,
      @NonNull LinearLayout topBarContainer, @NonNull TextView topImageAuthor,
      @NonNull LinearLayout topInfoLayout, @NonNull TextView topResponseEditor,
      @NonNull ImageView topSave, @NonNull View topSpace) {
    this.rootView = rootView;
    this.imageCollect = imageCollect;
    this.imageComment = imageComment;
    this.imageCommentLayout = imageCommentLayout;
    this.imageCommentNum = imageCommentNum;
    this.imageShare = imageShare;
    this.postPraise = postPraise;
    this.topBack = topBack;
    this.topBarContainer = topBarContainer;
    this.topImageAuthor = topImageAuthor;
    this.topInfoLayout = topInfoLayout;
    this.topResponseEditor = topResponseEditor;
    this.topSave = topSave;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAtlasTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAtlasTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. The explicit addView does the
    // attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.O2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAtlasTopBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so when a null result breaks out of this block, id
    // names the failing view. For example, if every view exists except topSave, the first ten
    // lookups succeed and the exception reports the resource name of R.id.Jj.
    missingId: {
      id = R.id.C7;
      ImageView imageCollect = ViewBindings.findChildViewById(rootView, id);
      if (imageCollect == null) {
        break missingId;
      }

      id = R.id.D7;
      ImageView imageComment = ViewBindings.findChildViewById(rootView, id);
      if (imageComment == null) {
        break missingId;
      }

      id = R.id.E7;
      LinearLayout imageCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageCommentLayout == null) {
        break missingId;
      }

      id = R.id.F7;
      TextView imageCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (imageCommentNum == null) {
        break missingId;
      }

      id = R.id.Q7;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.ue;
      // The lookup is typed to the custom praise view. If the view with this id is of another
      // class, the implicit cast throws ClassCastException instead of taking the missing-id path.
      ImageAtlasPraiseView postPraise = ViewBindings.findChildViewById(rootView, id);
      if (postPraise == null) {
        break missingId;
      }

      id = R.id.pj;
      ImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      // This is the root itself, not a lookup, so it cannot trigger the missing-id exception and
      // is the same object returned by getRoot().
      LinearLayout topBarContainer = (LinearLayout) rootView;

      id = R.id.Cj;
      TextView topImageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (topImageAuthor == null) {
        break missingId;
      }

      id = R.id.Dj;
      LinearLayout topInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (topInfoLayout == null) {
        break missingId;
      }

      id = R.id.Ij;
      TextView topResponseEditor = ViewBindings.findChildViewById(rootView, id);
      if (topResponseEditor == null) {
        break missingId;
      }

      id = R.id.Jj;
      ImageView topSave = ViewBindings.findChildViewById(rootView, id);
      if (topSave == null) {
        break missingId;
      }

      id = R.id.Mj;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new ImageAtlasTopBarBinding((LinearLayout) rootView, imageCollect, imageComment,
          imageCommentLayout, imageCommentNum, imageShare, postPraise, topBack, topBarContainer,
          topImageAuthor, topInfoLayout, topResponseEditor, topSave, topSpace);
    }
    // Resolves the numeric id to its resource name so the message identifies which view is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
