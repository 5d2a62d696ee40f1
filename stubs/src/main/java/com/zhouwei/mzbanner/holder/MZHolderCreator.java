// Stand-in for zhouwei's MZBannerView (com.zhouwei.mzbanner), which Maven Central does not
// serve: only the members the app calls, written from its callers.
package com.zhouwei.mzbanner.holder;

/**
 * Makes a view holder for each banner page.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
