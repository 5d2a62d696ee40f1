/*
 * A pull-up footer that swaps between its pullView and releaseView panels as the refresh layout
 * reports states, and vibrates briefly when the drag passes the release point. Every constructor
 * ends in initView, which inflates the layout, looks up the two panels and two titles, and sets
 * the spinner style that getSpinnerStyle returns. setMoreTitle and setCheckTitle write into those
 * titles, so they work only after construction has finished.
 */
package com.quavanix.ebook.smartrefresh.footer;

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

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class PaperNextFooter extends SimpleComponent implements RefreshFooter {
    private Vibrator vibrator;

    public PaperNextFooter(Context context) {
        this(context, null);
    }

    public PaperNextFooter(@NonNull Context context, @Nullable AttributeSet attrs) {
        this (context, attrs, 0);
    }

    public PaperNextFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }



    // 初始化组件
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // Passing this as the parent with attachToRoot false keeps the layout root's layout_
        // attributes; addView below then attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.W7, this, false);

        pullView = view.findViewById(R.id.Nc);
        releaseView = view.findViewById(R.id.Y1);
        moreTitle = view.findViewById(R.id.Sc);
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
        // None and PullUpToLoad show the pullView panel. ReleaseToLoad shows the releaseView panel
        // and vibrates for 50 ms each time that state is entered. Loading and any other state
        // leave the panels as they were.
        switch (newState) {
            case None:
            case PullUpToLoad:
                pullView.setVisibility(View.VISIBLE);
                releaseView.setVisibility(View.INVISIBLE);
                break;
            case Loading:
                break;
            case ReleaseToLoad:
                pullView.setVisibility(View.INVISIBLE);
                releaseView.setVisibility(View.VISIBLE);
                vibrator.vibrate(50);

                break;

        }
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {

    }

    /**
     * Set once in initView; an id absent from the layout leaves a field null, and the state switch
     * or the setters then throw.
     */
    ViewGroup pullView, releaseView;
    TextView moreTitle, checkTitle;


    public void setCheckTitle(String checkTitle) {
        this.checkTitle.setText(checkTitle);
    }


    public void setMoreTitle(String moreTitle) {
        this.moreTitle.setText(moreTitle);
    }

    public interface OnStateChangeListener {}
}
