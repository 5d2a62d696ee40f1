/*
 * Binds a small header layout: a LinearLayout root, also exposed as govLiveTypeText, that contains
 * a title TextView. inflate creates the view detached, attaches it to a parent only on request,
 * and hands it to bind. bind requires gltt_title to exist and otherwise throws a
 * NullPointerException naming that ID.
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

/**
 * 布局
 */
public final class LayoutNewsLiveTypeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView glttTitle;

  /**
   * The root view under another name, so govLiveTypeText and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout govLiveTypeText;

  private LayoutNewsLiveTypeTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView glttTitle, @NonNull LinearLayout govLiveTypeText) {
    this.rootView = rootView;
    this.glttTitle = glttTitle;
    this.govLiveTypeText = govLiveTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsLiveTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsLiveTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_news_live_type_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsLiveTypeTextBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.gltt_title;
      TextView glttTitle = ViewBindings.findChildViewById(rootView, id);
      if (glttTitle == null) {
        break missingId;
      }

      // Taken from the root without a lookup, after the only ID check, so the error can only ever
      // name gltt_title.
      LinearLayout govLiveTypeText = (LinearLayout) rootView;

      return new LayoutNewsLiveTypeTextBinding((LinearLayout) rootView, glttTitle,
          govLiveTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
