/*
 * A pull-down header that keeps a last-updated label in step with refresh results and stores that
 * time per activity. The code in this class only ever hides its arrow, progress bar and label. The
 * constructor sets defaults, reads styled attributes, builds the child views and then fixes the
 * vertical padding and the starting update time. The refresh layout drives it through
 * onStateChanged, onStartAnimator and onFinish. Pulling and a successful finish both go through
 * setLastUpdateTime, which formats the age of lastUpdate and writes the time to SharedPreferences
 * when those were opened, while onMeasure switches between zero padding and the saved padding.
 */
package com.quavanix.ebook.smartrefresh.header;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import util.DensityUtils;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.drawable.ProgressDrawable;

import handler.ItemHandler;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class TimelineEmptyHeader extends SimpleComponent implements RefreshHeader {
    /**
     * Unit sizes and the 60-second cutoff that setLastUpdateTime uses to choose between the
     * just-now text, minutes and hours.
     */
    public static long SECONDS_PER_HOUR = 3600;
    public static long MILLIS_PER_SECOND = 1000;
    public static long MINUTE_THRESHOLD_SECONDS = 60;
    public static long SECONDS_PER_MINUTE = 60;


    protected SpinnerStyle spinnerStyle;
    protected SharedPreferences preferences;
    protected RefreshKernel refreshKernel;
    protected TextView lastUpdateText;
    protected ImageView arrowImage;
    protected ProgressBar progressBar;
    protected ProgressDrawable loadingAnimator;
    protected Date updateTime;
    /**
     * Base time the label's age is measured from. It is null until the first setLastUpdateTime
     * call, which the constructor makes on each of its paths.
     */
    protected Date lastUpdate;
    protected int backgroundHeight;
    protected int finishDuration;
    /**
     * Starts as a fixed prefix; initViews appends the context's class name, so each activity keeps
     * its own saved time.
     */
    protected String preferenceKey;
    /**
     * Vertical padding put back by onMeasure when the height is not exact; initViews replaces the
     * starting 20 on every path.
     */
    protected int paddingTopPx;
    protected int paddingBottomPx;
    protected boolean showLastUpdateTime;
    /**
     * True until the first setLastUpdateTime call, which shows a fixed string instead of an age.
     */
    protected boolean isFirstUpdate;

    private ArrayList listeners;
    private int textColorResId;
    private int arrowResId;
    private int loadingResId;

    public TimelineEmptyHeader(Context context) {
        this(context, null);
    }

    public TimelineEmptyHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineEmptyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.preferenceKey = "LAST_UPDATE_TIME";
        this.spinnerStyle = SpinnerStyle.Translate;
        // Returned from onFinish as the delay before the layout closes; 0 closes at once.
        this.finishDuration = 0;
        this.paddingTopPx = 20;
        this.paddingBottomPx = 20;
        this.showLastUpdateTime = true;
        this.isFirstUpdate = true;

        // Attributes must be read before the views are built, because initViews uses arrowResId,
        // loadingResId and textColorResId.
        initAttributes(context, attrs);
        initViews(context, attrs);
    }

    /**
     * Loads the loadingResId drawable and sizes it to a 20 dp square; initViews installs it as the
     * progress bar's indeterminate drawable.
     */
    private Drawable createArrowDrawable(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, loadingResId);
        int size = DensityUtils.dpToPx(20, context);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Missing attributes fall back to default drawables, and the text color falls back to -1,
        // which initViews treats as no color given. recycle releases the TypedArray, so it must
        // not be read afterwards.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.u0);
        this.arrowResId = arr.getResourceId(
                R.styleable.v0, R.drawable.F0);
        this.loadingResId = arr.getResourceId(
                R.styleable.w0, R.drawable.u2);
        this.textColorResId = arr.getResourceId(
                R.styleable.x0, -1);
        arr.recycle();
    }

    private void initViews(Context context, AttributeSet attrs) {
        // A vertical column centred in this header that stacks the arrow, the progress bar and the
        // label; each child starts GONE.
        LinearLayout arrowLayout = new LinearLayout(context);
        arrowLayout.setId(android.R.id.widget_frame);
        arrowLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        arrowLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams arrowLayoutLayoutParms = new RelativeLayout.LayoutParams(SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        arrowLayoutLayoutParms.addRule(CENTER_HORIZONTAL);
        this.arrowImage = (ImageView) View.inflate(context, R.layout.M9, null);
        arrowImage.setImageResource(arrowResId);
        arrowImage.setVisibility(View.GONE);
        arrowLayout.addView(arrowImage, arrowLayoutLayoutParms);
        // Copies the arrow's 20 dp size so the progress bar takes the same slot.
        RelativeLayout.LayoutParams progressLayoutParms = new RelativeLayout.LayoutParams((ViewGroup.LayoutParams) arrowLayoutLayoutParms);
        progressLayoutParms.addRule(CENTER_HORIZONTAL);
        this.progressBar = (ProgressBar)View.inflate(context, R.layout.N9, null);
        progressBar.setIndeterminateDrawable(createArrowDrawable(context));
        progressBar.setVisibility(View.GONE);
        arrowLayout.addView(progressBar, progressLayoutParms);
        this.lastUpdateText = (TextView)View.inflate(context, R.layout.O9, null);
        // Without a color attribute the label takes a text appearance style; with one, only the
        // color is set.
        if (textColorResId == -1) {
            TextViewCompat.setTextAppearance(lastUpdateText, R.style.i);
        } else {
            lastUpdateText.setTextColor(ContextCompat.getColor(context, textColorResId));
        }




        lastUpdateText.setVisibility(View.GONE);
        LinearLayout.LayoutParams finalLayout = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowLayout.addView(lastUpdateText, finalLayout);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(arrowLayout,lp);
        if (isInEditMode()) {
            arrowImage.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        lastUpdateText.setVisibility(View.GONE);
        // Any vertical padding left at zero is replaced with 6 dp, and the pair is saved for
        // onMeasure. For example, no padding in the XML gives 6 dp top and bottom, and top 10 px
        // with bottom 0 gives 10 px and 6 dp. When both are set, the padding is kept as it is and
        // only recorded.
        if (getPaddingTop() == 0) {
            if (getPaddingBottom() == 0) {
                this.paddingTopPx = SmartUtil.dp2px(6);
                this.paddingBottomPx = SmartUtil.dp2px(6);
                setPadding(getPaddingLeft(), paddingTopPx, getPaddingRight(), paddingBottomPx);
            } else {
                this.paddingTopPx = SmartUtil.dp2px(6);
                this.paddingBottomPx = getPaddingBottom();
                setPadding(getPaddingLeft(), paddingTopPx, getPaddingRight(), paddingBottomPx);
            }
        } else {
            if (getPaddingBottom() == 0) {
                this.paddingTopPx = getPaddingTop();
                this.paddingBottomPx = SmartUtil.dp2px(6);
                setPadding(getPaddingLeft(), paddingTopPx, getPaddingRight(), paddingBottomPx);
            } else {
                this.paddingTopPx = getPaddingTop();
                this.paddingBottomPx = getPaddingBottom();
            }
        }
        // When the context is a FragmentActivity that already holds fragments, the label starts
        // from now and the method returns before preferences are opened, so setLastUpdateTime
        // never saves for this header. Any exception here is printed, and the stored-time path
        // below runs instead.
        try {
            if (context instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
                if (manager != null) {
                    List<Fragment> fragments = manager.getFragments();
                    if (fragments != null && fragments.size() > 0) {
                        setLastUpdateTime(new Date(), true);
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Stored times live in the "ClassicsHeader" file under a key per activity class; with no
        // stored value, the current time is used.
        preferenceKey += context.getClass().getName();
        preferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
        setLastUpdateTime(new Date(preferences.getLong(preferenceKey, System.currentTimeMillis())), true);
    }

    public void setOnFinishListener(TimelineEmptyHeader.OnFinishListener listener) {
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Stops the loading drawable if one is set, and resets the base time to now only on
        // success. The return value is the delay before the layout closes.
        if (loadingAnimator != null) {
            loadingAnimator.stop();
        }
        if (success) {
            setLastUpdateTime(new Date(), true);
        }
        return finishDuration;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Starts the loading drawable, when one is set, as the refresh animation begins.
        if (loadingAnimator != null) {
            loadingAnimator.start();
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, headerHeight, maxDragHeight);

        // The base class handles the move first; then, when the list exists, each of its entries
        // is passed to ItemHandler.handle on every move.
        if (listeners != null) {
            Iterator intermediate = listeners.iterator();
            while (intermediate.hasNext()) {
                ItemHandler.handle(intermediate.next());
            }
        }

    }

    /**
     * 状态改变事件
     *
     * @param refreshLayout 下拉刷新布局
     * @param oldState      改变之前的状态
     * @param newState      改变之后的状态
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

        // Only visibility changes here, and only to GONE.
        switch (newState) {
            case Refreshing:
                arrowImage.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                break;
            case Loading:
                arrowImage.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                lastUpdateText.setVisibility(View.GONE);
                break;
            case PullDownToRefresh:
                arrowImage.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                // Updates the label while pulling without moving the base time, so the shown age
                // keeps counting from the last successful finish.
                setLastUpdateTime(new Date(), false);
                break;
            case None:
                lastUpdateText.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 保存刷新内核并请求绘制背景
     *
     * @param refreshKernel   刷新内核
     */
    @Override
    public void onInitialized(@NonNull RefreshKernel refreshKernel, int height, int maxDragHeight) {
        // The kernel is kept for later calls, and the background is requested at backgroundHeight.
        this.refreshKernel = refreshKernel;
        refreshKernel.requestDrawBackgroundFor(this, this.backgroundHeight);
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return this.spinnerStyle;
    }

    /**
     * 设置最后更新时间
     */
    public TimelineEmptyHeader setLastUpdateTime(Date date, boolean updateForever) {
        updateTime = date;
        Date now = new Date(System.currentTimeMillis());
        String s;
        // The first call shows a fixed string and only records date as the base time.
        if (isFirstUpdate) {
            s = getResources().getString(R.string.C2);
            lastUpdate = date;
            isFirstUpdate = false;
        } else {
            // 相差的秒数
            long timeDeltaPerSeconds = (lastUpdate.getTime() / MILLIS_PER_SECOND);
            long curdayDeltaPerSeconds = (now.getTime() / MILLIS_PER_SECOND);
            long timeBetweenSeconds = curdayDeltaPerSeconds - timeDeltaPerSeconds;
            // Only calls with updateForever set move the base time; the age already computed still
            // uses the old one.
            if (updateForever) {
                lastUpdate = date;
            }
            if (timeBetweenSeconds < MINUTE_THRESHOLD_SECONDS) {//<60秒
                s = getResources().getString(R.string.S0);
            } else if (timeBetweenSeconds > MINUTE_THRESHOLD_SECONDS
                    && timeBetweenSeconds < SECONDS_PER_HOUR) {//>60秒 && <3600秒
                // Integer division drops the remainder, so 150 s gives 2 followed by the u1 string
                // and 7300 s gives 2 followed by the F0 string.
                s = timeBetweenSeconds / SECONDS_PER_MINUTE +
                        getResources().getString(R.string.u1);
            } else if (timeBetweenSeconds > SECONDS_PER_HOUR) {
                s = timeBetweenSeconds / SECONDS_PER_HOUR +
                        getResources().getString(R.string.F0);
            } else {
                s = "";
            }
        }
        lastUpdateText.setText(s);
        // date is saved whenever preferences were opened, including calls with updateForever
        // false, but never in the layout editor.
        if (preferences != null && !isInEditMode()) {
            preferences.edit().putLong(preferenceKey, date.getTime()).apply();
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height leaves no room for padding, so vertical padding is dropped. Otherwise
        // the saved padding is put back, since an earlier exact pass may have removed it.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), paddingTopPx, getPaddingRight(), paddingBottomPx);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnFinishListener {
    }

}
