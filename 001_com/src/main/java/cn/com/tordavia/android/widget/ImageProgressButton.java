/*
 * Draws a circular progress arc on top of an ImageView's own content. Colors, ring width, maximum
 * and style come from the RoundProgressBar styleable, read by index. setProgress stores a clamped
 * value and requests a redraw, and onDraw turns it into an arc sized from the view's width. STROKE
 * draws an open ring segment and FILL draws a filled pie wedge.
 */
package cn.com.tordavia.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.quavanix.ebook.R;

public class ImageProgressButton extends ImageView {

	private Paint paint = new Paint();
	private int roundColor;
	private int roundProgressColor;
	private int max;
	private int progress;
	private float roundWidth;
	private int style;
	public static final int STROKE = 0;
	public static final int FILL = 1;

	public ImageProgressButton(Context context) {
		this(context, null);
	}

	public ImageProgressButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ImageProgressButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.RoundProgressBar);
		// Styleable indexes 0 to 4 give max (default 100), ring color (red), progress color
		// (green), ring width (5 px) and style (STROKE).
		roundColor = typedArray.getColor(1, Color.RED);
		roundProgressColor = typedArray.getColor(2,
				Color.GREEN);
		roundWidth = typedArray.getDimension(3, 5);
		max = typedArray.getInteger(0, 100);
		style = typedArray.getInt(4, 0);
		typedArray.recycle();
	}

	public int getCricleColor() {
		return roundColor;
	}

	public int getCricleProgressColor() {
		return roundProgressColor;
	}

	public synchronized int getMax() {
		return max;
	}

	public synchronized int getProgress() {
		return progress;
	}

	public float getRoundWidth() {
		return roundWidth;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The circle is sized and placed from the width only. For example, width 100 and ring
		// width 10 give centre 50, radius 45 and an oval from 5 to 95, which keeps the stroke
		// inside the view.
		int centre = getWidth() / 2;
		int radius = (int) (centre - roundWidth / 2);
		paint.setColor(roundColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(roundWidth);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(roundWidth);
		// The arc is drawn in the progress color, starting at 0 degrees (the 3 o'clock point) and
		// sweeping clockwise.
		paint.setColor(roundProgressColor);
		float left = centre - radius;
		float top = centre - radius;
		RectF oval = new RectF(left, top, left + radius * 2, top + radius * 2);
		switch (style) {
			case STROKE:
				paint.setStyle(Paint.Style.STROKE);
				// Integer math: progress 25 of 100 sweeps 90 degrees. A max of 0 draws no arc.
				if (max > 0) {
					canvas.drawArc(oval, 0, 360 * progress / max, false, paint);
				}
				break;
			case FILL:
				paint.setStyle(Paint.Style.FILL_AND_STROKE);
				// Nothing is drawn at zero progress; with useCenter true the arc ends are joined
				// to the centre, forming a wedge.
				if (progress != 0) {
					canvas.drawArc(oval, 0, 360 * progress / max, true, paint);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * The color and width setters do not redraw; they take effect on the next draw.
	 */
	public void setCricleColor(int cricleColor) {
		this.roundColor = cricleColor;
	}

	public void setCricleProgressColor(int cricleProgressColor) {
		this.roundProgressColor = cricleProgressColor;
	}

	public synchronized void setMax(int max) {
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}

	public synchronized void setProgress(int progress) {
		if (progress < 0) {
			throw new IllegalArgumentException("progress not less than 0");
		}
		// Values above max are clamped, so progress 150 with max 100 stores 100; postInvalidate
		// lets this be called off the UI thread.
		if (progress > max) {
			progress = max;
		}
		if (progress <= max) {
			this.progress = progress;
			postInvalidate();
		}

	}

	public void setRoundWidth(float roundWidth) {
		this.roundWidth = roundWidth;
	}

}
