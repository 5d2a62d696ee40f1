/*
 * Holds typed references to the four child views of layout z1, where a verification code is
 * entered and confirmed. inflate builds the view tree and hands it to bind. bind looks up each
 * child by id in a fixed order and builds the binding only once all four are found. Otherwise it
 * throws a NullPointerException naming the first id that was absent. Callers keep the binding and
 * reach the views through its public final fields, while getRoot gives the LinearLayout to
 * display.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class FragmentIdentityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeHadSend;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final EditText inputVerificationCode;

  private FragmentIdentityVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeHadSend, @NonNull Button confirm, @NonNull TextView getVerificationCode,
      @NonNull EditText inputVerificationCode) {
    this.rootView = rootView;
    this.codeHadSend = codeHadSend;
    this.confirm = confirm;
    this.getVerificationCode = getVerificationCode;
    this.inputVerificationCode = inputVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Attaching is done
    // separately by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.z1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityVerifyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id always holds the last id tried, so after a break it names the first view not found. For
    // example, if both s2 and j3 are absent, the message names s2.
    missingId: {
      id = R.id.s2;
      TextView codeHadSend = ViewBindings.findChildViewById(rootView, id);
      if (codeHadSend == null) {
        break missingId;
      }

      id = R.id.j3;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.g6;
      TextView getVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.y8;
      EditText inputVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (inputVerificationCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of z1 is not a LinearLayout.
      return new FragmentIdentityVerifyBinding((LinearLayout) rootView, codeHadSend, confirm,
          getVerificationCode, inputVerificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
