// Stands in for Android-PickerView (com.contrarywind:Android-PickerView), which the Maven registry does not serve.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
