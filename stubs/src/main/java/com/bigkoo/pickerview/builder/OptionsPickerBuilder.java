// Stands in for Android-PickerView (com.contrarywind:Android-PickerView), which the Maven registry does not serve.
// The look settings (colours, sizes, cyclic wheels, labels) have no effect on the stand-in's dialog.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private String submitText = "OK";
    private String cancelText = "Cancel";
    private boolean outSideCancelable = true;
    private int select1;
    private int select2;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setSubmitText(String text) { submitText = text; return this; }
    public OptionsPickerBuilder setCancelText(String text) { cancelText = text; return this; }
    public OptionsPickerBuilder setSubCalSize(int size) { return this; }
    public OptionsPickerBuilder setSubmitColor(int color) { return this; }
    public OptionsPickerBuilder setCancelColor(int color) { return this; }
    public OptionsPickerBuilder setContentTextSize(int size) { return this; }
    public OptionsPickerBuilder isCenterLabel(boolean center) { return this; }
    public OptionsPickerBuilder setCyclic(boolean c1, boolean c2, boolean c3) { return this; }
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { outSideCancelable = cancelable; return this; }
    /**
     * Ignored here, since the stub always opens an AlertDialog; in Android-PickerView this picks a
     * dialog over a bottom panel.
     */
    public OptionsPickerBuilder isDialog(boolean dialog) { return this; }
    public OptionsPickerBuilder isRestoreItem(boolean restore) { return this; }

    /**
     * The third option is dropped here; Android-PickerView keeps it for its third wheel.
     */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        select1 = option1;
        select2 = option2;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, submitText, cancelText, outSideCancelable, select1, select2);
    }
}
