/*
 * Binds a LinearLayout-rooted layout that holds a single NormDetailAudioViewCard, exposing it as
 * iniAudioView. Both inflate overloads end in bind, which looks up that one child and throws a
 * NullPointerException naming its id if it is absent.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.NormDetailAudioViewCard;

public final class ImgtxtNormItemContentAudioViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NormDetailAudioViewCard iniAudioView;

  private ImgtxtNormItemContentAudioViewBinding(@NonNull LinearLayout rootView,
      @NonNull NormDetailAudioViewCard iniAudioView) {
    this.rootView = rootView;
    this.iniAudioView = iniAudioView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgtxtNormItemContentAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgtxtNormItemContentAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout params. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.R2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgtxtNormItemContentAudioViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.s8;
      NormDetailAudioViewCard iniAudioView = ViewBindings.findChildViewById(rootView, id);
      if (iniAudioView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the lookup. A root of another type
      // therefore fails with ClassCastException only once the child has been found.
      return new ImgtxtNormItemContentAudioViewBinding((LinearLayout) rootView, iniAudioView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
