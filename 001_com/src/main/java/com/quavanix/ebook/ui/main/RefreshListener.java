package com.quavanix.ebook.ui.main;

public interface RefreshListener {

    /**
     * tag names what to refresh; animate asks for an animated refresh.
     */
    void onRefresh(String tag, boolean animate);

    abstract class RefreshListenerDefaults {

        /**
         * Bit 2 of i means animate was left at its default, so false is sent. A non-null obj is
         * rejected.
         */
        public static void onRefresh(RefreshListener refreshListener, String str, boolean animate, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onRefreshListener");
            }
            refreshListener.onRefresh(str, (i & 2) != 0 ? false : animate);
        }

    }
}
