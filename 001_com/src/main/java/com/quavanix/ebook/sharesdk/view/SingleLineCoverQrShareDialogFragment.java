/*
 * Cover-and-QR share dialog that differs from its parent only in the layout it inflates.
 */
package com.quavanix.ebook.sharesdk.view;

import com.quavanix.ebook.R;

public class SingleLineCoverQrShareDialogFragment extends CoverQrShareDialogFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.s7;
    }
}
