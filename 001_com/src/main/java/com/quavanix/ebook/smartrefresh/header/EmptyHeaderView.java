/*
 * Header that adds nothing to FalsifyHeader; both constructors pass the context, and the
 * attributes when given, to the parent.
 */
package com.quavanix.ebook.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.FalsifyHeader;

public class EmptyHeaderView extends FalsifyHeader {
    public EmptyHeaderView(Context context) {
        super(context);
    }

    public EmptyHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
