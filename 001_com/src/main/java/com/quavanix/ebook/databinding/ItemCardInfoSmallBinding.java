/*
 * Keeps direct references to the small card-info layout's root and eight descendants, so callers
 * can fill the card without their own view lookups. bind checks ids rd, Fh, Gh, Jh, Kh, Mh, Nh and
 * Oh in that order and either builds a complete instance or throws. The inflate overloads only add
 * inflation in front of bind. Its ids are a superset of those ItemCardInfoNormRelateBinding needs,
 * adding a dislike image (Gh) and an end container (Jh).
 */
package com.quavanix.ebook.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardInfoSmallBinding implements ViewBinding {
     /**
      * Shared with smallCardInfo: bind assigns both from rootView, so they are one
      * ConstraintLayout.
      */
     @androidx.annotation.NonNull
 private final androidx.constraintlayout.widget.ConstraintLayout rootView;

     @androidx.annotation.NonNull
 public final android.widget.LinearLayout nodeCalculator;

     @androidx.annotation.NonNull
 public final android.widget.TextView smallCardCommentNum;

     @androidx.annotation.NonNull
 public final android.widget.ImageView smallCardDislike;

     @androidx.annotation.NonNull
 public final androidx.constraintlayout.widget.ConstraintLayout smallCardInfo;

     @androidx.annotation.NonNull
 public final android.widget.FrameLayout smallCardInfoEndLayout;

     @androidx.annotation.NonNull
 public final com.quavanix.ebook.widget.text.CornerLabelTextView smallCardLabel;

     @androidx.annotation.NonNull
 public final android.widget.TextView smallCardNode;

     @androidx.annotation.NonNull
 public final com.quavanix.ebook.ui.base.praise.PostPraiseView smallCardPostPraise;

     @androidx.annotation.NonNull
 public final android.widget.TextView smallCardTime;

 /**
  * Private, so every instance comes from bind with ten non-null views. The constructor stores them
  * without further checks.
  */
 private ItemCardInfoSmallBinding(

     @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,

     @androidx.annotation.NonNull android.widget.LinearLayout nodeCalculator,

     @androidx.annotation.NonNull android.widget.TextView smallCardCommentNum,

     @androidx.annotation.NonNull android.widget.ImageView smallCardDislike,

     @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout smallCardInfo,

     @androidx.annotation.NonNull android.widget.FrameLayout smallCardInfoEndLayout,

     @androidx.annotation.NonNull com.quavanix.ebook.widget.text.CornerLabelTextView smallCardLabel,

     @androidx.annotation.NonNull android.widget.TextView smallCardNode,

     @androidx.annotation.NonNull com.quavanix.ebook.ui.base.praise.PostPraiseView smallCardPostPraise,

     @androidx.annotation.NonNull android.widget.TextView smallCardTime
 ) {
   this.rootView = rootView;
   this.nodeCalculator = nodeCalculator;
   this.smallCardCommentNum = smallCardCommentNum;
   this.smallCardDislike = smallCardDislike;
   this.smallCardInfo = smallCardInfo;
   this.smallCardInfoEndLayout = smallCardInfoEndLayout;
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
  public static ItemCardInfoSmallBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
     return inflate(inflater, null, false);
 }


  @androidx.annotation.NonNull
  public static ItemCardInfoSmallBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
     // The parent serves here only as a source of layout params, and attachment happens through
     // addView. So bind gets the layout root, and attachToParent true needs a non-null parent.
     android.view.View root = inflater.inflate(com.quavanix.ebook.R.layout.i4, parent, false);
     if (attachToParent) {
         parent.addView(root);
     }     return bind(root);
 }


  @androidx.annotation.NonNull
  public static ItemCardInfoSmallBinding bind(@androidx.annotation.NonNull android.view.View rootView) {

     // Holds the id of the lookup in progress, so the code after the labelled block can name the
     // missing view.
     int id;
     missingId: {    id = com.quavanix.ebook.R.id.rd;     android.widget.LinearLayout nodeCalculator = ViewBindings.findChildViewById(rootView, id);
      if (nodeCalculator == null) {
         break missingId;
     }
        id = com.quavanix.ebook.R.id.Fh;     android.widget.TextView smallCardCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (smallCardCommentNum == null) {
         break missingId;
     }
        // The dislike image is required like the others. A root lacking Gh fails here, whereas
        // ItemCardInfoNormRelateBinding's bind never looks for that id.
        id = com.quavanix.ebook.R.id.Gh;     android.widget.ImageView smallCardDislike = ViewBindings.findChildViewById(rootView, id);
      if (smallCardDislike == null) {
         break missingId;
     }
            // The card-info container is the root, cast rather than searched for. A root of
            // another type throws ClassCastException.
            androidx.constraintlayout.widget.ConstraintLayout smallCardInfo = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
        id = com.quavanix.ebook.R.id.Jh;     android.widget.FrameLayout smallCardInfoEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallCardInfoEndLayout == null) {
         break missingId;
     }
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
     // Only reached after all eight lookups returned non-null views. The root cast repeats the one
     // made for smallCardInfo.
     return new ItemCardInfoSmallBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, nodeCalculator,
                     smallCardCommentNum, smallCardDislike, smallCardInfo, smallCardInfoEndLayout, smallCardLabel,
                     smallCardNode, smallCardPostPraise, smallCardTime);
     }
     // For instance, if the Jh end container is absent, id still holds R.id.Jh and the message
     // ends with its full resource name. Later views such as Kh are never looked up.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
