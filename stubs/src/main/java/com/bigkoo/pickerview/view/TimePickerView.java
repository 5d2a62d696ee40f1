// Stands in for Android-PickerView (com.contrarywind:Android-PickerView), which the Maven registry does not serve.
// Android's date picker dialog; the picked day is reported as a Date.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        // Only a day is picked, so the Date is always local midnight, unlike Android-PickerView,
        // whose wheels can also set hours, minutes and seconds.
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            if (listener != null) listener.onTimeSelect(picked.getTime(), view);
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
