/*
 * Toast with a custom view that spans the screen width near the top of the screen and can play a
 * short sound when shown. makeText builds the view and sets its position. Each toast creates its
 * own MediaPlayer and releases it when the sound completes, so one toast instance plays its sound
 * at most once.
 */
package cn.com.tordavia.android.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quavanix.ebook.R;

public class NewDataToast extends Toast {
    private boolean isSound;
    private MediaPlayer mPlayer;

    public NewDataToast(Context context) {
        this(context, false);
    }

    public NewDataToast(Context context, boolean isSound) {
        super(context);
        this.isSound=isSound;
        mPlayer=MediaPlayer.create(context,R.raw.newdatatoast);
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releasing frees the player, and nulling the field makes later show calls silent.
                mp.release();
                mPlayer=null;
            }
        });
    }

    public static NewDataToast makeText(Context context, CharSequence text,boolean isSound) {
        NewDataToast result = new NewDataToast(context,isSound);
        LayoutInflater inflate = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        View v = inflate.inflate(R.layout.layout_new_data_toast, null);
        TextView tv = (TextView) v.findViewById(R.id.new_data_toast_message);
        // A minimum width equal to the screen width makes the toast span the display.
        v.setMinimumWidth(dm.widthPixels);
        tv.setText(text);
        result.setView(v);
        result.setDuration(600);
        // Placed at the top, 75 dp down, converted with the screen density; density 2 gives 150
        // px.
        result.setGravity(Gravity.TOP,0, (int) (75*dm.density));
        return result;
    }

    public void setIsSound(boolean isPlay){
        this.isSound=isPlay;
    }

    @Override
    public void show() {
        super.show();
        // The sound plays only when enabled and the player has not yet been released.
        if(isSound && mPlayer!=null){
            mPlayer.start();
        }
    }
}
