/*
 * Lists three sharing platforms as rows. fillView rebuilds every row from each platform's current
 * sign-in state. A tap on a row either signs in, with this screen as the listener, or confirms
 * sign-out through a dialog. Both a completed sign-in and a confirmed sign-out call fillView
 * again, so each row's label follows its state.
 */
package com.quavanix.ebook.activitys;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.tencent.weibo.TencentWeibo;

import com.quavanix.ebook.R;
import com.quavanix.ebook.views.MyDialogShareLogout;

import java.util.HashMap;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * 分享设置: the platforms the articles are shared to, each with whether it is signed in. A tap on a
 * signed-in one asks to end its sign-in (MyDialogShareLogout); on another it signs in.
 */
public class ShareSettings extends BaseActivity implements PlatformActionListener
{
	/**
	 * NAMES and LABELS are matched by index, so both arrays must stay the same length and order.
	 */
	private static final String[] NAMES = { SinaWeibo.NAME, TencentWeibo.NAME, QZone.NAME };
	private static final String[] LABELS = { "新浪微博", "腾讯微博", "QQ空间" };

	@ViewInject(id = R.id.linear_platforms)
	LinearLayout platforms;
	@ViewInject(click = "back", id = R.id.btn_back)
	ImageButton btnBack;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_settings);
		// ShareSDK is initialised before fillView asks it for platforms.
		ShareSDK.initSDK(this);
		fillView();
	}

	private void fillView()
	{
		// Old rows are removed first, so redrawing never duplicates them.
		platforms.removeAllViews();
		for (int i = 0; i < NAMES.length; i++)
		{
			final Platform platform = ShareSDK.getPlatform(NAMES[i]);
			TextView row = new TextView(this);
			// 14 dp of padding, e.g. 42 px at density 3.
			int pad = (int) (14 * getResources().getDisplayMetrics().density);
			row.setPadding(pad, pad, pad, pad);
			// The label carries the sign-in state as read when the row is built; it changes only
			// when fillView runs again.
			row.setText(LABELS[i] + (platform.isAuthValid() ? "（已授权）" : "（未授权）"));
			row.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (platform.isAuthValid())
						logout(platform);
					else
					{
						// The listener is set just before authorize, so the result arrives in
						// onComplete, onError or onCancel here.
						platform.setPlatformActionListener(ShareSettings.this);
						platform.authorize();
					}
				}
			});
			platforms.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	private void logout(final Platform platform)
	{
		// A one-element array lets the click listener reach the dialog it is passed into while
		// that dialog is being built.
		final MyDialogShareLogout[] dialog = new MyDialogShareLogout[1];
		dialog[0] = new MyDialogShareLogout(this, platform, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Removes the stored account, closes the dialog, then redraws so the row shows it
				// is signed out.
				platform.removeAccount(true);
				dialog[0].dismiss();
				fillView();
			}
		});
		dialog[0].show();
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res)
	{
		fillView();
	}

	@Override
	public void onError(Platform platform, int action, Throwable t)
	{
		Toast.makeText(this, "授权失败", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onCancel(Platform platform, int action)
	{
	}

	/**
	 * Wired to the back button through the ViewInject click name "back", so it must stay public
	 * and take a View.
	 */
	public void back(View v)
	{
		finish();
		// Replaces the default closing animation with the slide-out-to-bottom one.
		overridePendingTransition(0, R.anim.base_slide_bottom_out);
	}
}
