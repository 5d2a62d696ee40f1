/*
 * A pull-down header that shows its preView panel while pulling and its releaseView panel once the
 * drag passes the refresh point, with a short vibration at that switch. All three constructors
 * funnel into initView, which inflates the layout, finds the two panels and two titles, and sets
 * the spinner style that getSpinnerStyle returns. setPreTitle and setCheckTitle only change text
 * in the views found there.
 */
package com.quavanix.ebook.smartrefresh.header;

import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.quavanix.ebook.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class PaperPreHeader extends SimpleComponent implements RefreshHeader {
    private Vibrator vibrator;

    public PaperPreHeader(Context context) {
        this(context, null);
    }

    public PaperPreHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this (context, attrs, 0);
    }

    public PaperPreHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }



    // 初始化组件
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // With this as the parent and attachToRoot false, the root keeps its layout_ attributes;
        // addView attaches it afterwards.
        View view = LayoutInflater.from(context).inflate(R.layout.X7, this, false);

        preView = view.findViewById(R.id.jf);
        releaseView = view.findViewById(R.id.Y1);
        preTitle = view.findViewById(R.id.kf);
        checkTitle = view.findViewById(R.id.Z1);

        addView(view);

        mSpinnerStyle = SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        // None and PullDownToRefresh show the preView panel. ReleaseToRefresh swaps to the
        // releaseView panel and vibrates for 50 ms each time it is entered. Refreshing and any
        // other state keep whichever panel was last shown.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                preView.setVisibility(View.VISIBLE);
                releaseView.setVisibility(View.INVISIBLE);
                break;
            case ReleaseToRefresh:
                preView.setVisibility(View.INVISIBLE);
                releaseView.setVisibility(View.VISIBLE);
                vibrator.vibrate(50);

                break;

        }
    }

    /**
     * Filled by initView; a field stays null if its id is absent from the layout.
     */
    ViewGroup preView, releaseView;
    TextView preTitle, checkTitle;


    public void setCheckTitle(String checkTitle) {
        this.checkTitle.setText(checkTitle);
    }


    public void setPreTitle(String preTitle) {
        this.preTitle.setText(preTitle);
    }
}
