/*
 * Builds and updates an ad overlay's countdown and skip controls. The constructor lays out a
 * right-aligned horizontal row (id 1) with an optional label, a two-digit LCDDigits counter, a
 * separator, skip text and a skip image button, most of them hidden at first. It can also add a
 * tip strip placed to the left of that row. The constructor flags and the AppAdConfig skip and
 * countdown switches decide which parts exist, and AdRuntimeSettings supplies the skip delay.
 * Callers then drive the view through postCountDown, postSkipCountdown and the listener setters,
 * and skip-text changes take effect only once the view is expanded.
 */
package com.tencent.ads.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.ads.service.AppAdConfig;
import com.tencent.ads.service.AdRuntimeSettings;
import com.tencent.ads.utility.Utils;

class CountDownView extends RelativeLayout {

	private static final String TAG = "CountDownView";

	private TextView timeTextView;

	/**
	 * Two-digit seconds counter; it is put in the row only when AppAdConfig enables the countdown.
	 */
	private LCDDigits lcdTimeTextView;

	private LinearLayout countDownTextLayout;
	private TextView skipTextViewSeparator;
	private TextView skipTextViewTip;
	private ImageView skipTrueViewButton;
	private FrameLayout skipTrueViewButtonLayout;

	private RelativeLayout tipLayout;
	private FrameLayout warnerTipButtonLayout;

	/**
	 * Set once by expand; setSkipText and updateSkipCountdown ignore changes until this flag is
	 * true.
	 */
	private boolean mIsExpanded = false;

