/*
 * Keeps all the QR cover behaviour of its parent and only swaps in the detail page's dialog. That
 * dialog's type is a subtype of the QR dialog, as the covariant return requires, so the parent's
 * cast still holds.
 */
package share;

import android.content.Context;

import com.quavanix.ebook.bean.ShareInfo;
import com.quavanix.ebook.share.listener.ShareListener;
import com.quavanix.ebook.sharesdk.view.NormDetailsCoverQrShareDialogFragment;

/**
 * The QR cover share of a detail page (video detail), in the detail page's dialog.
 */
public class NormDetailsCoverQrShare extends CoverQrShare {

    public NormDetailsCoverQrShare(Context context, ShareInfo shareInfo, ShareListener listener) {
        super(context, shareInfo, listener);
    }

    @Override
    protected NormDetailsCoverQrShareDialogFragment createDialog() {
        return NormDetailsCoverQrShareDialogFragment.newInstance2();
    }
}
