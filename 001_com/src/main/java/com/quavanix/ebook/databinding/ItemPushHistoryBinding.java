/*
 * Binds the item_push_history row: a LinearLayout root with a plain View one_line and three
 * TextViews for push_title, push_summary and push_time. inflate creates the tree, and bind looks
 * each child up in a fixed order, throwing a NullPointerException that names the first missing id.
 * pushItem is the root itself rather than a child.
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

public final class ItemPushHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View oneLine;

  /**
   * Same instance as rootView, exposed so callers can reach the root under its layout id.
   */
  @NonNull
  public final LinearLayout pushItem;

  @NonNull
  public final TextView pushSummary;

  @NonNull
  public final TextView pushTime;

  @NonNull
  public final TextView pushTitle;

  private ItemPushHistoryBinding(@NonNull LinearLayout rootView, @NonNull View oneLine,
      @NonNull LinearLayout pushItem, @NonNull TextView pushSummary, @NonNull TextView pushTime,
      @NonNull TextView pushTitle) {
    this.rootView = rootView;
    this.oneLine = oneLine;
    this.pushItem = pushItem;
    this.pushSummary = pushSummary;
    this.pushTime = pushTime;
    this.pushTitle = pushTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_push_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.one_line;
      View oneLine = ViewBindings.findChildViewById(rootView, id);
      if (oneLine == null) {
        break missingId;
      }

      // No lookup and no null check here because the root is reused; a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout pushItem = (LinearLayout) rootView;

      // Order matters only for the message: if both push_summary and push_time are missing, the
      // error names push_summary, the first one reached.
      id = R.id.push_summary;
      TextView pushSummary = ViewBindings.findChildViewById(rootView, id);
      if (pushSummary == null) {
        break missingId;
      }

      id = R.id.push_time;
      TextView pushTime = ViewBindings.findChildViewById(rootView, id);
      if (pushTime == null) {
        break missingId;
      }

      id = R.id.push_title;
      TextView pushTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushTitle == null) {
        break missingId;
      }

      return new ItemPushHistoryBinding((LinearLayout) rootView, oneLine, pushItem, pushSummary,
          pushTime, pushTitle);
    }
    // id holds whichever lookup failed, so the exception text points at exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