	CountDownView(final Context context,
			boolean hasRemaingAdLabel, boolean reversed, boolean isMember,
			boolean hasWarnserTip, boolean isPlatform, boolean isContent, boolean useRemaingTimePostFix, boolean isShown) {
		super(context);
		// Skip delay in seconds; here it only picks the initial tip text when
		// useRemaingTimePostFix is set.
		int offsetSeconds = AdRuntimeSettings.getInstance().getSkipDelaySeconds();

		// Spacings are whole pixels derived from Utils.eH; for example, with Utils.eH = 3,
		// extraSpaceV is 12 and lcdExtraSpaceV is (int)(18.0) = 18.
		int extraSpaceH = (int) (8 * Utils.eH);
		int extraSpace1 = (int) (12 * Utils.eH);
		int extraSpace2 = (int) (5 * Utils.eH);
		int extraSpaceV = (int) (4 * Utils.eH);
		int lcdExtraSpaceV = (int) (extraSpaceV * 1.5f);

		countDownTextLayout = new LinearLayout(this.getContext());
		// Id 1 is the anchor the tip strip uses with LEFT_OF, so it must stay unique among this
		// layout's children.
		countDownTextLayout.setId(1);
		countDownTextLayout.setGravity(Gravity.CENTER_VERTICAL);
		countDownTextLayout.setOrientation(LinearLayout.HORIZONTAL);

		if (hasRemaingAdLabel) {
			TextView remainingAdText = new TextView(this.getContext());
			remainingAdText.setTextColor(Color.WHITE);
			remainingAdText.setText("广告剩余");
			remainingAdText.setGravity(Gravity.CENTER);
			remainingAdText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.rightMargin = (int) (Utils.eH * 4);
			countDownTextLayout.addView(remainingAdText, params);
		}

		LinearLayout.LayoutParams params;

		// Both switches are read once, so later config changes neither add nor remove the views
		// built here.
		boolean trueview = AppAdConfig.getInstance().isShowSkip();
		boolean countdown = AppAdConfig.getInstance().isShowCountDown();

		lcdTimeTextView = new LCDDigits(this.getContext(), 2);
		lcdTimeTextView.setPadding(0, lcdExtraSpaceV, 0, lcdExtraSpaceV);
		params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		if (countdown) {
			countDownTextLayout.addView(lcdTimeTextView, params);
			// INVISIBLE rather than GONE keeps the digits' space reserved, so the row does not
			// shift when setCountDown first reveals them.
			lcdTimeTextView.setVisibility(View.INVISIBLE);
		}

		tipLayout = null;
		// The tip strip is built only when there is no remaining label, the warner tip is
		// requested and the config allows it.
		if (!hasRemaingAdLabel) {
			if (hasWarnserTip && AppAdConfig.getInstance().shouldWarnerHaveAd()) {
				tipLayout = new RelativeLayout(this.getContext());
				tipLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

				// always reports focus so the marquee keeps scrolling
				TextView tipText = new TextView(this.getContext()) {
					@Override
					public boolean isFocused() {
						return true;
					}
				};
				tipText.setId(201);
				// The same radius on all eight corner values draws a rounded pill background
				// filled with semi-transparent black.
				float rx = 50;
				float[] outerR = new float[] { rx, rx, rx, rx, rx, rx, rx, rx };
				RoundRectShape rr = new RoundRectShape(outerR, null, null);
				ShapeDrawable btnDrawable = new ShapeDrawable(rr);
				btnDrawable.getPaint().setColor(0x88000000);
				btnDrawable.getPaint().setStyle(Paint.Style.FILL);
				tipText.setBackgroundDrawable(btnDrawable);
				tipText.setTextColor(Color.WHITE);
				// Text is set only in the platform or content case; with neither flag the tip
				// stays empty.
				if (isPlatform) {
					tipText.setText("应版权方要求，会员无法跳过该片广告");
				} else if (isContent) {
					tipText.setText("应内容方要求，会员无法跳过该片广告");
				}
				tipText.setSingleLine();
				tipText.setGravity(Gravity.CENTER);
				tipText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
				tipText.setPadding(extraSpace1, extraSpaceV, extraSpace1, extraSpaceV);
				tipText.setEllipsize(TextUtils.TruncateAt.MARQUEE);

				RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				// Keeps the text left of the warner button (id 101), which is built only in the
				// platform case.
				params2.addRule(RelativeLayout.LEFT_OF, 101);
				tipLayout.addView(tipText, params2);

				if (isPlatform) {
					warnerTipButtonLayout = new FrameLayout(this.getContext());
					warnerTipButtonLayout.setId(101);
					warnerTipButtonLayout.setPadding(extraSpace2, 0, extraSpace2, 0);
					Bitmap bm = Utils.bitmapFromAssets(this.getContext(), "images/ad_warner_tip.png");
					ImageView btnIcon = new ImageView(this.getContext());
					btnIcon.setImageBitmap(bm);
					btnIcon.setScaleType(ImageView.ScaleType.FIT_XY);
					FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams((int) (22 * Utils.eH), (int) (22 * Utils.eH));
					params3.gravity = Gravity.CENTER;
					warnerTipButtonLayout.addView(btnIcon, params3);

					// A height of 0 plus ALIGN_TOP and ALIGN_BOTTOM on the tip text (id 201) makes
					// the button exactly as tall as the text, at the right edge.
					RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, 0);
					params4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					params4.addRule(RelativeLayout.ALIGN_TOP, 201);
					params4.addRule(RelativeLayout.ALIGN_BOTTOM, 201);

					tipLayout.addView(warnerTipButtonLayout, params4);
				}
			}
		}

		skipTextViewSeparator = new TextView(this.getContext());
		skipTextViewSeparator.setTextColor(0x33FFFFFF);
		skipTextViewSeparator.setText("|");
		skipTextViewSeparator.setGravity(Gravity.CENTER);
		skipTextViewSeparator.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
		int extraSpaceSepH = (int) (4 * Utils.eH) / 2;
		skipTextViewSeparator.setPadding(extraSpaceV, lcdExtraSpaceV, 0, lcdExtraSpaceV + Math.round(1.5f * Utils.eH));

