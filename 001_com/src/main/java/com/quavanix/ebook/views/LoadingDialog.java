/*
 * Shows a centered, non-dismissable-by-outside-touch loading dialog with one optional line of
 * text. The constructor builds the dialog and its view once, and each showDialog call sets the
 * text before showing. Callers create it, optionally change cancel behaviour, then pair showDialog
 * with dismissDialog around the work.
 */
package com.quavanix.ebook.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavanix.ebook.R;

public class LoadingDialog {
	Dialog dialog;
	TextView tvLoading;

	/**
	 * A null listener is allowed and leaves no cancel listener set; one can still be added later
	 * with setOnCancelListener.
	 */
	public LoadingDialog(Context context, DialogInterface.OnCancelListener listener) {
		dialog = new Dialog(context, R.style.LoadingDialog);
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout v = (LinearLayout) inflater.inflate(R.layout.loading_dialog, null);
		
		// large minimum width so the content stretches across the dialog
		v.setMinimumWidth(10000);

		tvLoading = (TextView) v.findViewById(R.id.tv_dialog);
		Window w = dialog.getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.x = 0;
		lp.y = 0;
		lp.gravity = Gravity.CENTER;

		// Pushes the edited attributes back so the centered gravity and zero offsets take effect
		// on the window.
		dialog.onWindowAttributesChanged(lp);
		// Outside touches never close it, but the back key still cancels unless
		// setCancelable(false) is called.
		dialog.setCanceledOnTouchOutside(false);
		if (listener != null) {
			dialog.setOnCancelListener(listener);
		}
		
		dialog.setContentView(v);
	}

	public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
		dialog.setOnCancelListener(listener);
	}

	public void setCancelable(boolean flag) {
		dialog.setCancelable(flag);
	}

	public boolean isShowing() {
		return dialog == null ? false : dialog.isShowing();
	}

	public void showDialog() {
		showDialog("正在上传数据");
	}

	/**
	 * Null or empty text hides the text view, so only the loading view shows; any other text is
	 * shown.
	 */
	public void showDialog(String s) {
		if (TextUtils.isEmpty(s)) {
			tvLoading.setText(s);
			tvLoading.setVisibility(View.GONE);
		} else {
			tvLoading.setText(s);
			tvLoading.setVisibility(View.VISIBLE);
		}

		dialog.show();
	}

	public void dismissDialog() {
		dialog.dismiss();
	}
}
