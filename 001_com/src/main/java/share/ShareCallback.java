/*
 * Each button calls one method. The overloads taking isShareLink fall back by default to the plain
 * forms and ignore the flag, so an implementer that must tell link from picture overrides them.
 */
package share;

import android.content.Context;

/**
 * The actions of a share dialog's pages (PageShareDialogFragment, SpecialPageShareDialogFragment):
 * each button calls one. The special QR pages pass whether the link page or the picture page was
 * used; the plain forms share as the page shows.
 */
public interface ShareCallback {
    void shareWechat();

    void shareMoment();

    void shareQq();

    void shareWeibo(Context context);

    void copyLink();

    void saveImage();

    void saveToAlbum(Context context);

    void print();

    void report();

    /**
     * The flag is dropped here; only an override sees it.
     */
    default void shareWechat(boolean isShareLink) {
        shareWechat();
    }

    default void shareMoment(boolean isShareLink) {
        shareMoment();
    }

    default void shareQq(boolean isShareLink) {
        shareQq();
    }

    default void copyLink(boolean isShareLink) {
        copyLink();
    }

    default void saveImage(boolean isShareLink) {
        saveImage();
    }
}
