/*
 * Draws an animated scanning overlay on a transparent SurfaceView: a translucent backdrop with a
 * circular hole, two bitmaps rotating in opposite directions inside it, a pulsing outer ring, and
 * a line of text near the top. surfaceCreated decodes the bitmaps, builds the paints and text
 * bounds, starts the value animators and then launches a render thread running run(). That thread
 * locks the canvas, calls draw() and paces frames about 60 ms apart. The animators write
 * circleValue and outAlpha, which the render thread reads on every frame. showNotice swaps the
 * text for the tips message and its icon until the tips animator ends, and surfaceDestroyed stops
 * both the loop and the animators.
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
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.drasarex.sdk.R;

public class SurfaceScanView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    private SurfaceHolder mHolder;
    private Canvas mCanvas;
    private boolean isRunning;
    private Context context;

    /**
     * Four bitmaps are decoded in surfaceCreated; bgBitmap is built by createBg on the first draw
     * and reused afterwards, because it is rebuilt only when null.
     */
    private Bitmap rotateOuter, rotateInner, outerCircle, bgBitmap, time_outBitmap;
    private Rect outSrcRect, outCircleSrcRect, inSrcRect, bgRect, outCircleDstRect, tipsRect;//要画的图
    private RectF outDstRect, inDstRect;//要画在的区域

    private String notice = "将AR图放入框中，即可自动扫描";
    private String tips = "什么都没找到，换个地方试试";
    //画笔
    private Paint paint, paint_notice;
    /**
     * Angle in degrees from circleAnimator; the outer bitmap turns by its negative and the inner
     * by its positive value.
     */
    private float circleValue; // 旋转动画

    private ValueAnimator circleAnimator;
    private ValueAnimator outCircleAnimator;
    private ValueAnimator tipsAni;//时间到
    /**
     * Ring alpha from outCircleAnimator, rising from 0 to 255 and falling back to 0.
     */
    private int outAlpha;

    /**
     * Gap in dp between the outer and inner rotating bitmaps, converted to circleSpacePx in
     * surfaceCreated.
     */
    private int circleSpaceDp = 10;
    private int centerCircleWidthPx, circleSpacePx, centerCircleLeft, centerCircleTop, bgWidth, bgHeight;

    private int scanWidthPx = 0;//中间的方框

    //背景颜色
    private String bgColor = "#88000000";

    /**
     * Paints a blue disc of diameter centerCircleWidthPx at the centre, then fills the whole rect
     * with bgColor in SRC_OUT mode, which keeps the new colour only where the destination was
     * empty; the disc area ends up transparent and the rest dark and translucent. reset() clears
     * the xfermode so later draws with paint blend normally, and it also drops the antialias,
     * filter and dither flags set in surfaceCreated.
     */
    private Bitmap createBg() {
        bgRect.set(0, 0, bgWidth, bgHeight);
        Bitmap bg = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(bg);
        paint.setColor(Color.parseColor("#0000ff"));
        c.drawCircle(bgWidth / 2, bgHeight / 2, centerCircleWidthPx / 2, paint);
        paint.setColor(Color.parseColor(bgColor));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        c.drawRect(bgRect, paint);
        paint.reset();
        return bg;
    }

    private void draw() {

        // When hidden, the frame is cleared to transparent and still posted, so the surface shows
        // nothing instead of the last frame.
        if (!needDraw) {
            mCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
            return;
        }
        // Example: bgWidth 1080 px at density 3 gives dp2px(110) = 330, so the circle is 750 px;
        // dp2px(20) = 60 gives a 1020 px scan square.
        centerCircleWidthPx = (int) (bgWidth - dp2px(110));
        scanWidthPx = (int) (bgWidth - dp2px(20));
        if (bgBitmap == null)
            bgBitmap = createBg();

        mCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
        mCanvas.drawBitmap(bgBitmap, 0, 0, paint);
        // With the numbers above, centerCircleLeft = (1080 - 750) / 2 = 165.
        centerCircleLeft = (bgWidth - centerCircleWidthPx) / 2;
        centerCircleTop = (bgHeight - centerCircleWidthPx) / 2;
        if (rotateOuter != null) {
            outDstRect.set(centerCircleLeft, centerCircleTop, centerCircleLeft + centerCircleWidthPx,
                    centerCircleTop + centerCircleWidthPx);
            mCanvas.save();
            // Rotation is about the view centre; save/restore keeps it from affecting the draws
            // that follow.
            mCanvas.rotate(-circleValue, bgWidth / 2, bgHeight / 2);
            mCanvas.drawBitmap(rotateOuter, outSrcRect, outDstRect, paint);
            mCanvas.restore();
        }
        if (rotateInner != null) {
            // Inset by circleSpacePx on every side: with 30 px the inner square runs from 195 to
            // 165 + 750 - 30 = 885.
            inDstRect.set(centerCircleLeft + circleSpacePx, centerCircleTop + circleSpacePx, centerCircleWidthPx
                    - circleSpacePx + centerCircleLeft, centerCircleWidthPx - circleSpacePx + centerCircleTop);
            mCanvas.save();
            mCanvas.rotate(circleValue, bgWidth / 2, bgHeight / 2);
            mCanvas.drawBitmap(rotateInner, inSrcRect, inDstRect, paint);
            mCanvas.restore();
        }
        if (outerCircle != null) {
            // A square of side scanWidthPx on the same centre: the offset (1020 - 750) / 2 = 135
            // puts the left edge at 165 - 135 = 30 and the right edge at 30 + 1020 = 1050.
            outCircleDstRect.set(centerCircleLeft - (scanWidthPx - centerCircleWidthPx) / 2, centerCircleTop
                            - (scanWidthPx - centerCircleWidthPx) / 2,
                    centerCircleLeft - (scanWidthPx - centerCircleWidthPx) / 2 + scanWidthPx, centerCircleTop
                            - (scanWidthPx - centerCircleWidthPx) / 2 + scanWidthPx);
            paint.setAlpha(outAlpha);
            mCanvas.drawBitmap(outerCircle, outCircleSrcRect, outCircleDstRect, paint);
        }
        // Restores full alpha so the tips icon is not drawn at the ring's fading alpha.
        paint.setAlpha(0xff);
        if (isTips) {
            // The icon and text are centred horizontally; the text widths come from the bounds
            // measured once in surfaceCreated.
            mCanvas.drawBitmap(time_outBitmap, getMeasuredWidth() / 2 - time_outBitmap.getWidth() / 2, dp2px(92),
                    paint);
            mCanvas.drawText(tips, getMeasuredWidth() / 2 - tipsRect.width() / 2, dp2px(108), paint_notice);

        } else {
            mCanvas.drawText(notice, getMeasuredWidth() / 2 - bounds.width() / 2, dp2px(108), paint_notice);

        }


    }

    private Rect bounds;
    private boolean isTips = false;

    public SurfaceScanView(Context context) {
        this(context, null);
    }

    public SurfaceScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        mHolder = getHolder();
        mHolder.addCallback(this);
        // A transparent format lets content behind the surface show through the hole and the
        // cleared frames.
        mHolder.setFormat(PixelFormat.TRANSPARENT);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setKeepScreenOn(true);
    }

    /**
     * A repeat count of 1 gives two 2-second runs, so isTips is cleared about 4 s later; a cancel
     * from stopAni also reaches onAnimationEnd and clears it.
     */
    private void startTips() {
        tipsAni = ValueAnimator.ofFloat(0, 1).setDuration(2000);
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
                                }
                            }

        );
        tipsAni.start();
    }

    /**
     * Multiplies dpValue by the display density, e.g. 13 dp at density 3 gives 39 px.
     */
    public float dp2px(float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These spec sizes feed createBg and every layout value in draw.
        bgWidth = MeasureSpec.getSize(widthMeasureSpec);
        bgHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    /**
     * All five bitmaps must already exist, so this needs surfaceCreated to have run and at least
     * one frame drawn.
     */
    public void release() {
        rotateOuter.recycle();
        rotateInner.recycle();
        outerCircle.recycle();
        bgBitmap.recycle();
        time_outBitmap.recycle();
    }

    @Override
    public void run() {

        while (isRunning) {
            synchronized (mHolder) {
                try {
                    // lockCanvas returns null once the surface is gone, and the thread then exits.
                    mCanvas = mHolder.lockCanvas();
                    if (mCanvas != null) {
                        draw();
                        // Sleep length is 60 ms minus the time since lastTime: a 15 ms frame
                        // sleeps 45 ms, and anything over 60 ms sleeps 0. The canvas is posted
                        // after this sleep.
                        if (lastTime == 0) {
                            lastTime = System.currentTimeMillis();
                        }
                        // keep roughly 60 ms per frame
                        Thread.sleep(Math.max(0L, 60 - (System.currentTimeMillis() - lastTime)));
                        lastTime = System.currentTimeMillis();
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Posting in finally releases the lock on the canvas even when draw threw.
                    if (mCanvas != null) {
                        mHolder.unlockCanvasAndPost(mCanvas);
                    }
                }
            }
        }
    }

    long lastTime = 0;

    private Thread mThread;

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        rotateInner = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_scan_inner);
        rotateOuter = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_scan_out);
        outerCircle = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_scan_out_circle);
        time_outBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.tips_bg);
        // Rects and paints must exist before the thread starts, because draw() reads them straight
        // away; each new surface decodes fresh bitmaps and starts a new thread.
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
        circleSpacePx = (int) dp2px(circleSpaceDp);
        bounds = new Rect();
        paint_notice.getTextBounds(notice, 0, notice.length(), bounds);
        tipsRect = new Rect();
        paint_notice.getTextBounds(tips, 0, tips.length(), tipsRect);
        startAni();
        isRunning = true;
        mThread = new Thread(this);
        mThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The loop sees this flag at its next check; the method returns without waiting for the
        // thread.
        isRunning = false;
        stopAni();

    }

    /**
     * Volatile because setVisibility writes it on the UI thread while the render thread reads it.
     */
    private volatile boolean needDraw = true;

    @Override
    public void setVisibility(int visibility) {
        // Only needDraw changes here; draw() then clears frames instead of painting.
        if (visibility == VISIBLE) {
            needDraw = true;
        } else {
            needDraw = false;
        }
    }

    public void showNotice() {
        // The tips animator starts before the flag is set, and its end callback later clears the
        // flag.
        startTips();
        isTips = true;
        invalidate();
    }

    public void startAni() {
        // Sweeps 0 to 359 degrees every 3.5 s, about 103 degrees per second, and restarts forever.
        circleAnimator = ValueAnimator.ofFloat(0, 359).setDuration(3500);
        circleAnimator.setRepeatMode(ValueAnimator.RESTART);
        circleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        circleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (getVisibility() == VISIBLE) {
                    circleValue = (float) animation.getAnimatedValue();
                }
            }
        });
        // Three keyframes make the ring fade in over the first 1.75 s and out over the next 1.75
        // s.
        outCircleAnimator = ValueAnimator.ofInt(0, 255, 0).setDuration(3500);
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

    public void stopAni() {
        // end() jumps to the final value before cancel(), so circleValue is left at 359.
        circleAnimator.end();
        circleAnimator.cancel();
        outCircleAnimator.cancel();
        if (tipsAni != null)
            tipsAni.cancel();
    }

}
