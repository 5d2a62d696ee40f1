/*
 * Gives typed access to a title bar layout rooted in a FrameLayout: a back icon, a title, a mark
 * text, a read text, a toolbar container and a control view. inflate builds the layout from
 * R.layout.K7, optionally attaches it, and passes its root to bind. bind resolves each child by ID
 * in declaration order and throws, naming the first one absent. The root is exposed twice, through
 * getRoot and through titleBarFrame.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class MessageTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView messageMark;

  @NonNull
  public final TextView title;

  /**
   * Not a separate child: bind sets it to the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout titleBarFrame;

  @NonNull
  public final RelativeLayout toolBarContainer;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final View viewControl;

  private MessageTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView messageMark, @NonNull TextView title,
      @NonNull FrameLayout titleBarFrame, @NonNull RelativeLayout toolBarContainer,
      @NonNull TextView tvRead, @NonNull View viewControl) {
    this.rootView = rootView;
    this.back = back;
    this.messageMark = messageMark;
    this.title = title;
    this.titleBarFrame = titleBarFrame;
    this.toolBarContainer = toolBarContainer;
    this.tvRead = tvRead;
    this.viewControl = viewControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards by hand; attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.K7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTitleBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id set to that view's ID.
    int id;
    missingId: {
      ImageView back = ViewBindings.findChildViewById(rootView, id = R.id.s0);
      if (back == null) {
        break missingId;
      }

      TextView messageMark = ViewBindings.findChildViewById(rootView, id = R.id.Dc);
      if (messageMark == null) {
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, id = R.id.Zi);
      if (title == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is not reassigned here and a later failure
      // still reports the ID that was actually missing.
      FrameLayout titleBarFrame = (FrameLayout) rootView;

      RelativeLayout toolBarContainer = ViewBindings.findChildViewById(rootView, id = R.id.mj);
      if (toolBarContainer == null) {
        break missingId;
      }

      TextView tvRead = ViewBindings.findChildViewById(rootView, id = R.id.jl);
      if (tvRead == null) {
        break missingId;
      }

      // A plain View lookup accepts any view class under R.id.In, so this step can fail only by
      // absence, not by type.
      View viewControl = ViewBindings.findChildViewById(rootView, id = R.id.In);
      if (viewControl == null) {
        break missingId;
      }

      return new MessageTitleBinding((FrameLayout) rootView, back, messageMark, title,
          titleBarFrame, toolBarContainer, tvRead, viewControl);
    }
    // getResourceName maps the ID kept in id to its resource name, so a missing R.id.jl is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
