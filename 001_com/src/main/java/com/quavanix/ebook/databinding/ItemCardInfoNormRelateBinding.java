/*
 * Binds one card-info layout variant: a ConstraintLayout root and six descendants found by id.
 * inflate always routes through bind, and bind is the sole caller of the private constructor, so
 * every instance carries non-null references to all seven views. The child ids rd, Fh, Kh, Mh, Nh
 * and Oh are the same ones ItemCardInfoSmallBinding looks up. This variant looks for no end layout
 * and no dislike view.
 */
package com.quavanix.ebook.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardInfoNormRelateBinding implements ViewBinding {
     /**
      * bind sets rootView and smallCardInfo from the same view, so either one reaches the card's
      * root.
      */
     @androidx.annotation.NonNull
 private final androidx.constraintlayout.widget.ConstraintLayout rootView;

     @androidx.annotation.NonNull
 public final android.widget.LinearLayout nodeCalculator;

     @androidx.annotation.NonNull
 public final android.widget.TextView smallCardCommentNum;

     @androidx.annotation.NonNull
 public final androidx.constraintlayout.widget.ConstraintLayout smallCardInfo;

     @androidx.annotation.NonNull
 public final com.quavanix.ebook.widget.text.CornerLabelTextView smallCardLabel;

     @androidx.annotation.NonNull
 public final android.widget.TextView smallCardNode;

     @androidx.annotation.NonNull
 public final com.quavanix.ebook.ui.base.praise.PostPraiseView smallCardPostPraise;

     @androidx.annotation.NonNull
 public final android.widget.TextView smallCardTime;

 private ItemCardInfoNormRelateBinding(

     @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,

     @androidx.annotation.NonNull android.widget.LinearLayout nodeCalculator,

     @androidx.annotation.NonNull android.widget.TextView smallCardCommentNum,

     @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout smallCardInfo,

     @androidx.annotation.NonNull com.quavanix.ebook.widget.text.CornerLabelTextView smallCardLabel,

     @androidx.annotation.NonNull android.widget.TextView smallCardNode,

     @androidx.annotation.NonNull com.quavanix.ebook.ui.base.praise.PostPraiseView smallCardPostPraise,

     @androidx.annotation.NonNull android.widget.TextView smallCardTime
 ) {
   this.rootView = rootView;
   this.nodeCalculator = nodeCalculator;
   this.smallCardCommentNum = smallCardCommentNum;
   this.smallCardInfo = smallCardInfo;
   this.smallCardLabel = smallCardLabel;
   this.smallCardNode = smallCardNode;
   this.smallCardPostPraise = smallCardPostPraise;
   this.smallCardTime = smallCardTime;
 }

 @Override
 @androidx.annotation.NonNull
 public  androidx.constraintlayout.widget.ConstraintLayout getRoot() {
     return this.rootView;
 }


  @androidx.annotation.NonNull
  public static ItemCardInfoNormRelateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
     // With a null parent the root is inflated detached and without parent-derived layout params.
     // The caller must add it to a container itself.
     return inflate(inflater, null, false);
 }


  @androidx.annotation.NonNull
  public static ItemCardInfoNormRelateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
     // Passing false keeps the inflater from attaching, so bind always sees the layout's own root
     // rather than the parent. addView then attaches when asked, which requires parent to be
     // non-null.
     android.view.View root = inflater.inflate(com.quavanix.ebook.R.layout.h4, parent, false);
     if (attachToParent) {
         parent.addView(root);
     }     return bind(root);
 }


  @androidx.annotation.NonNull
  public static ItemCardInfoNormRelateBinding bind(@androidx.annotation.NonNull android.view.View rootView) {

     int id;
     // Lookups run in field order, starting with nodeCalculator. id is reassigned before each one,
     // so a break leaves the failing id behind. For example, a missing Kh view stops the block
     // before Mh, Nh and Oh are tried.
     missingId: {    id = com.quavanix.ebook.R.id.rd;     android.widget.LinearLayout nodeCalculator = ViewBindings.findChildViewById(rootView, id);
      if (nodeCalculator == null) {
         break missingId;
     }
        id = com.quavanix.ebook.R.id.Fh;     android.widget.TextView smallCardCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (smallCardCommentNum == null) {
         break missingId;
     }
            // The card-info container is the root itself, obtained by cast and never null. A root
            // that is not a ConstraintLayout throws ClassCastException here.
            androidx.constraintlayout.widget.ConstraintLayout smallCardInfo = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
        id = com.quavanix.ebook.R.id.Kh;     com.quavanix.ebook.widget.text.CornerLabelTextView smallCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (smallCardLabel == null) {
         break missingId;
     }
        id = com.quavanix.ebook.R.id.Mh;     android.widget.TextView smallCardNode = ViewBindings.findChildViewById(rootView, id);
      if (smallCardNode == null) {
         break missingId;
     }
        id = com.quavanix.ebook.R.id.Nh;     com.quavanix.ebook.ui.base.praise.PostPraiseView smallCardPostPraise = ViewBindings.findChildViewById(rootView, id);
      if (smallCardPostPraise == null) {
         break missingId;
     }
        id = com.quavanix.ebook.R.id.Oh;     android.widget.TextView smallCardTime = ViewBindings.findChildViewById(rootView, id);
      if (smallCardTime == null) {
         break missingId;
     }
     return new ItemCardInfoNormRelateBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                     nodeCalculator, smallCardCommentNum, smallCardInfo, smallCardLabel, smallCardNode,
                     smallCardPostPraise, smallCardTime);
     }
     // The message carries the resource name of the first absent view, resolved from id by
     // getResourceName. It is thrown as a NullPointerException rather than returned.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
