/*
 * Wraps layout R.layout.j1 in a binding object. inflate builds the view tree and hands its root to
 * bind, which looks up the three required children by id and stores them with the root in final
 * fields. bind can also be called on its own, on a tree that other code inflated. A binding is
 * returned only when every lookup succeeds.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

/**
 * Binds the views of layout R.layout.j1 so callers can reach the button, the text field and the
 * prompt directly, without their own lookups.
 */
public final class FragmentChangeIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affirmButton;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final TextView userPrompt;

  /**
   * Private, so instances come only from bind, which has already checked that each of the three
   * child views is non-null.
   */
  private FragmentChangeIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView affirmButton, @NonNull EditText nickName, @NonNull TextView userPrompt) {
    this.rootView = rootView;
    this.affirmButton = affirmButton;
    this.nickName = nickName;
    this.userPrompt = userPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeIntroBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so when a lookup fails and control breaks out of
    // the labeled block, the message names the first missing view. For example, with R.id.z
    // present and R.id.pd absent, the error names R.id.pd and R.id.Um is never searched.
    int id;
    missingId: {
      id = R.id.z;
      TextView affirmButton = ViewBindings.findChildViewById(rootView, id);
      if (affirmButton == null) {
        break missingId;
      }

      id = R.id.pd;
      EditText nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.Um;
      TextView userPrompt = ViewBindings.findChildViewById(rootView, id);
      if (userPrompt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentChangeIntroBinding((LinearLayout) rootView, affirmButton, nickName,
          userPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentChangeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params. Attaching is done by hand below. With attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.j1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
