/*
 * Draws a looping loading arc whose animation follows its visibility: making it VISIBLE starts or
 * restarts a repeating ValueAnimator whose updates move the arc's angles and redraw. Hiding or
 * detaching only raises a flag; the animator stops at the next cycle boundary, and its cancel
 * listener then hides the view. Attributes set the colors, stroke and cycle length, and
 * onSizeChanged fits the bounds and gradient to the size.
 */
package com.quavanix.ebook.lib.audio.global.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.quavanix.ebook.R;

public class AudioLoadingView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRectF = new RectF();
    private int mDuration;
    private int mStartColor;
    private int mEndColor;
    private float mStartAngle;
    private float mEndAngle;
    private float mStrokeWidth;
    private ValueAnimator mValueAnimator;
    /**
     * Raised to stop the animation; checked at each repeat and on cancel, so the arc finishes its
     * current cycle before the view hides.
     */
    private boolean mCancelAnimation;

    public AudioLoadingView(Context context) {
        this(context, null);
    }

    public AudioLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initFromAttributes(context, attrs);
    }

    private void initFromAttributes(Context context, AttributeSet attributeSet) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        final TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.AudioLoadingView);
        mDuration = attributes.getInt(R.styleable.AudioLoadingView_duration, 300);
        mStrokeWidth = attributes.getDimensionPixelSize(R.styleable.AudioLoadingView_strokeWidth, 4);
        mPaint.setStrokeWidth(mStrokeWidth);
        int color = getContext().getResources().getColor(R.color.audio_loading_color);
        // The color attribute falls back to the audio_loading_color resource, and the start and
        // end colors each fall back to it, so leaving them unset gives a solid color with no
        // gradient.
        color = attributes.getColor(R.styleable.AudioLoadingView_color, color);
        mStartColor = attributes.getColor(R.styleable.AudioLoadingView_startColor, color);
        mEndColor = attributes.getColor(R.styleable.AudioLoadingView_endColor, color);
        mPaint.setColor(color);
        attributes.recycle();
    }

    private void startAnimation() {
        if (mValueAnimator == null) {
            // Each cycle runs the value from -90 to 359. The start trails the value by 90 and is
            // held at -90, and the end follows it but stops at 269. A value of 0 gives -90..0, 100
            // gives 10..100 and 300 gives 210..269, and at 359 both ends meet at 269. A quarter
            // arc therefore leaves the top, circles round and shrinks away.
            mValueAnimator = ValueAnimator.ofFloat(-90, 359);
            mValueAnimator.addUpdateListener(animation -> {
                float value = (Float) animation.getAnimatedValue();
                mStartAngle = Math.max(value - 90, -90);
                mEndAngle = Math.min(value, 359 - 90);
                invalidate();
            });
            mValueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    if (mCancelAnimation) {
                        mValueAnimator.cancel();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (mCancelAnimation) {
                        // Calls the superclass because this class's setVisibility would only raise
                        // the flag again while the animator is started.
                        AudioLoadingView.super.setVisibility(INVISIBLE);
                    }
                }
            });
            mValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mValueAnimator.setDuration(mDuration);
        }
        // Cancelling first restarts a running cycle from -90, and clearing the flag afterwards
        // keeps the new run from stopping at its first repeat.
        mValueAnimator.cancel();
        mCancelAnimation = false;
        mValueAnimator.start();
    }

    private void updateShader(int x, int y) {
        if (mStartColor != mEndColor) {
            final SweepGradient gradient = new SweepGradient(x, y, mStartColor, mEndColor);
            final Matrix matrix = new Matrix();
            // Rotating by -90 moves the gradient's seam to the top, where the arc starts.
            matrix.setRotate(-90, x, y);
            gradient.setLocalMatrix(matrix);
            mPaint.setShader(gradient);
        } else {
            mPaint.setShader(null);
            mPaint.setColor(mStartColor);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Fits the largest centered square. A 100 by 60 view gives center 50,30, radius 30 and
        // bounds 20..80 by 0..60. A 4 pixel stroke then insets them to 22..78 by 2..58, which
        // keeps the stroke inside the view.
        final int centerX = w / 2;
        final int centerY = h / 2;
        final int radius = Math.min(centerX, centerY);

        mRectF.top = centerY - radius;
        mRectF.bottom = centerY + radius;
        mRectF.left = centerX - radius;
        mRectF.right = centerX + radius;
        updateShader(centerX, centerY);
        mRectF.inset(mStrokeWidth / 2.f, mStrokeWidth / 2.f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(mRectF, mStartAngle, mEndAngle - mStartAngle, false, mPaint);
    }

    private void cancelAnimation() {
        mCancelAnimation = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimation();
    }

    @Override
    public void setVisibility(int visibility) {
        // VISIBLE restarts the animation and then shows the view. Any other value while the
        // animator is started only flags the stop and returns, so the view stays shown until the
        // cycle ends and then becomes INVISIBLE, even when GONE was asked for.
        if (visibility == VISIBLE) {
            startAnimation();
        } else if (mValueAnimator != null && mValueAnimator.isStarted()) {
            cancelAnimation();
            return;
        }
        super.setVisibility(visibility);
    }
}
