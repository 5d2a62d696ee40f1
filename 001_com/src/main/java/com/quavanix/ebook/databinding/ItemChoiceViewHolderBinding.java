/*
 * Binds a LinearLayout-rooted row holding an image (id Z6) and a text (id fd). Both inflate
 * overloads end in bind, which returns a binding only when both children exist.
 */
package com.quavanix.ebook.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChoiceViewHolderBinding implements ViewBinding {
     @androidx.annotation.NonNull
 private final android.widget.LinearLayout rootView;

     @androidx.annotation.NonNull
 public final android.widget.ImageView icon;

     @androidx.annotation.NonNull
 public final android.widget.TextView name;

 private ItemChoiceViewHolderBinding(

     @androidx.annotation.NonNull android.widget.LinearLayout rootView,

     @androidx.annotation.NonNull android.widget.ImageView icon,

     @androidx.annotation.NonNull android.widget.TextView name
 ) {
   this.rootView = rootView;
   this.icon = icon;
   this.name = name;
 }

 @Override
 @androidx.annotation.NonNull
 public  android.widget.LinearLayout getRoot() {
     return this.rootView;
 }


  @androidx.annotation.NonNull
  public static ItemChoiceViewHolderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
     return inflate(inflater, null, false);
 }


  @androidx.annotation.NonNull
  public static ItemChoiceViewHolderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
     // Attachment is done by addView instead of the inflater, so bind receives the row's own root.
     // attachToParent true requires a non-null parent.
     android.view.View root = inflater.inflate(com.quavanix.ebook.R.layout.m4, parent, false);
     if (attachToParent) {
         parent.addView(root);
     }     return bind(root);
 }


  @androidx.annotation.NonNull
  public static ItemChoiceViewHolderBinding bind(@androidx.annotation.NonNull android.view.View rootView) {

     int id;
     // The icon is looked up first, so a row missing both children reports R.id.Z6. This is the
     // same id ItemCardModuleHeadBinding uses for its icon field.
     missingId: {    id = com.quavanix.ebook.R.id.Z6;     android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
         break missingId;
     }
        id = com.quavanix.ebook.R.id.fd;     android.widget.TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
         break missingId;
     }
     // The root is cast to LinearLayout only here, after both lookups. Another root type throws
     // ClassCastException.
     return new ItemChoiceViewHolderBinding((android.widget.LinearLayout) rootView, icon, name);
     }
     // The failing id is turned into its resource name for the NullPointerException message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
