/*
 * Wraps an inflated screen layout whose root is a FrameLayout and exposes typed, non-null
 * references to fifty of its descendant views as public final fields. Callers either inflate the
 * layout through one of the two inflate methods or pass an already-inflated root to bind, and all
 * three paths end in bind. Bind looks up each required id in a fixed order, stops at the first
 * lookup that returns null, and turns that id into a readable resource name for the exception
 * message. Only bind calls the private constructor, so every instance either holds all fifty views
 * or is never created.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.BetterNestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.library.watermark.WaterMarkView;
import cn.bratetia.android.widget.shape.layout.ShapeConstraintLayout;
import cn.bratetia.android.widget.shape.view.ShapeTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavanix.ebook.R;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * concrete type; every other view is read directly from the public fields.
 */
public final class FragmentStMineBinding implements ViewBinding {
  /**
   * Kept private and returned from getRoot; it is the same object passed to bind, cast to
   * FrameLayout, so its identity matches the view the caller inflated or supplied.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnWorkNotice;

  @NonNull
  public final ShapeConstraintLayout clHeader;

  @NonNull
  public final LinearLayout endContainer;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final ImageView ivAccountSetting;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  /**
   * Held as a ShapeTextView, not a LinearLayout, because the field type follows the cast in bind;
   * code that treats this field as a container of child views would not compile.
   */
  @NonNull
  public final ShapeTextView llConversation;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llMyDuties;

  /**
   * Typed as ConstraintLayout, so callers get ConstraintLayout methods here rather than
   * LinearLayout ones despite the prefix.
   */
  @NonNull
  public final ConstraintLayout llWorkRemind;

  /**
   * Typed as FrameLayout; bind's lookup at R.id.vb must find a view of this class or the implicit
   * cast throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llWorkbench;

  @NonNull
  public final WaterMarkView mWaterMarkView;

  @NonNull
  public final LinearLayout messageItem;

  @NonNull
  public final View messageRedPoint;

  @NonNull
  public final LinearLayout motionContainer;

  @NonNull
  public final BetterNestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout newsArticlesContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWorkBench;

  @NonNull
  public final LinearLayout statementContainer;

  @NonNull
  public final LinearLayout suggestionContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final TextView tvConsiderationStatementsName;

  @NonNull
  public final AppCompatTextView tvConsiderationStatementsNumber;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvHistory;

  /**
   * Typed as ImageView, so text setters are not available on it even though its name begins with
   * tv.
   */
  @NonNull
  public final ImageView tvMessage;

  @NonNull
  public final TextView tvMotionName;

  @NonNull
  public final AppCompatTextView tvMotionNumber;

  @NonNull
  public final TextView tvNewsDraftName;

  @NonNull
  public final AppCompatTextView tvNewsDraftNumber;

  @NonNull
  public final ShapeTextView tvRendadaibaio;

  @NonNull
  public final TextView tvSuggestionName;

  @NonNull
  public final AppCompatTextView tvSuggestionNumber;

  @NonNull
  public final ShapeTextView tvUnread;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWorkDesc;

  @NonNull
  public final TextView tvWorkRemindTitle;

  @NonNull
  public final AppCompatTextView tvWorkbenchAll;

  @NonNull
  public final View vStatus;

  @NonNull
  public final View vTop;

