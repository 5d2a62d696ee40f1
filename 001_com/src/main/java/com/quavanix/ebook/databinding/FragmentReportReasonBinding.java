/*
 * Holds the inflated LinearLayout root of one layout plus a SongYaTextView and a RecyclerView
 * found beneath it. inflate builds the view tree and forwards it to bind, which resolves both
 * children or throws, naming the first one it could not find.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class FragmentReportReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SongYaTextView commit;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentReportReasonBinding(@NonNull LinearLayout rootView,
      @NonNull SongYaTextView commit, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.commit = commit;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still uses the parent for layout params, but
    // keeps the returned view as the layout root. addView follows only when asked, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.p2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Z2;
      // The generic lookup is cast to SongYaTextView at this assignment, so a view of another type
      // under this id fails with ClassCastException, not with the missing-view exception.
      SongYaTextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.Zf;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentReportReasonBinding((LinearLayout) rootView, commit, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