		skipTextViewTip = new TextView(this.getContext());
		skipTextViewTip.setTextColor(Color.WHITE);
		// With the postfix flag, a positive delay (for example 5) fills the format string with
		// that number, otherwise the fixed close text is used. Without the flag, the AppAdConfig
		// text comes first, then the AdRuntimeSettings text, then a default chosen by isMember.
		if (useRemaingTimePostFix) {
			skipTextViewTip.setText((offsetSeconds > 0) ? String.format("你可在%d秒后关闭广告", offsetSeconds) : "关闭广告");
		} else {
			String skipAppText = AppAdConfig.getInstance().getSkipAdText();
			if (!TextUtils.isEmpty(skipAppText)) {
				skipTextViewTip.setText(AppAdConfig.getInstance().getSkipAdText());
			} else if (!TextUtils.isEmpty(AdRuntimeSettings.getInstance().getSkipAdText())) {
				skipTextViewTip.setText(AdRuntimeSettings.getInstance().getSkipAdText());
			} else {
				skipTextViewTip.setText(isMember ? "会员跳过广告" : "跳过广告");
			}
		}
		skipTextViewTip.setGravity(Gravity.CENTER);
		skipTextViewTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
		skipTextViewTip.setPadding(extraSpaceV, lcdExtraSpaceV, 0, lcdExtraSpaceV + Math.round(1.5f * Utils.eH));

		// The button is 3 scaled units smaller than a digit's height; for example, Utils.eH = 2
		// gives 30 - 6 = 24 pixels square.
		int buttonSize = LCDDigits.BITMAT_DIGIT_HEIGHT - (int) (3 * Utils.eH);
		Bitmap bmp = Utils.bitmapFromAssets(this.getContext(), "images/ad_trueview_skip.png");
		skipTrueViewButton = new ImageView(this.getContext());
		skipTrueViewButton.setImageBitmap(bmp);
		skipTrueViewButton.setScaleType(ImageView.ScaleType.FIT_XY);
		FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams(buttonSize, buttonSize);
		params5.gravity = Gravity.CENTER;
		skipTrueViewButtonLayout = new FrameLayout(this.getContext());
		skipTrueViewButtonLayout.setPadding(extraSpaceH, 0, 0, 0);
		skipTrueViewButtonLayout.addView(skipTrueViewButton, params5);

		LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		if (trueview) {
			// The separator is added only when the counter is present, since it divides the digits
			// from the skip text.
			if (countdown) {
				countDownTextLayout.addView(skipTextViewSeparator, params7);
				skipTextViewSeparator.setVisibility(View.GONE);
			}

			countDownTextLayout.addView(skipTextViewTip, params7);
			// All skip parts start GONE and expand reveals them; the button can stay hidden until
			// the skip delay runs out.
			skipTextViewTip.setVisibility(View.GONE);

			countDownTextLayout.addView(skipTrueViewButtonLayout, params6);
			skipTrueViewButtonLayout.setVisibility(View.GONE);
		}

		RelativeLayout.LayoutParams params8 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The row sits at the right edge, vertically centred, 4 scaled units in from the border.
		params8.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params8.rightMargin = Math.round(4 * Utils.eH);
		params8.addRule(RelativeLayout.CENTER_VERTICAL);
		this.addView(countDownTextLayout, params8);
		// This is the only place expand is called, so when isShown is false the skip parts stay
		// GONE and skip-text updates do nothing.
		if (isShown) {
			expand();
		}

		if (tipLayout != null) {
			// Zero width plus ALIGN_PARENT_LEFT and LEFT_OF the row (id 1) stretches the strip
			// across the space left of the row; the extra right margin is added only when there is
			// no warner button.
			RelativeLayout.LayoutParams params9 = new RelativeLayout.LayoutParams(0, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params9.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			params9.addRule(RelativeLayout.LEFT_OF, 1);
			params9.addRule(RelativeLayout.CENTER_VERTICAL);
			params9.topMargin = Math.round(4 * Utils.eH);
			if (warnerTipButtonLayout == null) {
				params9.rightMargin = Math.round(4 * Utils.eH);
			}
			this.addView(tipLayout, params9);
		}
	}

