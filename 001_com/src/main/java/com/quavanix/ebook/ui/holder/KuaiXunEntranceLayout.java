/*
 * Rotates through a list of texts in a vertical ticker built from two TextViews. startScrolling
 * schedules scrollOut after three seconds when there is more than one text. scrollOut moves
 * firstText up by heightRef's height while fading it out, and animateInFrom slides secondText up
 * into place with the next text. The end of that slide schedules the next cycle, so the loop
 * repeats until stopScrolling cancels the pending post. Attaching to and detaching from the window
 * start and stop it.
 */
package com.quavanix.ebook.ui.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class KuaiXunEntranceLayout extends LinearLayout {
    public TextView firstText;
    public TextView secondText;
    public TextView heightRef;
    /**
     * Only ever increases. setNextText wraps it with a modulo, so with 5 texts an index of 7 shows
     * entry 2.
     */
    private int textIndex;
    private final int stayDuration = 3000;
    private final int animDuration = 500;
    private final int scrollDuration = 500;
    private final ArrayList texts = new ArrayList();
    /**
     * Kept as a single instance so removeCallbacks can find and cancel the pending post.
     */
    private final Runnable scrollRunnable = () -> {
        this.scrollOut();
    };

    public KuaiXunEntranceLayout(Context context) {
        super(context);
    }

    public KuaiXunEntranceLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KuaiXunEntranceLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //当前文字上移并淡出, 166ms 后下一条从下方移入
    private void scrollOut() {
        // The distance is read from heightRef on every cycle; a height of 0 before layout gives no
        // visible movement.
        int height = this.heightRef.getHeight();
        ValueAnimator firstAnimator = ValueAnimator.ofInt(new int[]{0, -height});
        firstAnimator.addUpdateListener((animation) -> {
            this.updateFirstTextY(animation);
        });
        firstAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationStart(Animator animator) {
                // At this point textIndex still names the entry secondText shows, so firstText
                // takes over that text at the top while secondText is parked below, and the swap
                // is not visible.
                KuaiXunEntranceLayout.this.setNextText(KuaiXunEntranceLayout.this.firstText);
                KuaiXunEntranceLayout.this.secondText.setY((float)height);
                // With a 500 ms out-animation, this delay gives the two texts 334 ms of
                // overlapping motion.
                KuaiXunEntranceLayout.this.postDelayed(() -> {
                    this.startAnimateIn(height);
                }, 166L);
            }

            private void startAnimateIn(int height) {
                KuaiXunEntranceLayout.this.animateInFrom(height);
            }
        });
        firstAnimator.setInterpolator(new AccelerateInterpolator());
        firstAnimator.setDuration(500L);
        firstAnimator.start();
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
        alphaAnimator.addUpdateListener((animation) -> {
            this.updateFirstTextAlpha(animation);
        });
        alphaAnimator.setInterpolator(new AccelerateInterpolator());
        alphaAnimator.setDuration(500L);
        alphaAnimator.start();
    }

    private void animateInFrom(int height) {
        ValueAnimator secondAnimator = ValueAnimator.ofInt(new int[]{height, 0});
        secondAnimator.addUpdateListener((animation) -> {
            this.updateSecondTextY(animation);
        });
        secondAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationStart(Animator animation) {
                // Incrementing before setNextText makes secondText show the following entry: from
                // index 0 it shows entry 1 while firstText leaves with entry 0.
                ++KuaiXunEntranceLayout.this.textIndex;
                KuaiXunEntranceLayout.this.setNextText(KuaiXunEntranceLayout.this.secondText);
            }

            public void onAnimationEnd(Animator animation) {
                // Chains the next cycle. startScrolling first removes any pending post, so at most
                // one is queued.
                KuaiXunEntranceLayout.this.startScrolling();
            }
        });
        secondAnimator.setInterpolator(new DecelerateInterpolator());
        secondAnimator.setDuration(500L);
        secondAnimator.start();
    }

    private void setNextText(TextView textView) {
        textView.setText((CharSequence)this.texts.get(this.textIndex % this.texts.size()));
    }

    private void updateSecondTextY(ValueAnimator animation) {
        // ofInt animators produce Integer values, hence the unboxing cast before conversion to
        // float.
        this.secondText.setY((float)(Integer)animation.getAnimatedValue());
    }

    private void updateFirstTextY(ValueAnimator animation) {
        this.firstText.setY((float)(Integer)animation.getAnimatedValue());
    }

    private void updateFirstTextAlpha(ValueAnimator animation) {
        this.firstText.setAlpha((Float)animation.getAnimatedValue());
    }

    /**
     * Removes only the pending post of scrollRunnable; animators that are already running are not
     * touched.
     */
    public void stopScrolling() {
        this.removeCallbacks(this.scrollRunnable);
    }

    public void startScrolling() {
        // With one text or none, nothing is scheduled, which also keeps setNextText from taking a
        // modulo by zero.
        if (this.texts.size() > 1) {
            this.stopScrolling();
            this.postDelayed(this.scrollRunnable, 3000L);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.startScrolling();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stopScrolling();
    }
}
