/*
 * Binds an agreement row rooted in a FrameLayout that holds a checkbox and three text views: and,
 * privacyPolicy and usageAgreement. bind looks them up in the order J, b2, nf, xm and throws on
 * the first one missing. A returned binding therefore always has all five views; inflate simply
 * feeds bind.
 */
package com.quavanix.ebook.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCheckAgreementBinding implements ViewBinding {
     /**
      * bind stores the same FrameLayout here and in agreementContainer.
      */
     @androidx.annotation.NonNull
 private final android.widget.FrameLayout rootView;

     @androidx.annotation.NonNull
 public final android.widget.FrameLayout agreementContainer;

     @androidx.annotation.NonNull
 public final android.widget.TextView and;

     @androidx.annotation.NonNull
 public final android.widget.CheckBox checkboxAgreement;

     @androidx.annotation.NonNull
 public final android.widget.TextView privacyPolicy;

     @androidx.annotation.NonNull
 public final android.widget.TextView usageAgreement;

 private ItemCheckAgreementBinding(

     @androidx.annotation.NonNull android.widget.FrameLayout rootView,

     @androidx.annotation.NonNull android.widget.FrameLayout agreementContainer,

     @androidx.annotation.NonNull android.widget.TextView and,

     @androidx.annotation.NonNull android.widget.CheckBox checkboxAgreement,

     @androidx.annotation.NonNull android.widget.TextView privacyPolicy,

     @androidx.annotation.NonNull android.widget.TextView usageAgreement
 ) {
   this.rootView = rootView;
   this.agreementContainer = agreementContainer;
   this.and = and;
   this.checkboxAgreement = checkboxAgreement;
   this.privacyPolicy = privacyPolicy;
   this.usageAgreement = usageAgreement;
 }

 @Override
 @androidx.annotation.NonNull
 public  android.widget.FrameLayout getRoot() {
     return this.rootView;
 }


  @androidx.annotation.NonNull
  public static ItemCheckAgreementBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
     return inflate(inflater, null, false);
 }


  @androidx.annotation.NonNull
  public static ItemCheckAgreementBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
     // The inflater never attaches, so bind always gets the layout's root, not the parent.
     // Attachment happens via addView and then needs a non-null parent.
     android.view.View root = inflater.inflate(com.quavanix.ebook.R.layout.l4, parent, false);
     if (attachToParent) {
         parent.addView(root);
     }     return bind(root);
 }


  @androidx.annotation.NonNull
  public static ItemCheckAgreementBinding bind(@androidx.annotation.NonNull android.view.View rootView) {

     int id;
     // The container is the root, obtained by cast before any lookup. A root that is not a
     // FrameLayout throws ClassCastException before id is ever used.
     missingId: {            android.widget.FrameLayout agreementContainer = (android.widget.FrameLayout) rootView;
        id = com.quavanix.ebook.R.id.J;     android.widget.TextView and = ViewBindings.findChildViewById(rootView, id);
      if (and == null) {
         break missingId;
     }
        // The checkbox is the second lookup. If both it and privacyPolicy are missing, only
        // R.id.b2 is reported, because the block stops at the first null.
        id = com.quavanix.ebook.R.id.b2;     android.widget.CheckBox checkboxAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreement == null) {
         break missingId;
     }
        id = com.quavanix.ebook.R.id.nf;     android.widget.TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
         break missingId;
     }
        id = com.quavanix.ebook.R.id.xm;     android.widget.TextView usageAgreement = ViewBindings.findChildViewById(rootView, id);
      if (usageAgreement == null) {
         break missingId;
     }
     return new ItemCheckAgreementBinding((android.widget.FrameLayout) rootView, agreementContainer, and,
                     checkboxAgreement, privacyPolicy, usageAgreement);
     }
     // getResourceName resolves the failing id to its package:type/entry name for the
     // NullPointerException message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
