/*
 * An AppCompat dialog whose two constructors both end by calling init. A subclass can override
 * init to run setup after the superclass constructor, but the subclass's own field initializers
 * have not yet run at that point.
 */
package com.quavanix.ebook.base.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class CompatDialog extends AppCompatDialog {


    public CompatDialog(Context context) {
        super(context);
        init();
    }

    public CompatDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public void init() {
        // Hook for subclasses, called from every constructor
    }
}