  private FragmentStMineBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView btnWorkNotice,
      @NonNull ShapeConstraintLayout clHeader, @NonNull LinearLayout endContainer,
      @NonNull FrameLayout flTopContainer, @NonNull ImageView ivAccountSetting,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivQrCode, @NonNull ImageView ivScan,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llCollect, @NonNull LinearLayout llComment,
      @NonNull ShapeTextView llConversation, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llMyDuties,
      @NonNull ConstraintLayout llWorkRemind, @NonNull FrameLayout llWorkbench,
      @NonNull WaterMarkView mWaterMarkView, @NonNull LinearLayout messageItem,
      @NonNull View messageRedPoint, @NonNull LinearLayout motionContainer,
      @NonNull BetterNestedScrollView nestedScrollView, @NonNull LinearLayout newsArticlesContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvWorkBench,
      @NonNull LinearLayout statementContainer, @NonNull LinearLayout suggestionContainer,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvCollect,
      @NonNull AppCompatTextView tvComment, @NonNull TextView tvConsiderationStatementsName,
      @NonNull AppCompatTextView tvConsiderationStatementsNumber, @NonNull TextView tvDesc,
      @NonNull AppCompatTextView tvFollow, @NonNull AppCompatTextView tvHistory,
      @NonNull ImageView tvMessage, @NonNull TextView tvMotionName,
      @NonNull AppCompatTextView tvMotionNumber, @NonNull TextView tvNewsDraftName,
      @NonNull AppCompatTextView tvNewsDraftNumber, @NonNull ShapeTextView tvRendadaibaio,
      @NonNull TextView tvSuggestionName, @NonNull AppCompatTextView tvSuggestionNumber,
      @NonNull ShapeTextView tvUnread, @NonNull TextView tvUsername, @NonNull TextView tvWorkDesc,
      @NonNull TextView tvWorkRemindTitle, @NonNull AppCompatTextView tvWorkbenchAll,
      @NonNull View vStatus, @NonNull View vTop) {
    // Plain field stores with no copying or validation; each reference points at the live view
    // inside the inflated hierarchy, so changes through these fields show on screen.
    this.rootView = rootView;
    this.btnWorkNotice = btnWorkNotice;
    this.clHeader = clHeader;
    this.endContainer = endContainer;
    this.flTopContainer = flTopContainer;
    this.ivAccountSetting = ivAccountSetting;
    this.ivAvatar = ivAvatar;
    this.ivQrCode = ivQrCode;
    this.ivScan = ivScan;
    this.ivSetting = ivSetting;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llConversation = llConversation;
    this.llFollow = llFollow;
    this.llHistory = llHistory;
    this.llMyDuties = llMyDuties;
    this.llWorkRemind = llWorkRemind;
    this.llWorkbench = llWorkbench;
    this.mWaterMarkView = mWaterMarkView;
    this.messageItem = messageItem;
    this.messageRedPoint = messageRedPoint;
    this.motionContainer = motionContainer;
    this.nestedScrollView = nestedScrollView;
    this.newsArticlesContainer = newsArticlesContainer;
    this.refreshLayout = refreshLayout;
    this.rvWorkBench = rvWorkBench;
    this.statementContainer = statementContainer;
    this.suggestionContainer = suggestionContainer;
    this.tabLayout = tabLayout;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvConsiderationStatementsName = tvConsiderationStatementsName;
    this.tvConsiderationStatementsNumber = tvConsiderationStatementsNumber;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvHistory = tvHistory;
    this.tvMessage = tvMessage;
    this.tvMotionName = tvMotionName;
    this.tvMotionNumber = tvMotionNumber;
    this.tvNewsDraftName = tvNewsDraftName;
    this.tvNewsDraftNumber = tvNewsDraftNumber;
    this.tvRendadaibaio = tvRendadaibaio;
    this.tvSuggestionName = tvSuggestionName;
    this.tvSuggestionNumber = tvSuggestionNumber;
    this.tvUnread = tvUnread;
    this.tvUsername = tvUsername;
    this.tvWorkDesc = tvWorkDesc;
    this.tvWorkRemindTitle = tvWorkRemindTitle;
    this.tvWorkbenchAll = tvWorkbenchAll;
    this.vStatus = vStatus;
    this.vTop = vTop;
  }

  /**
   * Returns the FrameLayout stored at construction; it is never null because bind casts the root
   * it receives before this object exists.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent; the root is inflated without parent layout params and is
   * not attached anywhere, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentStMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the parent.addView branch in the
    // three-argument overload is skipped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.x2 and binds it; when attachToParent is true the caller must pass a non-null
   * parent, because the method calls parent.addView itself.
   */
  @NonNull
  public static FragmentStMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's attach flag, so the returned root is the layout's own
    // root rather than the parent, and bind can cast it to FrameLayout; a non-null parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.x2, parent, false);
    // Attachment is done by hand after inflation so that the root view, not the parent, is what
    // gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // All three entry points converge here, so a missing view makes inflate throw the same
    // NullPointerException as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts any view but expects the root of R.layout.x2: it casts rootView to FrameLayout and
   * requires every listed id among its descendants, otherwise it throws instead of returning a
   * partial binding.
   */
  @NonNull
  public static FragmentStMineBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is assigned before each search so that, on a
    // break, it still names the view that was not found.
    int id;
    // Labeled block used as a structured goto: any failed lookup breaks out to the error path
    // after the block, while full success returns from inside it, so the code after the block runs
    // only on failure.
    missingId: {
      // Lookups run in the order of the constructor's parameters; when several views are missing,
      // only the first in this order is reported.
      id = R.id.p1;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants but
      // does not match rootView itself, so the root's own id can never satisfy one of these
      // lookups.
      AppCompatTextView btnWorkNotice = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id is absent below the root, for example when a different layout was
      // passed in; breaking keeps id equal to R.id.p1 for the message.
      if (btnWorkNotice == null) {
        break missingId;
      }

      id = R.id.j2;
      ShapeConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.u4;
      LinearLayout endContainer = ViewBindings.findChildViewById(rootView, id);
      if (endContainer == null) {
        break missingId;
      }

      id = R.id.x5;
      FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopContainer == null) {
        break missingId;
      }

      id = R.id.O8;
      ImageView ivAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSetting == null) {
        break missingId;
      }

      id = R.id.Q8;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.h9;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.l9;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.m9;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.Ta;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.Ua;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.Xa;
      ShapeTextView llConversation = ViewBindings.findChildViewById(rootView, id);
      if (llConversation == null) {
        break missingId;
      }

      id = R.id.bb;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.db;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.fb;
      LinearLayout llMyDuties = ViewBindings.findChildViewById(rootView, id);
      if (llMyDuties == null) {
        break missingId;
      }

      id = R.id.tb;
      ConstraintLayout llWorkRemind = ViewBindings.findChildViewById(rootView, id);
      if (llWorkRemind == null) {
        break missingId;
      }

      id = R.id.vb;
      FrameLayout llWorkbench = ViewBindings.findChildViewById(rootView, id);
      if (llWorkbench == null) {
        break missingId;
      }

      id = R.id.Rb;
      WaterMarkView mWaterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (mWaterMarkView == null) {
        break missingId;
      }

      id = R.id.Cc;
      LinearLayout messageItem = ViewBindings.findChildViewById(rootView, id);
      if (messageItem == null) {
        break missingId;
      }

      id = R.id.Ec;
      // Declared as plain View, so any view class at this id is accepted and no cast can fail.
      View messageRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (messageRedPoint == null) {
        break missingId;
      }

      id = R.id.Vc;
      LinearLayout motionContainer = ViewBindings.findChildViewById(rootView, id);
      if (motionContainer == null) {
        break missingId;
      }

      id = R.id.jd;
      // BetterNestedScrollView is resolved from the androidx.core package imported above; the view
      // found at R.id.jd must be an instance of it or the assignment's cast throws.
      BetterNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.md;
      LinearLayout newsArticlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsArticlesContainer == null) {
        break missingId;
      }

      id = R.id.eg;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.Qg;
      RecyclerView rvWorkBench = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkBench == null) {
        break missingId;
      }

      id = R.id.di;
      LinearLayout statementContainer = ViewBindings.findChildViewById(rootView, id);
      if (statementContainer == null) {
        break missingId;
      }

      id = R.id.xi;
      LinearLayout suggestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestionContainer == null) {
        break missingId;
      }

      id = R.id.Gi;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.hk;
      AppCompatTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.ik;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.kk;
      TextView tvConsiderationStatementsName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsiderationStatementsName == null) {
        break missingId;
      }

      id = R.id.lk;
      // The call is split over two lines only for width; it is checked the same way as every other
      // lookup.
      AppCompatTextView tvConsiderationStatementsNumber = ViewBindings.findChildViewById(rootView,
          id);
      if (tvConsiderationStatementsNumber == null) {
        break missingId;
      }

      id = R.id.tk;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.zk;
      AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.Ck;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.Kk;
      ImageView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.Qk;
      TextView tvMotionName = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionName == null) {
        break missingId;
      }

      id = R.id.Rk;
      AppCompatTextView tvMotionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionNumber == null) {
        break missingId;
      }

      id = R.id.Vk;
      TextView tvNewsDraftName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDraftName == null) {
        break missingId;
      }

      id = R.id.Wk;
      AppCompatTextView tvNewsDraftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDraftNumber == null) {
        break missingId;
      }

      id = R.id.ql;
      ShapeTextView tvRendadaibaio = ViewBindings.findChildViewById(rootView, id);
      if (tvRendadaibaio == null) {
        break missingId;
      }

      id = R.id.Nl;
      TextView tvSuggestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionName == null) {
        break missingId;
      }

      id = R.id.Ol;
      AppCompatTextView tvSuggestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionNumber == null) {
        break missingId;
      }

      id = R.id.Xl;
      ShapeTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.bm;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.fm;
      TextView tvWorkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDesc == null) {
        break missingId;
      }

      id = R.id.hm;
      TextView tvWorkRemindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkRemindTitle == null) {
        break missingId;
      }

      id = R.id.km;
      AppCompatTextView tvWorkbenchAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkbenchAll == null) {
        break missingId;
      }

      id = R.id.en;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all fifty views were found.
      id = R.id.fn;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException rather than NullPointerException if the
      // root is some other ViewGroup, and it happens only after all lookups succeed, so an invalid
      // root with missing children reports the missing id first.
      return new FragmentStMineBinding((FrameLayout) rootView, btnWorkNotice, clHeader, endContainer,
          flTopContainer, ivAccountSetting, ivAvatar, ivQrCode, ivScan, ivSetting, llCollect,
          llComment, llConversation, llFollow, llHistory, llMyDuties, llWorkRemind, llWorkbench,
          mWaterMarkView, messageItem, messageRedPoint, motionContainer, nestedScrollView,
          newsArticlesContainer, refreshLayout, rvWorkBench, statementContainer, suggestionContainer,
          tabLayout, tvCollect, tvComment, tvConsiderationStatementsName,
          tvConsiderationStatementsNumber, tvDesc, tvFollow, tvHistory, tvMessage, tvMotionName,
          tvMotionNumber, tvNewsDraftName, tvNewsDraftNumber, tvRendadaibaio, tvSuggestionName,
          tvSuggestionNumber, tvUnread, tvUsername, tvWorkDesc, tvWorkRemindTitle, tvWorkbenchAll,
          vStatus, vTop);
    }
    // Reached only through a break, so id holds the failed lookup's id; getResourceName returns
    // the full name of that id in package:type/entry form and itself throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException with the resolved name appended, so logs say which view was
    // missing rather than just that a null appeared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
