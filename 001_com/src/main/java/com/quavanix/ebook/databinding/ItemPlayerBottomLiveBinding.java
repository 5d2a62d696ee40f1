/*
 * Binds the live-stream variant of the player bottom bar built from R.layout.H5. It holds the same
 * current, total, progress, play and fullscreen views under the same IDs as the other two bottom
 * bindings, plus a live flag text and an image for switching danmaku. bind resolves seven child
 * IDs in a fixed order and throws a NullPointerException naming the first one absent. The inflate
 * methods pass the inflated root to bind, the only path to the private constructor.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;

public final class ItemPlayerBottomLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ppCurrent;

  @NonNull
  public final TextView ppFlagLive;

  @NonNull
  public final ImageView ppFullscreen;

  @NonNull
  public final LinearLayout ppLayoutBottom;

  @NonNull
  public final ImageView ppPlayBottom;

  @NonNull
  public final SeekBar ppProgress;

  // 用来开关弹幕
  @NonNull
  public final ImageView ppSwitchDanmaku;

  @NonNull
  public final TextView ppTotal;

  /**
   * Called only from bind after all seven lookups succeed, so every field of an instance is
   * non-null.
   */
  private ItemPlayerBottomLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView ppCurrent,
      @NonNull TextView ppFlagLive, @NonNull ImageView ppFullscreen,
      @NonNull LinearLayout ppLayoutBottom, @NonNull ImageView ppPlayBottom,
      @NonNull SeekBar ppProgress, @NonNull ImageView ppSwitchDanmaku,
      @NonNull TextView ppTotal) {
    this.rootView = rootView;
    this.ppCurrent = ppCurrent;
    this.ppFlagLive = ppFlagLive;
    this.ppFullscreen = ppFullscreen;
    this.ppLayoutBottom = ppLayoutBottom;
    this.ppPlayBottom = ppPlayBottom;
    this.ppProgress = ppProgress;
    this.ppSwitchDanmaku = ppSwitchDanmaku;
    this.ppTotal = ppTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerBottomLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order. A missing view stops the remaining checks, and its ID is the
      // one reported.
      id = R.id.Ne;
      TextView ppCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ppCurrent == null) {
        break missingId;
      }

      // R.id.Pe and R.id.df are checked only by this binding, so a layout missing either one fails
      // here but not in the other bottom bindings.
      id = R.id.Pe;
      TextView ppFlagLive = ViewBindings.findChildViewById(rootView, id);
      if (ppFlagLive == null) {
        break missingId;
      }

      id = R.id.Qe;
      ImageView ppFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ppFullscreen == null) {
        break missingId;
      }

      // The root serves as ppLayoutBottom, so it equals getRoot(). The cast throws
      // ClassCastException when the root is not a LinearLayout.
      LinearLayout ppLayoutBottom = (LinearLayout) rootView;

      id = R.id.Ve;
      ImageView ppPlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (ppPlayBottom == null) {
        break missingId;
      }

      id = R.id.We;
      // A view under R.id.We that is not a SeekBar throws ClassCastException at this assignment
      // rather than taking the missing-ID path.
      SeekBar ppProgress = ViewBindings.findChildViewById(rootView, id);
      if (ppProgress == null) {
        break missingId;
      }

      // The danmaku switch is found by R.id.df and typed as ImageView.
      id = R.id.df;
      ImageView ppSwitchDanmaku = ViewBindings.findChildViewById(rootView, id);
      if (ppSwitchDanmaku == null) {
        break missingId;
      }

      id = R.id.hf;
      TextView ppTotal = ViewBindings.findChildViewById(rootView, id);
      if (ppTotal == null) {
        break missingId;
      }

      return new ItemPlayerBottomLiveBinding((LinearLayout) rootView, ppCurrent, ppFlagLive,
          ppFullscreen, ppLayoutBottom, ppPlayBottom, ppProgress, ppSwitchDanmaku, ppTotal);
    }
    // getResourceName gives the full name of the failed ID, e.g. R.id.df when only the danmaku
    // switch is absent, and throws Resources.NotFoundException for an ID these resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPlayerBottomLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached bar with no parent, so the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerBottomLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the bar itself; attaching is done below only when requested.
    View root = inflater.inflate(R.layout.H5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
