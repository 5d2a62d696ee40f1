/*
 * Gives the reader's dialogs a window without a title, sized by each subclass. The constructor
 * requests the no-title feature before any content is set, as Android requires. onCreate then
 * writes getDialogWidth and getDialogHeight into the window's layout attributes.
 */
package com.tencent.tbs.ug.component.business.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the reader's dialogs: no title, and a window of the size the dialog asks for.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract int getDialogWidth();

    public abstract int getDialogHeight();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = getDialogWidth();
            lp.height = getDialogHeight();
            window.setAttributes(lp);
        }
    }
}
