/*
 * Draws a scan overlay: a translucent mask with a transparent centre disc, two images spinning in
 * opposite directions inside that disc, a ring around it whose opacity pulses, and a line of white
 * text near the top. Two looping animators start in the constructor. One writes the rotation angle
 * and requests a redraw; the other writes the ring alpha, which onDraw picks up on that redraw.
 * onMeasure supplies the size, and onDraw derives every circle from the width and caches the mask
 * bitmap from the first frame. showNotice shows a tip for a timed period, stopAni halts all
 * animators and release recycles the bitmaps.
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
import android.graphics.RectF;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.drasarex.sdk.R;

public class ScanView extends View {

    //内圆距离中间透明圆的距离
    private int circleSpacePx;
    /**
     * Gap in dp between the outer spinning image's square and the inner one's, on each side; init
     * converts it to circleSpacePx.
     */
    private int circleSpaceDp = 10;

    //旋转图片的源矩形与目标矩形
    private RectF inDstRect;
    private Rect outSrcRect;

    private RectF outDstRect;
    private Rect inSrcRect;

    //中间圆形区域的左上角位置
    private int centerCircleLeft;
    private int centerCircleTop;

    //绘制背景与图片的画笔
    private Paint paint;

    //内旋转图片
    private Bitmap rotateInner;
    //外旋转图片
    private Bitmap rotateOuter;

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

    //外圆宽度
    private int scanWidthPx = 0;
    //中间圆形尺寸大小
    private int centerCircleWidthPx;

    //背景色Region范围
    private Rect bgRect;

    //背景颜色
    private String bgColor = "#33000000";

    private ValueAnimator circleAnimator;
    /**
     * Rotation angle in degrees, 0 to 359, written by circleAnimator and read by onDraw.
     */
    private float circleValue;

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

    //动画
    private ValueAnimator outCircleAnimator;
    /**
     * Ring alpha, 0 to 255, from outCircleAnimator; it takes effect only on the next redraw.
     */
    private int outAlpha;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Draws an opaque disc of diameter centerCircleWidthPx at the centre, then fills the whole
     * rect with bgColor in SRC_OUT mode. SRC_OUT keeps the new colour only where nothing was
     * drawn, which leaves the disc transparent. reset returns the shared paint to its defaults so
     * later draws blend normally.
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
        rotateInner = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_scan_inner);
        rotateOuter = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_scan_out);
        outerCircle = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_scan_out_circle);
        time_outBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.tips_bg);
        outSrcRect = new Rect(0, 0, rotateOuter.getWidth(), rotateOuter.getHeight());
        inSrcRect = new Rect(0, 0, rotateInner.getWidth(), rotateInner.getHeight());
        outCircleSrcRect = new Rect(0, 0, outerCircle.getWidth(), outerCircle.getHeight());
        outCircleDstRect = new Rect();
        outDstRect = new RectF();
        inDstRect = new RectF();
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

        // At density 3 the 10 dp gap becomes 30 px.
        circleSpacePx = (int) dp2px(circleSpaceDp);

        bounds = new Rect();
        paint_notice.getTextBounds(notice, 0, notice.length(), bounds);

        tipsRect = new Rect();
        paint_notice.getTextBounds(tips, 0, tips.length(), tipsRect);

        // The animators start from the constructor, so the images turn from the first frame; only
        // stopAni halts them.
        startAni();
    }

    private ValueAnimator tipsAni;

    private void startTips() {
        tipsAni = ValueAnimator.ofFloat(0, 1);
        // The animator runs 0 to 1 over 2000 ms and repeats once, so about 4 s after the start
        // onAnimationEnd clears isTips and redraws. A cancel from stopAni also reaches
        // onAnimationEnd.
        tipsAni.setDuration(2000);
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
        if (bgWidth == 0) return;

        // For a 1080 px wide view at density 3, the disc is 1080 - 330 = 750 px and the ring is
        // 1080 - 60 = 1020 px. These must be set before createBg, which reads centerCircleWidthPx
        // for the circle radius.
        centerCircleWidthPx = (int) (bgWidth - dp2px(110));
        scanWidthPx = (int) (bgWidth - dp2px(20));


        if (bgBitmap == null) {
            bgBitmap = createBg();
        }
        canvas.drawBitmap(bgBitmap, 0, 0, paint);

        //中心部分
        centerCircleLeft = (bgWidth - centerCircleWidthPx) / 2;
        centerCircleTop = (bgHeight - centerCircleWidthPx) / 2;

        if (rotateOuter != null) {
            outDstRect.set(centerCircleLeft, centerCircleTop, centerCircleLeft + centerCircleWidthPx,
                    centerCircleTop + centerCircleWidthPx);

            // save and restore keep each rotation from leaking into later draws. The outer image
            // turns by -circleValue (counter-clockwise) and the inner by +circleValue (clockwise),
            // both about the view centre.
            canvas.save();

            canvas.rotate(- circleValue, bgWidth / 2, bgHeight / 2);

            canvas.drawBitmap(rotateOuter, outSrcRect, outDstRect, paint);

            canvas.restore();
        }

        if (rotateInner != null) {
            // The inner image is inset by circleSpacePx on every side. With left 165, a 750 px
            // disc and a 30 px gap, it spans 195..885, 690 px wide.
            inDstRect.set(centerCircleLeft + circleSpacePx, centerCircleTop + circleSpacePx,
                    centerCircleWidthPx - circleSpacePx + centerCircleLeft,
                    centerCircleWidthPx - circleSpacePx + centerCircleTop);

            canvas.save();
            canvas.rotate( circleValue, bgWidth / 2, bgHeight / 2);
            canvas.drawBitmap(rotateInner, inSrcRect, inDstRect, paint);
            canvas.restore();
        }

        if (outerCircle != null) {
            // The ring starts (scanWidthPx - centerCircleWidthPx) / 2 outside the disc and is
            // scanWidthPx wide. With left 165 that is 165 - 135 = 30 to 1050.
            outCircleDstRect.set(centerCircleLeft - (scanWidthPx - centerCircleWidthPx) / 2,
                    centerCircleTop - (scanWidthPx - centerCircleWidthPx) / 2,
                    centerCircleLeft - (scanWidthPx - centerCircleWidthPx) / 2 + scanWidthPx,
                    centerCircleTop - (scanWidthPx - centerCircleWidthPx) / 2 + scanWidthPx);
            paint.setAlpha(outAlpha);
            canvas.drawBitmap(outerCircle, outCircleSrcRect, outCircleDstRect, paint);
        }

        // Restores full opacity, so the pulsing alpha left on the shared paint does not fade the
        // tip background drawn next or the mask on the following frame.
        paint.setAlpha(255);

        if (isTips) {
            // Both lines share a text baseline at 108 dp. The tip background is drawn first, with
            // its top at 92 dp, so the text sits over it.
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
        // onDraw draws every one of these images, so this call belongs only after the view is no
        // longer drawn.
        rotateOuter.recycle();
        rotateInner.recycle();

        outerCircle.recycle();

        //背景在首次绘制时才创建
        if (bgBitmap != null) {
            bgBitmap.recycle();
        }

        time_outBitmap.recycle();

    }

    public void showNotice() {
        startTips();
        isTips = true;
        invalidate();
    }

    public void startAni() {
        // The angle sweeps 0 to 359 degrees every 2500 ms and restarts forever. Updates are
        // skipped while the view is not VISIBLE, so the angle holds and nothing is redrawn.
        circleAnimator = ValueAnimator.ofFloat(0, 359);
        circleAnimator.setDuration(2500);
        circleAnimator.setRepeatMode(ValueAnimator.RESTART);
        circleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        circleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(getVisibility() == VISIBLE) {
                    circleValue = (float) animation.getAnimatedValue();
                    invalidate();
                }
            }
        });

        //透明度
        outCircleAnimator = ValueAnimator.ofInt(0, 255, 0);
        outCircleAnimator.setDuration(2500);
        outCircleAnimator.setRepeatMode(ValueAnimator.RESTART);
        outCircleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        outCircleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                outAlpha = (int) animation.getAnimatedValue();
            }
        });
        outCircleAnimator.start();

        circleAnimator.start();
    }


    public void stopAni(){
        // Both loop animators are created during construction, so they need no null check here.
        // tipsAni exists only after showNotice, and cancelling it runs onAnimationEnd, which
        // clears the tip.
        circleAnimator.end();
        circleAnimator.cancel();
        outCircleAnimator.cancel();
        if(tipsAni!=null)
        tipsAni.cancel();
    }


}
