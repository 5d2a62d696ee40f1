/*
 * Shows an integer as a row of digit images, each cut from one shared digit-strip asset. The
 * constructor builds a zero-padded format for the digit count and shows 0. setDisplayValue
 * rebuilds the row, reusing cached ImageViews and shifting each image's matrix so that the wanted
 * digit fills its fixed-size cell.
 */
package com.tencent.ads.view;

import android.content.Context;
import android.graphics.Matrix;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.ads.utility.SLog;
import com.tencent.ads.utility.Utils;

import java.util.ArrayList;

class LCDDigits extends LinearLayout {

	public static final float EXTRA_PADDING_DIP = 1.5f;

	public static final int BITMAP_DIGIT_WIDTH = (int) (10 * Utils.eH);
	public static final int BITMAT_DIGIT_HEIGHT = (int) (15 * Utils.eH);

	private final String formatPattern;
	private final int numDigits;
	private final ArrayList<ImageView> digitImageViewList = new ArrayList<ImageView>();

	LCDDigits(Context context, int numDigits) {
		super(context);

		this.setOrientation(LinearLayout.HORIZONTAL);
		this.setGravity(Gravity.CENTER);

		this.numDigits = numDigits;
		// The doubled percent escapes, so 2 digits yields the pattern %02d.
		this.formatPattern = String.format("%%0%dd", numDigits);

		setDisplayValue(0);
	}

	void setDisplayValue(int n) {
		this.removeAllViews();

		String str = String.format(formatPattern, n);
		float scale = Utils.eH / 2;
		// Formatting can give more characters than numDigits (123 with %02d gives three), and each
		// extra position gets a new cached ImageView.
		for (int i = 0, j = 0; i < str.length(); i++) {
			int pos = str.charAt(i) - '0';
			ImageView iv = null;
			if (j >= digitImageViewList.size()) {
				iv = new ImageView(this.getContext());

				iv.setLayoutParams(new LinearLayout.LayoutParams(BITMAP_DIGIT_WIDTH, BITMAT_DIGIT_HEIGHT));

				iv.setImageDrawable(Utils.drawableFromAssets("images/ad_digital.png", scale));

				iv.setScaleType(ImageView.ScaleType.MATRIX);
				digitImageViewList.add(iv);
			}

			iv = digitImageViewList.get(j);
			// shift the digit strip so that only the wanted digit is visible
			Matrix matrix = new Matrix();
			// Shifts the strip left by pos cells; for example, digit 7 with a 20-pixel cell gives
			// an offset of -140.
			int offset = (-pos * BITMAP_DIGIT_WIDTH);
			SLog.d("offset:" + offset);
			matrix.postTranslate(offset, 0);
			iv.setImageMatrix(matrix);

			if (iv.getParent() == null) {
				this.addView(iv);
			}

			j++;
		}
	}

}
