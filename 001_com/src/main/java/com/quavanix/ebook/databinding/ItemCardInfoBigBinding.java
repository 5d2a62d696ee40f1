/*
 * Holds typed references to the views of one inflated big card-info layout: a ConstraintLayout
 * root plus seven descendants. Both inflate overloads finish in bind, and bind is the only caller
 * of the private constructor, so an instance exists only after every required child was found.
 * bind resolves the children by id in a fixed order and throws on the first one that is absent.
 * Callers therefore get either all views or an exception, never a partly filled binding.
 */
package com.quavanix.ebook.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardInfoBigBinding implements ViewBinding {
     /**
      * bind stores this same object in bigCardInfo, so getRoot() and bigCardInfo always return one
      * view.
      */
     @androidx.annotation.NonNull
 private final androidx.constraintlayout.widget.ConstraintLayout rootView;

     @androidx.annotation.NonNull
 public final android.widget.TextView bigCardCommentNum;

     @androidx.annotation.NonNull
 public final androidx.constraintlayout.widget.ConstraintLayout bigCardInfo;

     @androidx.annotation.NonNull
 public final android.widget.FrameLayout bigCardInfoEndLayout;

     @androidx.annotation.NonNull
 public final com.quavanix.ebook.widget.text.CornerLabelTextView bigCardLabel;

     @androidx.annotation.NonNull
 public final android.widget.TextView bigCardNode;

     @androidx.annotation.NonNull
 public final com.quavanix.ebook.ui.base.praise.PostPraiseView bigCardPostPraise;

     @androidx.annotation.NonNull
 public final android.widget.TextView bigCardTime;

     @androidx.annotation.NonNull
 public final android.widget.LinearLayout nodeCalculator;

 private ItemCardInfoBigBinding(

     @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,

     @androidx.annotation.NonNull android.widget.TextView bigCardCommentNum,

     @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout bigCardInfo,

     @androidx.annotation.NonNull android.widget.FrameLayout bigCardInfoEndLayout,

     @androidx.annotation.NonNull com.quavanix.ebook.widget.text.CornerLabelTextView bigCardLabel,

     @androidx.annotation.NonNull android.widget.TextView bigCardNode,

     @androidx.annotation.NonNull com.quavanix.ebook.ui.base.praise.PostPraiseView bigCardPostPraise,

     @androidx.annotation.NonNull android.widget.TextView bigCardTime,

     @androidx.annotation.NonNull android.widget.LinearLayout nodeCalculator
 ) {
   this.rootView = rootView;
   this.bigCardCommentNum = bigCardCommentNum;
   this.bigCardInfo = bigCardInfo;
   this.bigCardInfoEndLayout = bigCardInfoEndLayout;
   this.bigCardLabel = bigCardLabel;
   this.bigCardNode = bigCardNode;
   this.bigCardPostPraise = bigCardPostPraise;
   this.bigCardTime = bigCardTime;
   this.nodeCalculator = nodeCalculator;
 }

 @Override
 @androidx.annotation.NonNull
 public  androidx.constraintlayout.widget.ConstraintLayout getRoot() {
     return this.rootView;
 }


  @androidx.annotation.NonNull
  public static ItemCardInfoBigBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
     return inflate(inflater, null, false);
 }


  @androidx.annotation.NonNull
  public static ItemCardInfoBigBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
     // Attaching is always left to addView below. When a parent is given, the inflater uses it
     // only to build layout params for the root. Passing attachToParent true with a null parent
     // therefore throws NullPointerException at addView.
     android.view.View root = inflater.inflate(com.quavanix.ebook.R.layout.g4, parent, false);
     if (attachToParent) {
         parent.addView(root);
     }     return bind(root);
 }


  @androidx.annotation.NonNull
  public static ItemCardInfoBigBinding bind(@androidx.annotation.NonNull android.view.View rootView) {

     // Set just before each lookup, so when a lookup breaks out of the labelled block, id still
     // names the view that was missing.
     int id;
     // findChildViewById searches below rootView and yields null when nothing has the id. The
     // first null jumps past the return, so only the earliest gap in this order is reported: for
     // example D0 is named even if L0 is missing too.
     missingId: {    id = com.quavanix.ebook.R.id.D0;     android.widget.TextView bigCardCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (bigCardCommentNum == null) {
         break missingId;
     }
            // Taken from the root by cast instead of a lookup, so it cannot be missing. A root of
            // another type fails here with ClassCastException.
            androidx.constraintlayout.widget.ConstraintLayout bigCardInfo = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
        id = com.quavanix.ebook.R.id.G0;     android.widget.FrameLayout bigCardInfoEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigCardInfoEndLayout == null) {
         break missingId;
     }
        id = com.quavanix.ebook.R.id.H0;     com.quavanix.ebook.widget.text.CornerLabelTextView bigCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (bigCardLabel == null) {
         break missingId;
     }
        id = com.quavanix.ebook.R.id.J0;     android.widget.TextView bigCardNode = ViewBindings.findChildViewById(rootView, id);
      if (bigCardNode == null) {
         break missingId;
     }
        id = com.quavanix.ebook.R.id.K0;     com.quavanix.ebook.ui.base.praise.PostPraiseView bigCardPostPraise = ViewBindings.findChildViewById(rootView, id);
      if (bigCardPostPraise == null) {
         break missingId;
     }
        id = com.quavanix.ebook.R.id.L0;     android.widget.TextView bigCardTime = ViewBindings.findChildViewById(rootView, id);
      if (bigCardTime == null) {
         break missingId;
     }
        id = com.quavanix.ebook.R.id.rd;     android.widget.LinearLayout nodeCalculator = ViewBindings.findChildViewById(rootView, id);
      if (nodeCalculator == null) {
         break missingId;
     }
     return new ItemCardInfoBigBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bigCardCommentNum,
                     bigCardInfo, bigCardInfoEndLayout, bigCardLabel, bigCardNode, bigCardPostPraise, bigCardTime,
                     nodeCalculator);
     }
     // getResourceName turns the numeric id into its package:type/entry name, so the
     // NullPointerException message names the layout child.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
