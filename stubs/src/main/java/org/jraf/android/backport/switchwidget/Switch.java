// Stand-in for jraf's backport of the Switch widget (org.jraf.android.backport.switchwidget), which
// no registry serves: the backport brought android.widget.Switch to old Android versions, so on
// this one it hands on to the platform's own switch.
package org.jraf.android.backport.switchwidget;

import android.content.Context;
import android.util.AttributeSet;

/** A checkable two-state switch (setChecked, isChecked, toggle on tap, OnCheckedChangeListener). */
public class Switch extends android.widget.Switch {
    public Switch(Context context) {
        super(context);
    }

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
