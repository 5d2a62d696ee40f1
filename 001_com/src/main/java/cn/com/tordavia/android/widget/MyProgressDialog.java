/*
 * Progress dialog that replaces the standard layout with one showing a frame animation and an
 * optional message. A message set before the dialog is created is stored and applied in onCreate;
 * one set later goes straight to the text view. The animation runs from creation until the dialog
 * stops.
 */
package cn.com.tordavia.android.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavanix.ebook.R;

public class MyProgressDialog extends ProgressDialog {

    private TextView tvMsg;

    private AnimationDrawable anim;

    private CharSequence mShowMsg;

    /**
     * Caller-defined label; the dialog never reads it.
     */
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public MyProgressDialog(Context cxt, int theme) {
        super(cxt, theme);
    }

    public MyProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_progress);
        tvMsg = (TextView) findViewById(R.id.loading_progress_message);
        ImageView imgView=(ImageView)findViewById(R.id.img);
        // The image's drawable must be an AnimationDrawable, or this cast fails.
        anim = (AnimationDrawable) imgView.getDrawable();
        anim.start();
        if(mShowMsg!=null){
            tvMsg.setText(mShowMsg);
        }
        else{
            // With no message the text view is hidden, leaving only the animation.
            tvMsg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop(){
        super.onStop();
        if(anim!=null){
            anim.stop();
        }
    }

    @Override
    public void setMessage(CharSequence message) {
        mShowMsg=message;
        if(tvMsg!=null){
            tvMsg.setText(message);
        }
    }

}
