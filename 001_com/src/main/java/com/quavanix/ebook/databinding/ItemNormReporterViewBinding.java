/*
 * Wraps one reporter item layout in typed, final references to its description text, image, name
 * view and root row, so callers do not repeat view lookups. An instance comes only from bind,
 * which checks that every required child exists before calling the private constructor. The two
 * inflate methods build the tree from R.layout.A5 and then hand its root to bind. Once built, a
 * binding stays tied to that one view tree.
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
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class ItemNormReporterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reporterDesc;

  @NonNull
  public final ImageView reporterImage;

  @NonNull
  public final LinearLayout reporterLayout;

  @NonNull
  public final SongYaTextView reporterName;

  private ItemNormReporterViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reporterDesc, @NonNull ImageView reporterImage,
      @NonNull LinearLayout reporterLayout, @NonNull SongYaTextView reporterName) {
    this.rootView = rootView;
    this.reporterDesc = reporterDesc;
    this.reporterImage = reporterImage;
    this.reporterLayout = reporterLayout;
    this.reporterName = reporterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormReporterViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break the code below can still name the view
    // that was not found.
    int id;
    // Each lookup leaves this labeled block on null. Falling out of the block is the only route to
    // the throw below; a complete set of views returns from inside it.
    missingId: {
      id = R.id.ng;
      TextView reporterDesc = ViewBindings.findChildViewById(rootView, id);
      if (reporterDesc == null) {
        break missingId;
      }

      id = R.id.og;
      ImageView reporterImage = ViewBindings.findChildViewById(rootView, id);
      if (reporterImage == null) {
        break missingId;
      }

      // The root itself serves as reporterLayout, so this field and getRoot() return the same
      // object. The cast throws ClassCastException when the root is not a LinearLayout.
      LinearLayout reporterLayout = (LinearLayout) rootView;

      id = R.id.qg;
      SongYaTextView reporterName = ViewBindings.findChildViewById(rootView, id);
      if (reporterName == null) {
        break missingId;
      }

      return new ItemNormReporterViewBinding((LinearLayout) rootView, reporterDesc, reporterImage,
          reporterLayout, reporterName);
    }
    // Only the first missing ID is reported because lookups stop at the first null. For example,
    // if R.id.og and R.id.qg are both absent, the message names R.id.og.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNormReporterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormReporterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent
    // while returning the inflated root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.A5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
