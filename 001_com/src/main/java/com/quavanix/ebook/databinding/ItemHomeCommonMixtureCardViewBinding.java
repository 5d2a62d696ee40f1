/*
 * Binds the mixture card item layout, which combines three nested card bindings (topic, big and
 * small) with a group of mount, line and title views. inflate creates the tree and delegates to
 * bind. bind resolves each child by id, and for each included card it passes the found view to
 * that card's own bind, so the returned object exposes their typed fields.
 * ItemHomeCommonBigCardViewBinding.bind, shown above, performs its own five lookups and throws on
 * a miss, so an incomplete big card also fails here before this constructor runs.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class ItemHomeCommonMixtureCardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cardLayout;

  /**
   * The three card fields hold bindings of included layouts; each card's root view is reached
   * through that binding's getRoot.
   */
  @NonNull
  public final ItemCommonTopicNewCardViewBinding itemCommonTopicNewCardView;

  @NonNull
  public final ItemHomeCommonBigCardViewBinding itemHomeCommonBigCardView;

  @NonNull
  public final ItemHomeCommonSmallCardViewBinding itemHomeCommonSmallCardView;

  /**
   * itemLayout is the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout mountLayout;

  @NonNull
  public final View mountLayoutImg;

  @NonNull
  public final View oneLine;

  @NonNull
  public final LinearLayout oneLineLayout;

  @NonNull
  public final LinearLayout oneTagMount;

  @NonNull
  public final View tagMountRightLine;

  @NonNull
  public final SongYaTextView tagMountTitle;

  private ItemHomeCommonMixtureCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cardLayout,
      @NonNull ItemCommonTopicNewCardViewBinding itemCommonTopicNewCardView,
      @NonNull ItemHomeCommonBigCardViewBinding itemHomeCommonBigCardView,
      @NonNull ItemHomeCommonSmallCardViewBinding itemHomeCommonSmallCardView,
      @NonNull FrameLayout itemLayout, @NonNull View lineTop,
      @NonNull LinearLayout mountLayout, @NonNull View mountLayoutImg, @NonNull View oneLine,
      @NonNull LinearLayout oneLineLayout, @NonNull LinearLayout oneTagMount,
      @NonNull View tagMountRightLine, @NonNull SongYaTextView tagMountTitle) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.itemCommonTopicNewCardView = itemCommonTopicNewCardView;
    this.itemHomeCommonBigCardView = itemHomeCommonBigCardView;
    this.itemHomeCommonSmallCardView = itemHomeCommonSmallCardView;
    this.itemLayout = itemLayout;
    this.lineTop = lineTop;
    this.mountLayout = mountLayout;
    this.mountLayoutImg = mountLayoutImg;
    this.oneLine = oneLine;
    this.oneLineLayout = oneLineLayout;
    this.oneTagMount = oneTagMount;
    this.tagMountRightLine = tagMountRightLine;
    this.tagMountTitle = tagMountTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCommonMixtureCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommonMixtureCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.item_home_common_mixture_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommonMixtureCardViewBinding bind(@NonNull View rootView) {
    // Each id assignment comes before its lookup so the error path below knows which view was
    // absent. The first failure in this order is the one reported.
    int id;
    missingId: {
      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.item_common_topic_new_card_view;
      View itemCommonTopicNewCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonTopicNewCardView == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so any exception from that bind
      // call surfaces before the later ids are checked.
      ItemCommonTopicNewCardViewBinding binding_itemCommonTopicNewCardView = ItemCommonTopicNewCardViewBinding.bind(itemCommonTopicNewCardView);

      id = R.id.item_home_common_big_card_view;
      View itemHomeCommonBigCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommonBigCardView == null) {
        break missingId;
      }
      // ItemHomeCommonBigCardViewBinding.bind searches only inside this included view. A missing
      // big_card_title, for example, is therefore reported by that call's exception rather than by
      // this method's own error path.
      ItemHomeCommonBigCardViewBinding binding_itemHomeCommonBigCardView = ItemHomeCommonBigCardViewBinding.bind(itemHomeCommonBigCardView);

      id = R.id.item_home_common_small_card_view;
      View itemHomeCommonSmallCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCommonSmallCardView == null) {
        break missingId;
      }
      ItemHomeCommonSmallCardViewBinding binding_itemHomeCommonSmallCardView = ItemHomeCommonSmallCardViewBinding.bind(itemHomeCommonSmallCardView);

      // The root is cast rather than searched, since findChildViewById looks only below it. A root
      // that is not a FrameLayout throws ClassCastException here, after the three nested cards
      // have already been bound.
      FrameLayout itemLayout = (FrameLayout) rootView;

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.mount_layout;
      LinearLayout mountLayout = ViewBindings.findChildViewById(rootView, id);
      if (mountLayout == null) {
        break missingId;
      }

      id = R.id.mount_layout_img;
      View mountLayoutImg = ViewBindings.findChildViewById(rootView, id);
      if (mountLayoutImg == null) {
        break missingId;
      }

      id = R.id.one_line;
      View oneLine = ViewBindings.findChildViewById(rootView, id);
      if (oneLine == null) {
        break missingId;
      }

      id = R.id.one_line_layout;
      LinearLayout oneLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneLineLayout == null) {
        break missingId;
      }

      id = R.id.one_tag_mount;
      LinearLayout oneTagMount = ViewBindings.findChildViewById(rootView, id);
      if (oneTagMount == null) {
        break missingId;
      }

      id = R.id.tag_mount_right_line;
      View tagMountRightLine = ViewBindings.findChildViewById(rootView, id);
      if (tagMountRightLine == null) {
        break missingId;
      }

      id = R.id.tag_mount_title;
      SongYaTextView tagMountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagMountTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded and all three nested bind calls returned.
      return new ItemHomeCommonMixtureCardViewBinding((FrameLayout) rootView, cardLayout,
          binding_itemCommonTopicNewCardView, binding_itemHomeCommonBigCardView,
          binding_itemHomeCommonSmallCardView, itemLayout, lineTop, mountLayout, mountLayoutImg,
          oneLine, oneLineLayout, oneTagMount, tagMountRightLine, tagMountTitle);
    }
    // getResourceName converts the stored id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
