// Stand-in for zhouwei's MZBannerView (com.zhouwei.mzbanner), which Maven Central does not
// serve: only the members the app calls, written from its callers.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes and fills one banner page.
 */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
