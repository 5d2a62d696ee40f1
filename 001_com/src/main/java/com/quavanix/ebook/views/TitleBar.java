/*
 * Provides a reusable title bar: it inflates a layout holding a title, left and right image
 * buttons and a logo, and adds it as its only child. The constructor reads four styleable
 * attributes by index and routes each through the matching public setter. The Drawable setters
 * hide their view on null and show it otherwise, while the int setters only change the background
 * and leave visibility as it was.
 */
package com.quavanix.ebook.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavanix.ebook.R;

public class TitleBar extends FrameLayout {

	private ImageButton btnLeft;
	private ImageButton btnRight;
	private ImageView ivLogo;
	private TextView tvTitle;

	View titlebar;

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Inflating with no root drops the layout's own layout_ attributes; addView then applies
		// default FrameLayout params.
		titlebar = LayoutInflater.from(context).inflate(R.layout.titlebar, null);

		tvTitle = (TextView) titlebar.findViewById(R.id.tv_titlebartitle);
		btnLeft = (ImageButton) titlebar.findViewById(R.id.btn_back);
		btnRight = (ImageButton) titlebar.findViewById(R.id.btn_right);
		ivLogo = (ImageView) titlebar.findViewById(R.id.iv_logo);

		addView(titlebar);

		// Indexes 0 to 3 follow the order of the TitleBar styleable: title, left button, right
		// button, logo.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);

		if (a.hasValue(0)) {
			String title = a.getText(0).toString();
			if (title != null) {
				tvTitle.setText(title);
				tvTitle.setVisibility(View.VISIBLE);
			} else {
				tvTitle.setVisibility(View.GONE);
			}
		}

		if (a.hasValue(1)) {
			Drawable d = a.getDrawable(1);
			setLeftButton(d);
		}

		if (a.hasValue(2)) {
			Drawable d = a.getDrawable(2);
			setRightButton(d);
		}

		if (a.hasValue(3)) {
			Drawable d = a.getDrawable(3);
			setLogo(d);
		}

		// The TypedArray is shared and must be recycled once all four values are read.
		a.recycle();
	}

	public void setTitle(String title) {
		tvTitle.setText(title);
	}

	public void setTitle(int resid) {
		tvTitle.setText(resid);
	}

	/**
	 * Sets the background, not the image, and does not change visibility, so a button hidden by a
	 * null drawable stays hidden.
	 */
	public void setLeftButton(int resid) {
		btnLeft.setBackgroundResource(resid);
	}

	public void setLeftButton(Drawable d) {
		if (d == null) {
			btnLeft.setVisibility(View.GONE);
		} else {
			btnLeft.setVisibility(View.VISIBLE);
			btnLeft.setImageDrawable(d);
		}
	}

	public void setRightButton(int resid) {
		btnRight.setBackgroundResource(resid);
	}

	/**
	 * Null hides the right button; a non-null drawable shows it and replaces its image.
	 */
	public void setRightButton(Drawable d) {
		if (d == null) {
			btnRight.setVisibility(View.GONE);
		} else {
			btnRight.setVisibility(View.VISIBLE);
			btnRight.setImageDrawable(d);
		}
	}

	public void setLogo(Drawable d) {
		if (d == null) {
			ivLogo.setVisibility(View.GONE);
		} else {
			ivLogo.setVisibility(View.VISIBLE);
			ivLogo.setImageDrawable(d);
		}
	}

}