	/**
	 * Runs once thanks to the flag. The button appears immediately only when the skip delay is 0;
	 * otherwise updateSkipCountdown reveals it when the countdown reaches zero.
	 */
	private void expand() {
		if (mIsExpanded) {
			return;
		}
		mIsExpanded = true;
		skipTextViewSeparator.setVisibility(View.VISIBLE);
		skipTextViewTip.setVisibility(View.VISIBLE);

		int offsetSeconds = AdRuntimeSettings.getInstance().getSkipDelaySeconds();
		if (offsetSeconds == 0) {
			skipTrueViewButtonLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Queues setCountDown on this view's message queue, so callers on other threads can update the
	 * counter and the change runs on the UI thread.
	 */
	void postCountDown(final int sec) {
		this.post(new Runnable() {

			@Override
			public void run() {
				setCountDown(sec);
			}

		});
	}

	/**
	 * The text and the button share one listener, so tapping either runs the same handler.
	 */
	void setSkipClickListener(OnClickListener listener) {
		if (skipTextViewTip != null) {
			skipTextViewTip.setOnClickListener(listener);
		}

		if (skipTrueViewButtonLayout != null) {
			skipTrueViewButtonLayout.setOnClickListener(listener);
		}
	}

	void setSkipText(String tip) {
		if (mIsExpanded) {
			skipTextViewTip.setText(tip);
		}
	}

	/**
	 * Without force, only views currently shown (visible themselves and through their ancestors)
	 * are set GONE; force hides them in any state.
	 */
	void hideCountDownViews(boolean force) {
		if (skipTextViewSeparator.isShown() || force) {
			skipTextViewSeparator.setVisibility(View.GONE);
		}

		if (lcdTimeTextView.isShown() || force) {
			lcdTimeTextView.setVisibility(View.GONE);
		}
	}

	boolean isExpanded() {
		return mIsExpanded;
	}

	/**
	 * Queues updateSkipCountdown on this view's message queue, like postCountDown.
	 */
	void postSkipCountdown(final int countDownTime) {
		this.post(new Runnable() {

			@Override
			public void run() {
				updateSkipCountdown(countDownTime);
			}

		});
	}

	/**
	 * Does nothing unless the platform tip built the warner button.
	 */
	void setWarnerTipClickListener(OnClickListener listener) {
		if (this.warnerTipButtonLayout != null) {
			this.warnerTipButtonLayout.setOnClickListener(listener);
		}
	}

	/**
	 * Each view is updated only if present; for example, sec = 5 shows 05. An INVISIBLE view
	 * becomes VISIBLE on the first value, but one hidden as GONE by hideCountDownViews stays
	 * hidden.
	 */
	void setCountDown(int sec) {
		if (timeTextView != null) {
			timeTextView.setText(String.format("%02d", sec));
			if (timeTextView.getVisibility() == View.INVISIBLE) {
				timeTextView.setVisibility(View.VISIBLE);
			}
		}

		if (lcdTimeTextView != null) {
			lcdTimeTextView.setDisplayValue(sec);
			if (lcdTimeTextView.getVisibility() == View.INVISIBLE) {
				lcdTimeTextView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Acts only while expanded: a positive value (for example 4) fills the delay message with that
	 * number, and 0 or less shows the close text and reveals the skip button.
	 */
	void updateSkipCountdown(int countDownTime) {
		if (mIsExpanded) {
			if (countDownTime > 0) {
				setSkipText(String.format("你可在%d秒后关闭广告", countDownTime));
			} else {
				setSkipText("关闭广告");
				skipTrueViewButtonLayout.setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * Runnable that applies newTip through owner.setSkipText, so it has no effect until the owner
	 * is expanded.
	 */
	static class SkipTextSetter implements Runnable {

		CountDownView owner;
		private String newTip;

		@Override
		public void run() {
			owner.setSkipText(newTip);
		}
	}

	/**
	 * Runnable that applies the stored visibility value to owner when run.
	 */
	static class VisibilitySetter implements Runnable {
		CountDownView owner;
		private int visibility;

		@Override
		public void run() {
			owner.setVisibility(visibility);
		}

	}

}
