/*
 * Configures a shared profile editor for two field keys, "sname" and "perDesc". initViews binds
 * the input, title and hint views. Subclasses then call setupEditor with the key and current
 * value, and getFieldKey to turn the key into the request key. Any other key leaves the views as
 * the layout has them.
 */
package com.quavanix.ebook.ui.mine.userinfo.change;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.util.ClipboardUtil;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.mine.common.MineBaseFragment;

/**
 * 昵称编辑通用
 **/
public abstract class AbstractNameAddressSignCommonFragment extends MineBaseFragment {

    public TextView titleView;
    public EditText nameEdit;
    public TextView hintView;
    /**
     * Created once per fragment and applied only to the perDesc field, ahead of its length limit.
     */
    private final InputFilter contentFilter = ClipboardUtil.createInputFilter();

    @Override
    public void initViews(View contentView) {
        super.initViews(contentView);
        nameEdit = contentView.findViewById(R.id.pd);
        titleView = contentView.findViewById(R.id.Zi);
        hintView = contentView.findViewById(R.id.Um);
    }

    /**
     * Returns the key unchanged when it is one of the two known keys, and "" for anything else,
     * null included; the subclasses send nothing when they get "".
     */
    public String getFieldKey(String value) {
        String key = "";
        if (TextUtils.equals(value, "sname")) {
            key = "sname";
        } else if (TextUtils.equals(value, "perDesc")) {
            key = "perDesc";
        }
        return key;
    }

    public void setupEditor(String value, String fieldValue) {
        if (!TextUtils.isEmpty(fieldValue)) {
            nameEdit.setText(fieldValue);
            nameEdit.setSelection(fieldValue.length());
        }
        if (TextUtils.equals(value, "sname")) {
            titleView.setText(R.string.C);
            hintView.setText(R.string.B1);
            nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        } else if (TextUtils.equals(value, "perDesc")) {
            titleView.setText(R.string.A);
            hintView.setText(R.string.O0);
            nameEdit.setFilters(new InputFilter[]{contentFilter, new InputFilter.LengthFilter(200)});
        }
    }

}
