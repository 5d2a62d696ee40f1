/*
 * The dialog comes from createDialog and the share option is QR. The hook casts the base
 * presenter's dialog to the QR dialog and starts the image build through the share helper. When
 * the path arrives, it fills the dialog.
 */
package share;

import android.content.Context;

import com.quavanix.ebook.bean.ShareInfo;
import com.quavanix.ebook.share.listener.ShareListener;
import com.quavanix.ebook.sharesdk.ShareOption;
import com.quavanix.ebook.sharesdk.view.CoverQrShareDialogFragment;

import java.io.File;

import sharebase.BaseSharePresenter;

/**
 * Share of a content's QR cover: the dialog opens with a spinner while the cover image with its
 * QR code is made from the ShareInfo, then shows it; its buttons share it like any share dialog.
 * A failed image closes the dialog.
 */
public class CoverQrShare extends BaseSharePresenter {

    public CoverQrShare(Context context, ShareInfo shareInfo, ShareListener listener) {
        super(context, shareInfo, listener);
    }

    @Override
    protected CoverQrShareDialogFragment createDialog() {
        return CoverQrShareDialogFragment.newInstance();
    }

    @Override
    protected ShareOption createShareOption() {
        return ShareOption.QR;
    }

    /**
     * Runs once the dialog shows, so its views exist.
     */
    @Override
    protected void onDismissHook() {
        final CoverQrShareDialogFragment qrDialog = (CoverQrShareDialogFragment) dialogFragment;
        ShareInfo info = getShareInfo();
        // With no ShareInfo there is nothing to build, so the dialog closes at once.
        if (info == null) {
            dismissDialog();
            return;
        }
        qrDialog.showLoading();
        shareController.buildQrShare(context, info).subscribe(path -> {
            // The path may arrive after the dialog has gone, so it is shown only while the
            // fragment is still added.
            if (qrDialog.isAdded()) qrDialog.showQrImage(new File(String.valueOf(path)));
        }, error -> dismissDialog());
    }
}
