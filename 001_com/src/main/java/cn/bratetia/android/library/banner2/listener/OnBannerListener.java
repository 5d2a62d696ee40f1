/*
 * BannerAdapter calls it from a page's click handler, passing the real index.
 */
package cn.bratetia.android.library.banner2.listener;

/** Told when a banner page is tapped: the page's data and its index in the data list. */
public interface OnBannerListener<T> {
    void OnBannerClick(T data, int position);
}
