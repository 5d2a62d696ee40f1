/*
 * Subclasses the AppCompat alert dialog, with a protected constructor that passes null as context.
 */
package com.quavanix.ebook.base.dialog;

import androidx.appcompat.app.AlertDialog;

public class CompatAlertDialog extends AlertDialog {
    protected CompatAlertDialog() {
        super(null);
    }
}
