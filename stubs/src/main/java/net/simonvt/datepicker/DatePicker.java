// Stand-in for Simon Vig's backported date picker (net.simonvt.datepicker), which no registry
// serves: the backport brought the platform's date picker to old Android versions, so on this one
// it is the platform's own picker.
package net.simonvt.datepicker;

import android.content.Context;
import android.util.AttributeSet;

public class DatePicker extends android.widget.DatePicker {
    public DatePicker(Context context) {
        super(context);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
