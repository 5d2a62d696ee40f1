/*
 * Binds the news-leak form laid out in R.layout.c2. It has a top bar with cancel, title and submit
 * text, EditTexts for title and contact, a ScrollEditText for the body, and image and video
 * pickers, each with its own RecyclerView. It also has a video preview and several text and layout
 * views. inflate builds the tree and hands it to bind, which resolves the children in a fixed
 * order and passes them to the private constructor. Callers then read the views from the public
 * final fields, and nothing is looked up again after construction.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.lib.video.view.VideoPreviewView;
import com.quavanix.ebook.ui.mine.leaknews.widget.ScrollEditText;

/**
 * View binding for the R.layout.c2 layout. Every child field is required: bind throws if any one
 * of the sixteen looked-up ids is absent, and leakLayout is the root itself rather than a child.
 */
public final class FragmentNewsleakBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView chooseImage;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final ImageView chooseVideo;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView count;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final LinearLayout inputAssist;

  @NonNull
  public final EditText leakContact;

  @NonNull
  public final ScrollEditText leakContent;

  @NonNull
  public final FrameLayout leakLayout;

  @NonNull
  public final VideoPreviewView leakPreview;

  @NonNull
  public final EditText leakTitle;

  @NonNull
  public final TextView topCancel;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView topSubmit;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final RecyclerView videoRecycler;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentNewsleakBinding(@NonNull FrameLayout rootView, @NonNull ImageView chooseImage,
      @NonNull LinearLayout chooseLayout, @NonNull ImageView chooseVideo,
      @NonNull TextView complete, @NonNull TextView count, @NonNull RecyclerView imageRecycler,
      @NonNull LinearLayout inputAssist, @NonNull EditText leakContact,
      @NonNull ScrollEditText leakContent, @NonNull FrameLayout leakLayout,
      @NonNull VideoPreviewView leakPreview, @NonNull EditText leakTitle,
      @NonNull TextView topCancel, @NonNull FrameLayout topLayout, @NonNull TextView topSubmit,
      @NonNull TextView topTitle, @NonNull RecyclerView videoRecycler) {
    this.rootView = rootView;
    this.chooseImage = chooseImage;
    this.chooseLayout = chooseLayout;
    this.chooseVideo = chooseVideo;
    this.complete = complete;
    this.count = count;
    this.imageRecycler = imageRecycler;
    this.inputAssist = inputAssist;
    this.leakContact = leakContact;
    this.leakContent = leakContent;
    this.leakLayout = leakLayout;
    this.leakPreview = leakPreview;
    this.leakTitle = leakTitle;
    this.topCancel = topCancel;
    this.topLayout = topLayout;
    this.topSubmit = topSubmit;
    this.topTitle = topTitle;
    this.videoRecycler = videoRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsleakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsleakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is false the caller has to add
    // getRoot() to a container itself.
    View root = inflater.inflate(R.layout.c2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsleakBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id holding the id just searched.
    // Lookups run in field order, so the exception always names the first absent child in that
    // order, even when later children are missing too.
    missingId: {
      id = R.id.d2;
      // ViewBindings.findChildViewById searches only the descendants of rootView, which is why the
      // root cannot be found this way and leakLayout is taken by a cast further down.
      ImageView chooseImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseImage == null) {
        break missingId;
      }

      id = R.id.e2;
      LinearLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.f2;
      ImageView chooseVideo = ViewBindings.findChildViewById(rootView, id);
      if (chooseVideo == null) {
        break missingId;
      }

      id = R.id.h3;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.y3;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.N7;
      // imageRecycler and videoRecycler are separate views looked up by different ids, R.id.N7 and
      // R.id.yn.
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.t8;
      LinearLayout inputAssist = ViewBindings.findChildViewById(rootView, id);
      if (inputAssist == null) {
        break missingId;
      }

      id = R.id.ra;
      EditText leakContact = ViewBindings.findChildViewById(rootView, id);
      if (leakContact == null) {
        break missingId;
      }

      id = R.id.sa;
      ScrollEditText leakContent = ViewBindings.findChildViewById(rootView, id);
      if (leakContent == null) {
        break missingId;
      }

      // No lookup or null check is needed because rootView is the view itself. A root of another
      // type fails here with ClassCastException, but only after the nine lookups above have all
      // succeeded.
      FrameLayout leakLayout = (FrameLayout) rootView;

      id = R.id.ua;
      VideoPreviewView leakPreview = ViewBindings.findChildViewById(rootView, id);
      if (leakPreview == null) {
        break missingId;
      }

      id = R.id.va;
      EditText leakTitle = ViewBindings.findChildViewById(rootView, id);
      if (leakTitle == null) {
        break missingId;
      }

      id = R.id.zj;
      TextView topCancel = ViewBindings.findChildViewById(rootView, id);
      if (topCancel == null) {
        break missingId;
      }

      id = R.id.Ej;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.Nj;
      TextView topSubmit = ViewBindings.findChildViewById(rootView, id);
      if (topSubmit == null) {
        break missingId;
      }

      id = R.id.Oj;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.yn;
      RecyclerView videoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoRecycler == null) {
        break missingId;
      }

      // rootView and leakLayout are the same FrameLayout passed twice. Keep the argument order in
      // step with the constructor: imageRecycler and videoRecycler share a type, as do the two
      // EditTexts, so a swap would still compile.
      return new FragmentNewsleakBinding((FrameLayout) rootView, chooseImage, chooseLayout,
          chooseVideo, complete, count, imageRecycler, inputAssist, leakContact, leakContent,
          leakLayout, leakPreview, leakTitle, topCancel, topLayout, topSubmit, topTitle,
          videoRecycler);
    }
    // This runs only on the failure path. getResourceName converts the stored int id into its
    // readable resource name, so the message points at a layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
