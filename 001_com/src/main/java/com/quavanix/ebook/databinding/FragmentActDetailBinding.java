/*
 * Binds R.layout.Z0, a StateSwitchLayout root that holds a BetterNestedScrollView and a
 * WebViewContainer. bind resolves the scroll view, takes the root as the state layout, and then
 * resolves the web container. It throws with the id of whichever child lookup failed first, and
 * builds the holder only once both children are found.
 */
package com.quavanix.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.BetterNestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsheng.stateswitchlayout.StateSwitchLayout;
import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.post.news.base.web.WebViewContainer;

public final class FragmentActDetailBinding implements ViewBinding {
  @NonNull
  private final StateSwitchLayout rootView;

  @NonNull
  public final BetterNestedScrollView scrollView;

  @NonNull
  public final StateSwitchLayout stateSwitchLayout;

  @NonNull
  public final WebViewContainer webView;

  private FragmentActDetailBinding(@NonNull StateSwitchLayout rootView,
      @NonNull BetterNestedScrollView scrollView, @NonNull StateSwitchLayout stateSwitchLayout,
      @NonNull WebViewContainer webView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.stateSwitchLayout = stateSwitchLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public StateSwitchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Z0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Tg;
      BetterNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This cast sits between the two lookups but cannot break out. A root of the wrong type
      // fails with ClassCastException before the web container is checked.
      StateSwitchLayout stateSwitchLayout = (StateSwitchLayout) rootView;

      // R.id.qo also names a plain WebView in R.layout.V0, while here the same id is read as a
      // WebViewContainer. The view's class under this id must match what each layout's binding
      // expects.
      id = R.id.qo;
      WebViewContainer webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentActDetailBinding((StateSwitchLayout) rootView, scrollView,
          stateSwitchLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
