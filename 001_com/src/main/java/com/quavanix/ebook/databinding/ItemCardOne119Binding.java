/*
 * Binds a FrameLayout-rooted layout whose one required child is a TextView found by id Lc. inflate
 * goes through bind, which throws if that child is absent.
 */
package com.quavanix.ebook.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardOne119Binding implements ViewBinding {
     @androidx.annotation.NonNull
 private final android.widget.FrameLayout rootView;

     @androidx.annotation.NonNull
 public final android.widget.TextView more;

 private ItemCardOne119Binding(

     @androidx.annotation.NonNull android.widget.FrameLayout rootView,

     @androidx.annotation.NonNull android.widget.TextView more
 ) {
   this.rootView = rootView;
   this.more = more;
 }

 @Override
 @androidx.annotation.NonNull
 public  android.widget.FrameLayout getRoot() {
     return this.rootView;
 }


  @androidx.annotation.NonNull
  public static ItemCardOne119Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
     return inflate(inflater, null, false);
 }


  @androidx.annotation.NonNull
  public static ItemCardOne119Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
     // attachToParent is handled by addView rather than by the inflater, so bind receives the
     // FrameLayout root. Passing true with a null parent throws NullPointerException.
     android.view.View root = inflater.inflate(com.quavanix.ebook.R.layout.k4, parent, false);
     if (attachToParent) {
         parent.addView(root);
     }     return bind(root);
 }


  @androidx.annotation.NonNull
  public static ItemCardOne119Binding bind(@androidx.annotation.NonNull android.view.View rootView) {

     int id;
     // There is only one lookup, so a failure here always reports R.id.Lc. A root that is not a
     // FrameLayout fails at the cast on return with ClassCastException.
     missingId: {    id = com.quavanix.ebook.R.id.Lc;     android.widget.TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
         break missingId;
     }
     return new ItemCardOne119Binding((android.widget.FrameLayout) rootView, more);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
