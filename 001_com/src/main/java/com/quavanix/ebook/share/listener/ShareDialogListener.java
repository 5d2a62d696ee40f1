/*
 * Callback for a bottom-sheet share dialog: one call on dismissal, one when a view in it is
 * clicked.
 */
package com.quavanix.ebook.share.listener;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public interface ShareDialogListener {
    void onDismiss();

    void onItemClick(BottomSheetDialogFragment dialog, View view);
}
