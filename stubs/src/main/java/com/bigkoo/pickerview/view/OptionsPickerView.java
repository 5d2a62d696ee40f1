// Stands in for Android-PickerView (com.contrarywind:Android-PickerView), which the Maven registry does not serve.
// A dialog with two linked wheels (Android's NumberPicker): the second lists the children of the
// first's choice; confirm reports both positions.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String submitText;
    private final String cancelText;
    private final boolean cancelable;
    private List<T> options1 = java.util.Collections.emptyList();
    private List<List<T>> options2 = java.util.Collections.emptyList();
    private int select1;
    private int select2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String submitText, String cancelText,
                             boolean cancelable, int select1, int select2) {
        this.context = context;
        this.listener = listener;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.cancelable = cancelable;
        this.select1 = select1;
        this.select2 = select2;
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1;
        this.options2 = options2;
    }

    public void setSelectOptions(int option1, int option2) {
        select1 = option1;
        select2 = option2;
    }

    private static String[] labels(List<?> items) {
        String[] s = new String[Math.max(1, items.size())];
        s[0] = "";
        for (int i = 0; i < items.size(); i++) s[i] = String.valueOf(items.get(i));
        return s;
    }

    private void fill(NumberPicker picker, List<?> items, int selected) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, items.size() - 1));
        picker.setDisplayedValues(labels(items));
        picker.setValue(Math.min(Math.max(0, selected), picker.getMaxValue()));
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        final NumberPicker first = new NumberPicker(context);
        final NumberPicker second = new NumberPicker(context);
        row.addView(first, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(second, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        fill(first, options1, select1);
        fill(second, children(first.getValue()), select2);
        // The second wheel always goes back to its first item here; Android-PickerView keeps its
        // position unless isRestoreItem(true) was set.
        first.setOnValueChangedListener((p, oldVal, newVal) -> fill(second, children(newVal), 0));
        new AlertDialog.Builder(context)
                .setView(row)
                .setCancelable(cancelable)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(submitText, (d, w) -> {
                    select1 = first.getValue();
                    select2 = second.getValue();
                    // The third option is always 0 here, while Android-PickerView reports the
                    // third wheel's position when one is set.
                    if (listener != null && !options1.isEmpty()) listener.onOptionsSelect(select1, select2, 0, row);
                })
                .show();
    }

    private List<T> children(int index) {
        return index >= 0 && index < options2.size() ? options2.get(index) : java.util.Collections.emptyList();
    }
}
