/*
 * A styled dialog that shows an image, a message and an optional action text. The views are looked
 * up only in onCreate, which Dialog runs on the first show or create, so the setters must be
 * called after that. setOkBtnOnClickListener installs the caller's click handler on the action
 * text, while showDefaultOkBtn makes the same text simply close the dialog.
 */
package com.quavanix.ebook.ar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavanix.ebook.R;

public class MyImageDialog extends Dialog {

    private ImageView phone;
    private TextView note;
    private TextView update;

    /**
     * By default the dialog closes when the user taps outside it.
     */
    public MyImageDialog(Context context) {
        super(context, R.style.MyDialog);
        setCanceledOnTouchOutside(true);
    }

    public MyImageDialog(Context context, boolean isCanTouchOut) {
        super(context, R.style.MyDialog);
        setCanceledOnTouchOutside(isCanTouchOut);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v_myimagediaolog);
        phone = (ImageView) findViewById(R.id.img);
        note = (TextView) findViewById(R.id.content);
        update = (TextView) findViewById(R.id.update);
        update.setText(Html.fromHtml("<font color=\"#1673b9\">重新识别</font>"));
    }

    /**
     * Throws NullPointerException if called before the dialog has been created, since note is
     * still null then.
     */
    public void setnote(String s) {
        note.setText(s);
    }

    public void setPhone(int resid) {
        phone.setImageResource(resid);
    }

    public void setOkBtnOnClickListener(View.OnClickListener mOkOnClickListener) {
        update.setVisibility(View.VISIBLE);
        this.update.setOnClickListener(mOkOnClickListener);
    }

    public void showDefaultOkBtn() {
        update.setVisibility(View.VISIBLE);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
