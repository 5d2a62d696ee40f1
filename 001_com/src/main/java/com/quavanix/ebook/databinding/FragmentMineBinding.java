/*
 * Binds a FrameLayout-rooted layout with twenty-seven required descendant views, including a
 * SmartRefreshLayout, a BetterNestedScrollView, a ShapeableImageView and a SongYaTextView, each
 * published as a non-null final field. The inflate overloads inflate R.layout.P1 and pass the view
 * to bind, which can also be called directly. bind walks the twenty-seven IDs in a fixed order,
 * and the constructor runs only when every one resolves. No instance therefore has a missing
 * field, and the first absent ID is reported in a NullPointerException.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.BetterNestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.widget.text.SongYaTextView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot; it is typed FrameLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aboutThepaper;

  @NonNull
  public final TextView accountSecurity;

  @NonNull
  public final TextView cache;

  @NonNull
  public final ConstraintLayout clUser;

  /**
   * Typed LinearLayout, as are collection, history and several other fields, so it offers
   * container methods rather than text setters; the separate cache field is the TextView.
   */
  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final LinearLayout collection;

  @NonNull
  public final FrameLayout flOneLogin;

  @NonNull
  public final LinearLayout history;

  /**
   * Declared as ShapeableImageView, so the Material library's shape and stroke settings are
   * available on it directly.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFontSetting;

  @NonNull
  public final LinearLayout messageItem;

  @NonNull
  public final LinearLayout mineAct;

  @NonNull
  public final SongYaTextView oneKeyConfirm;

  @NonNull
  public final TextView opinionFeedback;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView privacySetting;

  @NonNull
  public final TextView pushSetting;

  /**
   * Found by its own ID, separately from scrollView; the binding only stores it and sets no
   * refresh listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BetterNestedScrollView scrollView;

  @NonNull
  public final TextView settingItem;

  /**
   * Held as a plain View, so only View-level methods are available without a cast.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final TextView tvFont;

  /**
   * Despite the tv prefix this field is an ImageView, and the lookup for R.id.Kk assigns into an
   * ImageView, so a TextView at that ID would throw ClassCastException.
   */
  @NonNull
  public final ImageView tvMessage;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView userInstructions;

  /**
   * Private so that only bind creates instances, which keeps the guarantee that all twenty-seven
   * arguments were found. Parameter order must match the argument order in bind's constructor
   * call, since many parameters share a type and a swap would still compile.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull TextView aboutThepaper,
      @NonNull TextView accountSecurity, @NonNull TextView cache, @NonNull ConstraintLayout clUser,
      @NonNull LinearLayout clearCache, @NonNull LinearLayout collection,
      @NonNull FrameLayout flOneLogin, @NonNull LinearLayout history,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llFontSetting, @NonNull LinearLayout messageItem,
      @NonNull LinearLayout mineAct, @NonNull SongYaTextView oneKeyConfirm,
      @NonNull TextView opinionFeedback, @NonNull LinearLayout optionsLayout,
      @NonNull TextView privacySetting, @NonNull TextView pushSetting,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull BetterNestedScrollView scrollView,
      @NonNull TextView settingItem, @NonNull View stateBar, @NonNull TextView tvFont,
      @NonNull ImageView tvMessage, @NonNull TextView tvUnread, @NonNull TextView tvUsername,
      @NonNull TextView userInstructions) {
    this.rootView = rootView;
    this.aboutThepaper = aboutThepaper;
    this.accountSecurity = accountSecurity;
    this.cache = cache;
    this.clUser = clUser;
    this.clearCache = clearCache;
    this.collection = collection;
    this.flOneLogin = flOneLogin;
    this.history = history;
    this.ivAvatar = ivAvatar;
    this.llFollow = llFollow;
    this.llFontSetting = llFontSetting;
    this.messageItem = messageItem;
    this.mineAct = mineAct;
    this.oneKeyConfirm = oneKeyConfirm;
    this.opinionFeedback = opinionFeedback;
    this.optionsLayout = optionsLayout;
    this.privacySetting = privacySetting;
    this.pushSetting = pushSetting;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.settingItem = settingItem;
    this.stateBar = stateBar;
    this.tvFont = tvFont;
    this.tvMessage = tvMessage;
    this.tvUnread = tvUnread;
    this.tvUsername = tvUsername;
    this.userInstructions = userInstructions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.P1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the twenty-seven lookups, so after a break it names the
    // failing view. For example, if R.id.Q8 is absent, the checks for R.id.b through R.id.O6 have
    // already passed, id equals R.id.Q8, and the eighteen lookups after it never run.
    int id;
    missingId: {
      // Each lookup infers its target type from the local variable, so a view at the right ID but
      // of the wrong class throws ClassCastException instead of the missing-ID exception.
      id = R.id.b;
      TextView aboutThepaper = ViewBindings.findChildViewById(rootView, id);
      if (aboutThepaper == null) {
        break missingId;
      }

      id = R.id.d;
      TextView accountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurity == null) {
        break missingId;
      }

      id = R.id.u1;
      TextView cache = ViewBindings.findChildViewById(rootView, id);
      if (cache == null) {
        break missingId;
      }

      id = R.id.m2;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.p2;
      LinearLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.B2;
      LinearLayout collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.u5;
      FrameLayout flOneLogin = ViewBindings.findChildViewById(rootView, id);
      if (flOneLogin == null) {
        break missingId;
      }

      id = R.id.O6;
      LinearLayout history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.Q8;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.bb;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.cb;
      LinearLayout llFontSetting = ViewBindings.findChildViewById(rootView, id);
      if (llFontSetting == null) {
        break missingId;
      }

      id = R.id.Cc;
      LinearLayout messageItem = ViewBindings.findChildViewById(rootView, id);
      if (messageItem == null) {
        break missingId;
      }

      id = R.id.Hc;
      LinearLayout mineAct = ViewBindings.findChildViewById(rootView, id);
      if (mineAct == null) {
        break missingId;
      }

      id = R.id.Ad;
      SongYaTextView oneKeyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyConfirm == null) {
        break missingId;
      }

      id = R.id.Hd;
      TextView opinionFeedback = ViewBindings.findChildViewById(rootView, id);
      if (opinionFeedback == null) {
        break missingId;
      }

      id = R.id.Id;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.of;
      TextView privacySetting = ViewBindings.findChildViewById(rootView, id);
      if (privacySetting == null) {
        break missingId;
      }

      id = R.id.zf;
      TextView pushSetting = ViewBindings.findChildViewById(rootView, id);
      if (pushSetting == null) {
        break missingId;
      }

      // refreshLayout and scrollView are located independently by ID; nothing here checks how they
      // are nested.
      id = R.id.eg;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.Tg;
      BetterNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.hh;
      TextView settingItem = ViewBindings.findChildViewById(rootView, id);
      if (settingItem == null) {
        break missingId;
      }

      id = R.id.Zh;
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.Ak;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.Kk;
      ImageView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.Xl;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.bm;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.Mm;
      TextView userInstructions = ViewBindings.findChildViewById(rootView, id);
      if (userInstructions == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds, so a root of another
      // type is reported as ClassCastException even when all children are present.
      return new FragmentMineBinding((FrameLayout) rootView, aboutThepaper, accountSecurity, cache,
          clUser, clearCache, collection, flOneLogin, history, ivAvatar, llFollow, llFontSetting,
          messageItem, mineAct, oneKeyConfirm, opinionFeedback, optionsLayout, privacySetting,
          pushSetting, refreshLayout, scrollView, settingItem, stateBar, tvFont, tvMessage,
          tvUnread, tvUsername, userInstructions);
    }
    // Reached only through a break. getResourceName turns the saved integer into the resource's
    // full name so the message says which view the layout lacks, and it throws
    // Resources.NotFoundException if the ID is not among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
