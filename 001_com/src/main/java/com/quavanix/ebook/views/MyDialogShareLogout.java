/*
 * Shows a confirmation AlertDialog that asks whether to cancel authorization for a sharing
 * platform, using a custom inflated layout. The constructor builds the view, wires the buttons and
 * sets a fixed title and message, so nothing else needs calling before show. The cancel button is
 * handled here and cancels the dialog, while the OK button goes straight to the caller's listener,
 * which receives the clicked View.
 */
package com.quavanix.ebook.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;

import com.quavanix.ebook.R;

public class MyDialogShareLogout extends AlertDialog implements android.content.DialogInterface.OnClickListener,
																android.view.View.OnClickListener {

	TextView tvTitle, tvMessage;

	Button btnOk, btnCancel;
	View dividerTitle, dividerButton;
	
	Platform platform;
	
	public MyDialogShareLogout(Context context, Platform platform, View.OnClickListener clicklistener) {
		// From Honeycomb on, theme 0 makes AlertDialog use its default theme; older versions get
		// the custom alert style.
		this(context, Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? 0 : R.style.Theme_Dialog_Alert, platform, clicklistener);
	}


	protected MyDialogShareLogout(Context context, int theme, Platform platform, View.OnClickListener clicklistener) {
		super(context, theme);
		this.platform = platform;
		
		// Zero resource id means no icon is shown next to the title.
		setIcon(0);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.mydialog, null);

		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.gravity = Gravity.CENTER;
		onWindowAttributesChanged(lp);
		setCanceledOnTouchOutside(false);

		// The custom view must be set before the dialog is first shown to replace the standard
		// alert content.
		setView(v);

		tvTitle = (TextView) v.findViewById(R.id.tv_title);
		btnCancel = (Button) v.findViewById(R.id.btn_cancel);
		btnOk = (Button) v.findViewById(R.id.btn_ok);

		tvMessage = (TextView) v.findViewById(R.id.tv_message);
		dividerTitle = v.findViewById(R.id.divider1);
		dividerButton = v.findViewById(R.id.divider2);

		btnCancel.setOnClickListener(this);
		// The caller owns the OK action, including dismissing the dialog; this class does not
		// close it on OK.
		btnOk.setOnClickListener(clicklistener);
		
		tvTitle.setText("取消授权？");
		tvMessage.setText("是否取消授权");
	}

	@Override
	public void setTitle(CharSequence title) {
		if (TextUtils.isEmpty(title)) {
			tvTitle.setVisibility(View.GONE);
		} else {
			tvTitle.setVisibility(View.VISIBLE);
			tvTitle.setText(title);
		}
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}

	@Override
	public void onClick(View v) {
		// Only the cancel button is routed here; cancel() fires any cancel listener and then
		// dismisses.
		switch (v.getId()) {
			case R.id.btn_cancel:
				cancel();
				break;
		}
	}

}
