/*
 * Binds layout D3, whose ConstraintLayout root must contain an AdvertiseCardView under R.id.g, and
 * exposes it as adCardLayout. inflate creates the tree and passes it to bind. bind alone checks
 * the child, and it also wraps an already inflated view.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.advertise.view.AdvertiseCardView;

public final class ItemCard107Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdvertiseCardView adCardLayout;

  private ItemCard107Binding(@NonNull ConstraintLayout rootView,
      @NonNull AdvertiseCardView adCardLayout) {
    this.rootView = rootView;
    this.adCardLayout = adCardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCard107Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCard107Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated unattached and added only afterwards, so it keeps the parent's layout
    // parameters while attachment is decided here. Passing true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.D3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCard107Binding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.g;
      AdvertiseCardView adCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (adCardLayout == null) {
        break missingId;
      }

      return new ItemCard107Binding((ConstraintLayout) rootView, adCardLayout);
    }
    // getResourceName turns the int id into its package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
