/*
 * Binds a dialog layout rooted at a FrameLayout that contains cancel and ok TextViews, four
 * RadioButtons, a RadioGroup, a title TextView and tvDeviceId. inflate creates the view tree
 * detached, optionally adds it to the given parent, and delegates to bind. bind resolves all nine
 * children in declaration order and creates the binding only when every lookup succeeds; the first
 * failure throws with the missing resource's name. Each view is found independently from the root,
 * so the binding does not rely on the radio buttons sitting inside radioGroup, and all fields are
 * final once set by the private constructor.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class DialogSwitchFlavorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDeviceId;

  private DialogSwitchFlavorBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull TextView ok, @NonNull RadioButton radio0, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioGroup radioGroup,
      @NonNull TextView title, @NonNull TextView tvDeviceId) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radioGroup = radioGroup;
    this.title = title;
    this.tvDeviceId = tvDeviceId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchFlavorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: a null parent gives no layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchFlavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so at most one addView happens, the one guarded below.
    View root = inflater.inflate(R.layout.R0, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchFlavorBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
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

      // The four radio buttons are fetched one by one in index order 0 to 3, so if radio0 and
      // radio2 are both missing, only radio0's id is reported.
      id = R.id.Of;
      RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.Pf;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.Qf;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.Rf;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      // radioGroup is looked up from the root like the other children, not as the parent of the
      // buttons found above.
      id = R.id.Sf;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.Zi;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uk;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      // Reached only after all nine lookups; the cast throws ClassCastException if the layout root
      // is not a FrameLayout.
      return new DialogSwitchFlavorBinding((FrameLayout) rootView, cancel, ok, radio0, radio1,
          radio2, radio3, radioGroup, title, tvDeviceId);
    }
    // id holds the last value assigned before the break; if everything up to title is found but
    // tvDeviceId is not, the message names the resource for R.id.uk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
