// Stand-in for AndroidPicker (cn.qqtheme.framework.picker), which Maven Central does not serve:
// only the members the app calls, written from its callers, over the platform's dialogs.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;

/**
 * Picks one of the options in a single-choice dialog; the listener gets its index and text.
 */
public class OptionPicker {
    public abstract static class OnOptionPickListener {
        public abstract void onOptionPicked(int index, String item);
    }

    private final Activity activity;
    private final List<String> options;
    private int selected;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, List<String> options) {
        this.activity = activity;
        this.options = options;
    }

    public void setSelectedIndex(int index) {
        this.selected = index;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public AlertDialog show() {
        return new AlertDialog.Builder(activity)
                .setSingleChoiceItems(options.toArray(new String[0]), selected, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The pick takes effect as soon as an item is tapped, and the dialog
                        // closes. AndroidPicker's wheel dialog calls onOptionPicked only when its
                        // confirm button is pressed.
                        selected = which;
                        if (listener != null) {
                            listener.onOptionPicked(which, options.get(which));
                        }
                        dialog.dismiss();
                    }
                }).show();
    }
}
