/*
 * Popup that shares a ShareBean through ShareSDK as a web page with title, link, text and the
 * bundled logo as image, or copies the link to the clipboard. Tapping the shadow view dismisses
 * it, and starting a share leaves it open. ShareSDK reports the result back through the listener
 * methods, which show toasts. A successful share also starts a TrackwareTask.
 */
package cn.com.tordavia.android.ui;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.entity.topic.ShareBean;
import cn.com.tordavia.whb.task.TrackwareTask;
import cn.com.tordavia.whb.utils.FlowUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.quavanix.ebook.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class SharePopWindow extends PopupWindow implements
		PlatformActionListener, TaskProcessListener,View.OnClickListener {
	private final View rootView;
	private static final String TAG = "SharePopWindow";
	private final BaseActivity mActivity;
	private final ShareBean shareBean;

	/**
	 * Private; newInstance inflates the layout that becomes the popup's content here.
	 */
	private SharePopWindow(View parent, BaseActivity context, ShareBean bean) {
		super(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		rootView=parent;
		mActivity=context;
		shareBean = bean;
		initViews();
	}
	private void androidToast(String tip) {
		UiUtils.toastShortMessage(tip);
	}

	private void initViews() {
		View shadowView = rootView.findViewById(R.id.view_shadow);
		shadowView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
            }
        });

		// Each of these buttons routes to onClick; the shadow view only dismisses.
		int []arr=new int[]{
				R.id.tv_share_we_chat,
				R.id.tv_share_friends,
				R.id.tv_share_qq,
				R.id.tv_share_qq_zone,
				R.id.tv_share_sina,
				R.id.tv_copy_link,
				R.id.tv_share_wc_collect
		};

		for (int i = 0; i <arr.length ; i++) {
			int id=arr[i];
			rootView.findViewById(id).setOnClickListener(this);
		}
    }

	@SuppressLint("InflateParams")
	public static SharePopWindow newInstance(BaseActivity host,
											 ShareBean bean){
		LayoutInflater from = LayoutInflater.from(host);
		View rootView = from.inflate(R.layout.fragment_share, null, false);
		return new SharePopWindow(rootView, host, bean);
	}

	/**
	 * Toggles the popup: a second call while it is showing closes it. The offset is half the
	 * difference between the root and anchor heights, e.g. (1000 − 200) / 2 = 400 px below the
	 * anchor.
	 */
	public static void showPopWindow(PopupWindow pop, View view, View root){
		if (pop.isShowing()) {
			pop.dismiss();
		} else {
			int popHeight = view.getHeight();
			int rootHeight = root.getHeight();
			int yOffset = (rootHeight - popHeight) / 2;
			pop.showAsDropDown(view, 0, yOffset);
		}
	}

	private void showShare(String platformName) {
		// Sets the FlowUtil hide flag before leaving for the platform; nothing in this class
		// clears it again.
		FlowUtil.getInstance().setHide(true);
		Platform platform = ShareSDK.getPlatform(platformName);
		Platform.ShareParams params = new Platform.ShareParams();
		params.setShareType(Platform.SHARE_WEBPAGE);
		params.setTitle(shareBean.getTitle());
		params.setTitleUrl(shareBean.getUrl());  // 标题的超链接
		params.setText(shareBean.getContent());
		// Uses the logo file written by saveBitmap, which is created on first use and then reused.
		params.setImagePath(saveBitmap());
		params.setUrl(shareBean.getUrl());
		// Registers this popup so onComplete, onError and onCancel receive this share's result.
		platform.setPlatformActionListener(this);
		platform.share(params);
	}

	public void copyToClipboard(Context context, String string) {
		ClipboardManager cbm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		if (cbm != null) {
			cbm.setText(string);
			androidToast("链接复制成功");
		}
	}

	@Override
	public void onCancel(Platform arg0, int arg1) {
		androidToast("分享已取消 arg1=" + arg1 + " arg0=" + arg0.toString());
	}

	@Override
	@SuppressLint("NonConstantResourceId")
	public void onClick(View v) {
		// The do-while(false) lets each match break out; ids not listed do nothing.
		do { int __id = v.getId();
			if (__id == R.id.tv_copy_link) {
				copyToClipboard(mActivity,shareBean.getUrl());
				break;
			} else if (__id == R.id.tv_share_friends) {
                showShare(WechatMoments.NAME);
				break;
			} else if (__id == R.id.tv_share_we_chat) {
                showShare(Wechat.NAME);
				break;
			} else if (__id == R.id.tv_share_qq) {
                showShare(QQ.NAME);
				break;
			} else if (__id == R.id.tv_share_qq_zone) {
                showShare(QQ.NAME);
				break;
			} else if (__id == R.id.tv_share_sina) {
                showShare(SinaWeibo.NAME);
				break;
			} else if (__id == R.id.tv_share_wc_collect) {
                showShare(WechatFavorite.NAME);
				break;
		}
		} while (false);
	}

	@Override
	public void onComplete() {

	}

	@Override
	public void onComplete(Platform arg0, int arg1,
			HashMap<String, Object> arg2) {
		androidToast("分享成功");
		// A successful share starts a TrackwareTask with type 9, with this popup as its listener.
		BusinessTask task = new TrackwareTask(mActivity, this);
		Bundle param = new Bundle();
		param.putInt(
				"type",
				9);
		task.exe(param);
	}

	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
		androidToast("分享失败 Throwable=" + arg2.getMessage());
	}

	@Override
	public void onFailed(Bundle bundle) {

	}

	@Override
	public void onSuccess(Object arg0, Bundle arg1) {

	}

	public String saveBitmap() {
		Context context = mActivity;
		String packageName = context.getPackageName();
		Resources resources = context.getResources();
		// The package name is joined to the storage root with a separator and directly to the file
		// name, so the file sits straight in the storage root under one combined name.
		String path = Environment.getExternalStorageDirectory().getPath() + "/" + packageName + "logo_share_img_content.png";
		Log.e(TAG, "saveBitmap: ");
		File file = new File(path);

		// An existing file is returned without being written again, so the logo is written at most
		// once per path.
		if (file.exists()) {
			return path;
		}

		// The path is returned even when writing fails, since the IOException is only printed.
		try {
			Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_logo_share);
			FileOutputStream fos = new FileOutputStream(file);
			// Quality 90 has no effect here, because Android ignores the quality argument for PNG
			// output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
			fos.flush();
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return path;
	}
}
