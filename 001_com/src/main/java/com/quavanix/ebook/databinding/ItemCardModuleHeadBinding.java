/*
 * Binds the card module header layout: a ConstraintLayout root, which doubles as container, and
 * three children (two images and a title). bind finds the children by ids Z6, a7 and Zi in that
 * order. It either returns a complete binding or throws, naming the first missing child. Both
 * inflate overloads end in bind.
 */
package com.quavanix.ebook.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardModuleHeadBinding implements ViewBinding {
     @androidx.annotation.NonNull
 private final androidx.constraintlayout.widget.ConstraintLayout rootView;

     /**
      * The root itself, so container and getRoot() are the same view.
      */
     @androidx.annotation.NonNull
 public final androidx.constraintlayout.widget.ConstraintLayout container;

     @androidx.annotation.NonNull
 public final android.widget.ImageView icon;

     @androidx.annotation.NonNull
 public final android.widget.ImageView iconEnd;

     @androidx.annotation.NonNull
 public final android.widget.TextView title;

 private ItemCardModuleHeadBinding(

     @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,

     @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container,

     @androidx.annotation.NonNull android.widget.ImageView icon,

     @androidx.annotation.NonNull android.widget.ImageView iconEnd,

     @androidx.annotation.NonNull android.widget.TextView title
 ) {
   this.rootView = rootView;
   this.container = container;
   this.icon = icon;
   this.iconEnd = iconEnd;
   this.title = title;
 }

 @Override
 @androidx.annotation.NonNull
 public  androidx.constraintlayout.widget.ConstraintLayout getRoot() {
     return this.rootView;
 }


  @androidx.annotation.NonNull
  public static ItemCardModuleHeadBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
     return inflate(inflater, null, false);
 }


  @androidx.annotation.NonNull
  public static ItemCardModuleHeadBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
     // Not attached during inflation, so bind receives the header's own root. addView then
     // attaches it, which needs a non-null parent when attachToParent is true.
     android.view.View root = inflater.inflate(com.quavanix.ebook.R.layout.j4, parent, false);
     if (attachToParent) {
         parent.addView(root);
     }     return bind(root);
 }


  @androidx.annotation.NonNull
  public static ItemCardModuleHeadBinding bind(@androidx.annotation.NonNull android.view.View rootView) {

     int id;
     // There is no lookup for container, so id is first set for the icon. The cast throws
     // ClassCastException if the root is not a ConstraintLayout.
     missingId: {            androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
        id = com.quavanix.ebook.R.id.Z6;     android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
         break missingId;
     }
        id = com.quavanix.ebook.R.id.a7;     android.widget.ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
         break missingId;
     }
        id = com.quavanix.ebook.R.id.Zi;     android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
         break missingId;
     }
     return new ItemCardModuleHeadBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, container,
                     icon, iconEnd, title);
     }
     // Reached only through a break, with id holding the first missing child id, e.g. R.id.a7 when
     // iconEnd is absent.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
