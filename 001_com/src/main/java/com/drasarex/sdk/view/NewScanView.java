/*
 * Draws a scan overlay: a translucent mask over the whole view with a transparent disc in the
 * middle, a ring image framing that disc, and a line of white text near the top. onMeasure records
 * the view size. onDraw works out the disc and ring sizes from the width, builds the mask bitmap
 * on the first frame and reuses it after that. showNotice swaps the default line for a second line
 * on a background image and starts a timer whose end switches the text back; stopAni cancels that
 * timer and release recycles the decoded images.
 */
package com.drasarex.sdk.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.drasarex.sdk.R;

public class NewScanView extends View {

    //中间圆形区域的左上角位置
    private int centerCircleLeft;
    private int centerCircleTop;

    //绘制背景与图片的画笔
    private Paint paint;

    //圆形背景
    private Bitmap outerCircle;

    //圆形
    private Rect outCircleDstRect;
    private Rect outCircleSrcRect;
    //背景
    private Bitmap bgBitmap;

    //控件的尺寸：背景色
    private int bgWidth = 0;
    private int bgHeight;

    //中间圆形尺寸大小
    private int centerCircleWidthPx;

    //背景色Region范围
    private Rect bgRect;

    //提示文字
    private String notice = "将AR图放入框中，即可自动扫描";
    private String tips = "什么都没找到，换个地方试试";
    private Paint paint_notice;
    private Rect bounds;
    private Rect tipsRect;

    //是否显示提示语
    private boolean isTips = false;
    //提示语背景
    private Bitmap time_outBitmap;


    private Context context;

    //控制显示提示语时的倒计时函数
    private ValueAnimator tipsAni;

    //外圆宽度
    private int scanWidthPx = 0;

    //背景颜色
    private String bgColor = "#88000000";

    public NewScanView(Context context) {
        this(context, null);
    }

    public NewScanView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * The mask is built by first drawing an opaque disc of diameter centerCircleWidthPx at the
     * centre. The whole rect is then filled with bgColor in SRC_OUT mode, which keeps the new
     * colour only where nothing was drawn, so the disc becomes transparent. reset returns the
     * shared paint to its defaults, so later draws in onDraw use normal blending. ARGB_4444 stores
     * 16 bits per pixel.
     */
    private Bitmap createBg() {
        bgRect.set(0, 0, bgWidth, bgHeight);
        Bitmap bitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        paint.setColor(Color.parseColor("#0000ff"));
        canvas.drawCircle(bgWidth / 2, bgHeight / 2, centerCircleWidthPx / 2, paint);
        paint.setColor(Color.parseColor(bgColor));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        canvas.drawRect(bgRect, paint);
        paint.reset();
        return bitmap;
    }

    private void init() {
        outerCircle = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_scan_out_circle);
        time_outBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.tips_bg);
        outCircleSrcRect = new Rect(0, 0, outerCircle.getWidth(), outerCircle.getHeight());
        outCircleDstRect = new Rect();
        bgRect = new Rect();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        paint_notice = new Paint();
        paint_notice.setStrokeWidth(3);
        paint_notice.setTextSize(dp2px(13));
        paint_notice.setColor(Color.WHITE);
        paint_notice.setTextAlign(Paint.Align.LEFT);

        bounds = new Rect();
        // The strings and the paint never change after this, so both are measured once. onDraw
        // centres each string at half the view width minus half its measured width.
        paint_notice.getTextBounds(notice, 0, notice.length(), bounds);

        tipsRect = new Rect();
        paint_notice.getTextBounds(tips, 0, tips.length(), tipsRect);
    }

    private void startTips() {
        tipsAni = ValueAnimator.ofFloat(0, 1);
        tipsAni.setDuration(2000);
        // The animator runs 0 to 1 over 2000 ms and repeats once, so about 4 s after the start
        // onAnimationEnd clears isTips and redraws. Cancelling it from stopAni also reaches
        // onAnimationEnd.
        tipsAni.setRepeatCount(1);
        tipsAni.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isTips = false;
                invalidate();
            }
        });
        tipsAni.start();
    }

    public float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 中间圆形区域镂空，其余区域遮罩
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // onMeasure has not supplied a size yet, so there is nothing to lay out against.
        if (bgWidth == 0) return;

        // For a 1080 px wide view at density 3, the disc is 1080 - 330 = 750 px and the ring is
        // 1080 - 60 = 1020 px. Both must be set before createBg runs, because its circle radius
        // reads centerCircleWidthPx.
        centerCircleWidthPx = (int) (bgWidth - dp2px(110));
        scanWidthPx = (int) (bgWidth - dp2px(20));


        if (bgBitmap == null) {
            bgBitmap = createBg();
        }
        canvas.drawBitmap(bgBitmap, 0, 0, paint);

        //中心部分
        centerCircleLeft = (bgWidth - centerCircleWidthPx) / 2;
        centerCircleTop = (bgHeight - centerCircleWidthPx) / 2;

        if (outerCircle != null) {
            // The ring reaches (scanWidthPx - centerCircleWidthPx) / 2 past the disc on every
            // side. With disc left 165 and a 1920 px height (top 585), that is 135 px, so the ring
            // spans 30..1050 by 450..1470, exactly 1020 px square.
            outCircleDstRect.set(centerCircleLeft - (scanWidthPx - centerCircleWidthPx) / 2,
                    centerCircleTop - (scanWidthPx - centerCircleWidthPx) / 2,
                    centerCircleLeft + (scanWidthPx + centerCircleWidthPx) / 2,
                    centerCircleTop + (scanWidthPx + centerCircleWidthPx) / 2);
            canvas.drawBitmap(outerCircle, outCircleSrcRect, outCircleDstRect, paint);
        }

        if (isTips) {
            // Both lines share a text baseline at 108 dp. The tip background is drawn first, with
            // its top at 92 dp, so the tip text sits over it.
            canvas.drawBitmap(time_outBitmap, getMeasuredWidth() / 2 - time_outBitmap.getWidth() / 2, dp2px(92), paint);
            canvas.drawText(tips, getMeasuredWidth() / 2 - tipsRect.width() / 2, dp2px(108), paint_notice);
        } else {
            canvas.drawText(notice, getMeasuredWidth() / 2 - bounds.width() / 2, dp2px(108), paint_notice);
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the raw sizes straight from the measure specs; every dimension in onDraw derives
        // from these.
        bgWidth = MeasureSpec.getSize(widthMeasureSpec);
        bgHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    public void release() {
        // onDraw draws both of these images, so this call belongs only after the view is no longer
        // drawn.
        outerCircle.recycle();
        time_outBitmap.recycle();

    }

    /**
     * The timer starts before the tip is flagged, and invalidate shows the tip line on the next
     * frame.
     */
    public void showNotice() {
        startTips();
        isTips = true;
        invalidate();
    }

    public void stopAni() {
        if (tipsAni != null)
            tipsAni.cancel();
    }

}
