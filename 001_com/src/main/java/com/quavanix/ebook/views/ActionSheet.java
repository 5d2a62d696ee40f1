/*
 * Builds and shows a dialog anchored to the bottom of the screen, then returns it. The dialog
 * lists an optional title, one row per action string and a cancel row. Each action row carries its
 * array index as a tag: tapping it reports that index to OnActionSheetSelected and dismisses the
 * dialog, while the cancel row reports Cancel. Each row's background is chosen from its place in
 * the stack: single, top, middle or bottom.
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

public class ActionSheet {
	/**
	 * Index reported when the cancel row is tapped; it can't collide with an action index, which
	 * starts at 0.
	 */
	public static final int Cancel = -1;
	/**
	 * Overwritten on every showSheet call and read by action rows only when they are clicked, so
	 * the latest call on this instance decides who hears those clicks; the cancel row keeps the
	 * listener passed to its own call.
	 */
	OnActionSheetSelected actionSheetSelected;
	LinearLayout linActionRoot;

	public interface OnActionSheetSelected {
		void onClick(int whichButton);
	}

	/**
	 * Delegates to the full overload with the built-in cancel label.
	 */
	public Dialog showSheet(Context context, final String title,
			final String[] actions,
			OnActionSheetSelected actionSheetSelected, DialogInterface.OnCancelListener cancelListener) {
		return showSheet(context, title, "取消", actions, actionSheetSelected,cancelListener);
	}

	public Dialog showSheet(Context context, String title, String cancel,
			final String[] actions,
			OnActionSheetSelected actionSheetSelected, DialogInterface.OnCancelListener cancelListener) {
		this.actionSheetSelected = actionSheetSelected;
		final Dialog dlg = new Dialog(context, R.style.ActionSheet);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout layout = (LinearLayout) inflater.inflate(
				R.layout.actionsheet, null);
		TextView mCancel = (TextView) layout.findViewById(R.id.cancel);
		mCancel.setText(cancel);
		// 10000 px is far wider than a typical screen, so this minimum width makes the sheet
		// stretch to the full dialog width.
		final int cFullFillWidth = 10000;

		layout.setMinimumWidth(cFullFillWidth);

		linActionRoot = (LinearLayout) layout.findViewById(R.id.lin_action_root);
		TextView tvTitle=null;
		if(!TextUtils.isEmpty(title)){
			tvTitle=getTitleTextView(dlg, context, title);
			linActionRoot.addView(tvTitle);
		}
		final int single_action=0;
		final int top_action=1;
		final int mixed_action=2;
		final int bottom_action=3;
		// Example without a title: 3 actions give top, middle, bottom, and 1 action gives single.
		// With a title, the title takes the top background, so 3 actions give middle, middle,
		// bottom and 1 action gives bottom. An empty array adds no rows.
		for(int i=0;i<actions.length;i++){
			int position;
			if(TextUtils.isEmpty(title)){//无标题
				if(actions.length>1){//多选
					if(i==0){//第一个
						position = top_action;
					}else if(i==actions.length-1){//最后一个
						position = bottom_action;
					}else{//中间
						position = mixed_action; 
					}
				}else{//单选
					position = single_action; 
				}
			}else{//有标题
					 if(i==actions.length-1){
						position = bottom_action;
					}else{//中间
						position = mixed_action; 
					}
			}			
			TextView textView = getActionTextView(dlg, context, actions[i],position,i);
			linActionRoot.addView(textView);
		}

		// 取消按钮
		 mCancel.setOnClickListener(new View.OnClickListener() {
		 @Override
		 public void onClick(View v) {
		 // Uses the listener passed to this call, not the field.
		 actionSheetSelected.onClick(Cancel);
		 dlg.dismiss();
		 }
		 });

		Window w = dlg.getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.x = 0;
		lp.y = -1000;
		// Bottom gravity anchors the sheet to the lower edge, and the changed params are pushed to
		// the window through onWindowAttributesChanged.
		lp.gravity = Gravity.BOTTOM;
		dlg.onWindowAttributesChanged(lp);
		// The back key still cancels the dialog; that reaches cancelListener, not
		// OnActionSheetSelected.
		dlg.setCanceledOnTouchOutside(false);// 点击外部不取消
		if(cancelListener!=null){
			dlg.setOnCancelListener(cancelListener);
		}
		dlg.setContentView(layout);
		dlg.show();

		return dlg;
	}

	private TextView getTitleTextView(final Dialog dialog, Context c,String title) {

		TextView tv = new TextView(c);
		tv.setText(title);
		tv.setTextColor(0xff8f8f8f);
		tv.setTextSize(18);
		tv.setGravity(Gravity.CENTER);
		tv.setBackgroundResource(R.drawable.actionsheet_top_normal);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER;
		tv.setLayoutParams(lp);
		return tv;

	}

	private TextView getActionTextView(final Dialog dialog, Context c,String action,int position,int tag) {

		TextView tv = new TextView(c);
		tv.setText(action);
		tv.setTextColor(0xff037bff);
		tv.setTextSize(16);
		tv.setGravity(Gravity.CENTER);
		tv.setTag(tag);
		// Cases match the single, top, middle and bottom values set in showSheet; any other value
		// leaves the default background.
		switch (position) {
		case 0:
			tv.setBackgroundResource(R.drawable.actionsheet_single_selector);
			break;
		case 1:
			tv.setBackgroundResource(R.drawable.actionsheet_top_selector);
			break;
		case 2:
			tv.setBackgroundResource(R.drawable.actionsheet_middle_selector);
			break;
		case 3:
			tv.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
			break;
		default:
			break;
		}

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER;
		tv.setLayoutParams(lp);
		
		tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Turns the tag set above back into the row's index.
				actionSheetSelected.onClick(Integer.parseInt(v.getTag().toString()));
				dialog.dismiss();
			}
		});
		return tv;

	}

}
