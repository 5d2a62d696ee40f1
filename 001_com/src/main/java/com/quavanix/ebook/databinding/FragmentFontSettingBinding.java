/*
 * Binds layout R.layout.r1 for a font settings panel with nine required views: two TextViews and
 * seven RadioButtons. bind searches for them in field order through one labeled block, so the
 * first absent id ends the search and is reported in a NullPointerException. inflate produces the
 * tree, optionally adds it to a parent, and delegates to bind. The binding only holds references
 * and adds no listeners or selection handling.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

/**
 * Binds layout R.layout.r1 with two labels and seven radio buttons: five for size and two for
 * typeface.
 */
public final class FragmentFontSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleFont;

  @NonNull
  public final TextView currentFont;

  /**
   * Each RadioButton is a separate field. Any grouping among them comes from the layout, not from
   * this class.
   */
  @NonNull
  public final RadioButton fontBig;

  @NonNull
  public final RadioButton fontExtra;

  @NonNull
  public final RadioButton fontHuge;

  @NonNull
  public final RadioButton fontMiddle;

  @NonNull
  public final RadioButton fontSmall;

  @NonNull
  public final RadioButton songFont;

  @NonNull
  public final RadioButton systemFont;

  private FragmentFontSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleFont, @NonNull TextView currentFont,
      @NonNull RadioButton fontBig, @NonNull RadioButton fontExtra,
      @NonNull RadioButton fontHuge, @NonNull RadioButton fontMiddle,
      @NonNull RadioButton fontSmall, @NonNull RadioButton songFont,
      @NonNull RadioButton systemFont) {
    this.rootView = rootView;
    this.articleFont = articleFont;
    this.currentFont = currentFont;
    this.fontBig = fontBig;
    this.fontExtra = fontExtra;
    this.fontHuge = fontHuge;
    this.fontMiddle = fontMiddle;
    this.fontSmall = fontSmall;
    this.songFont = songFont;
    this.systemFont = systemFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontSettingBinding bind(@NonNull View rootView) {
    // Reassigned before each of the nine lookups, so after a break it holds the one that failed.
    // For example, if R.id.T through R.id.I5 are found but R.id.J5 is not, the message names
    // R.id.J5 and the last three ids are never searched.
    int id;
    missingId: {
      id = R.id.T;
      TextView articleFont = ViewBindings.findChildViewById(rootView, id);
      if (articleFont == null) {
        break missingId;
      }

      id = R.id.G3;
      TextView currentFont = ViewBindings.findChildViewById(rootView, id);
      if (currentFont == null) {
        break missingId;
      }

      id = R.id.G5;
      RadioButton fontBig = ViewBindings.findChildViewById(rootView, id);
      if (fontBig == null) {
        break missingId;
      }

      id = R.id.H5;
      RadioButton fontExtra = ViewBindings.findChildViewById(rootView, id);
      if (fontExtra == null) {
        break missingId;
      }

      id = R.id.I5;
      RadioButton fontHuge = ViewBindings.findChildViewById(rootView, id);
      if (fontHuge == null) {
        break missingId;
      }

      id = R.id.J5;
      RadioButton fontMiddle = ViewBindings.findChildViewById(rootView, id);
      if (fontMiddle == null) {
        break missingId;
      }

      id = R.id.K5;
      RadioButton fontSmall = ViewBindings.findChildViewById(rootView, id);
      if (fontSmall == null) {
        break missingId;
      }

      // One of the last two lookups; a missing view here is reported only when all seven earlier
      // lookups succeeded.
      id = R.id.Sh;
      RadioButton songFont = ViewBindings.findChildViewById(rootView, id);
      if (songFont == null) {
        break missingId;
      }

      id = R.id.Bi;
      RadioButton systemFont = ViewBindings.findChildViewById(rootView, id);
      if (systemFont == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; every argument passed here was checked non-null above.
      return new FragmentFontSettingBinding((LinearLayout) rootView, articleFont, currentFont,
          fontBig, fontExtra, fontHuge, fontMiddle, fontSmall, songFont, systemFont);
    }
    // Reached only through a break; getResourceName expands the id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root that bind expects, not
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.r1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
