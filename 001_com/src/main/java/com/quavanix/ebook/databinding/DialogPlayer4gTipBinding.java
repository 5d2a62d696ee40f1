/*
 * Binds layout L0, a LinearLayout root holding four TextViews, to the typed fields askName,
 * askTip, cancel and ok. bind resolves them in that order and builds the binding once all four
 * exist. A missing one ends the block, and the NullPointerException below names its resource.
 * Either inflate overload leads to bind.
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

public final class DialogPlayer4gTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askName;

  @NonNull
  public final TextView askTip;

  @NonNull
  public final TextView cancel;

  /**
   * A plain TextView here, while DialogIosNormalBinding binds the same zd id as a SongYaTextView.
   * The field type is fixed per binding, so a view of an incompatible type under this id would
   * fail the assignment in bind.
   */
  @NonNull
  public final TextView ok;

  private DialogPlayer4gTipBinding(@NonNull LinearLayout rootView, @NonNull TextView askName,
      @NonNull TextView askTip, @NonNull TextView cancel, @NonNull TextView ok) {
    this.rootView = rootView;
    this.askName = askName;
    this.askTip = askTip;
    this.cancel = cancel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayer4gTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add getRoot() to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayer4gTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.L0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayer4gTipBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set in 'id'.
    int id;
    missingId: {
      id = R.id.Z;
      TextView askName = ViewBindings.findChildViewById(rootView, id);
      if (askName == null) {
        break missingId;
      }

      id = R.id.a0;
      TextView askTip = ViewBindings.findChildViewById(rootView, id);
      if (askTip == null) {
        break missingId;
      }

      id = R.id.x1;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.zd;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every public field of the new
      // binding is set.
      return new DialogPlayer4gTipBinding((LinearLayout) rootView, askName, askTip, cancel, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
