/*
 * Shows one news article passed in by intent: its titles, date, body text, and lead image or video
 * thumbnail. The reader can open the image gallery, play the video, cycle the body font size,
 * toggle a saved favourite and share the article. onCreate reads the NewsBean and date extras and
 * looks up the favourite state in the database, then fillView fills the layout once. The click
 * handlers keep the font size and favourite fields in step with the stored setting and the
 * database.
 */
package com.quavanix.ebook.activitys;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavanix.ebook.R;
import com.quavanix.ebook.SwipBack.SwipeBackActivity;
import com.quavanix.ebook.beans.NewsBean;
import cn.com.tordavia.whb.entity.content.NewsImageBean;
import com.quavanix.ebook.controller.MyApplication;
import cn.com.tordavia.whb.utils.DisplayImageOption;
import com.quavanix.ebook.utils.FileUtil;
import com.quavanix.ebook.utils.Tool;
import com.quavanix.ebook.utils.TouchDark;
import com.quavanix.ebook.utils.UmengUtil;
import com.quavanix.ebook.utils.Util;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class News extends SwipeBackActivity
{
	@ViewInject(id = R.id.tv_title)
	TextView tvTitle;

	@ViewInject(id = R.id.tv_title1)
	TextView tvTitle1;

	@ViewInject(id = R.id.tv_title2)
	TextView tvTitle2;

	@ViewInject(id = R.id.tv_time)
	TextView tvTime;

	@ViewInject(id = R.id.tv_content)
	TextView tvContent;

	/**
	 * The click attribute names the handler method, so tapping the image calls seeImages by
	 * reflection; renaming any handler named in these annotations breaks its button.
	 */
	@ViewInject(click = "seeImages", id = R.id.iv_news)
	ImageView ivNews;

	@ViewInject(click = "seeVideo", id = R.id.iv_video)
	ImageView ivVideo;

	@ViewInject(id = R.id.tv_more_pic)
	TextView tvMorePic;

	@ViewInject(id = R.id.tv_pic_taker)
	TextView tvPicTaker;

	@ViewInject(click = "largerFont", id = R.id.ib_font_enlarge)
	ImageButton ibFontEnlarge;

	@ViewInject(click = "collect", id = R.id.ib_collect)
	ImageButton ibCollect;
	
	@ViewInject(click = "showShare", id = R.id.ib_share)
	ImageButton ibShare;

	@ViewInject(click = "back", id = R.id.btn_back)
	ImageButton ibBack;

	@ViewInject(id = R.id.linear_newsimage)
	LinearLayout linearNewsImage;

	/**
	 * Edition date from the intent; when empty, the time row is hidden and the lead image loads
	 * from getC() instead of a file path built from the date.
	 */
	String date;

	NewsBean newsBean;

	List<NewsImageBean> listNewsImageBean;

	NewsImageBean newsVideo;

	/**
	 * Favourite state: set in onCreate from the database, flipped by collect after each insert or
	 * delete, and used to pick the collect button icon.
	 */
	boolean collected;

	private static final String KeyFont = "KeyFont";

	/**
	 * Font sizes cycle: each tap adds 1, and a value above MaxFontSize wraps to MinFontSize, e.g.
	 * 24 + 1 = 25 becomes 14.
	 */
	private static final float MaxFontSize = 24;

	private static final float MinFontSize = 14;
	private static final float DefaultFontSize = 14;

	/**
	 * Current body text size, read from and written back to settings under KeyFont.
	 */
	private float fontSize;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news);
		this.date = getIntent().getStringExtra("Date");
		this.newsBean = getIntent().getParcelableExtra("NewsBean");

		UmengUtil.onEvent(this, "Epaper_News");
		// 判断收藏
		this.collected = this.newsBean != null && Util.isCollected(MyApplication.getFinalDb(this), this.newsBean.getNewsID());
		fillView();
	}

	private void fillView()
	{
		// Everything below dereferences newsBean, so without one the layout keeps its defaults.
		if (this.newsBean == null)
			return;

		setCollectBtnBg();

		// 默认字号为14，最大24，超过后回到14
		TouchDark.addTouchDrak(ibFontEnlarge, true);
		TouchDark.addTouchDrak(ibCollect, true);
		// Applying the stored size also saves it again, and applies the wrap rule if the stored
		// value is above the maximum.
		this.fontSize = getFontSize();
		setFontSize(fontSize);

		// The image list and the video entry are both parsed from the bean's img field; the size
		// checks below expect a non-null list.
		this.listNewsImageBean = Util.getNewsImageBeanList(this.newsBean.getImg());
		this.newsVideo = Util.getNewsVideo(this.newsBean.getImg());

		// Each title line is hidden rather than left blank when Util.hasTitle rejects it.
		if (Util.hasTitle(this.newsBean.getTitle()))
			this.tvTitle.setText(this.newsBean.getTitle());
		else
			this.tvTitle.setVisibility(View.GONE);

		if (Util.hasTitle(this.newsBean.getTitle1()))
			this.tvTitle1.setText(this.newsBean.getTitle1());
		else
			this.tvTitle1.setVisibility(View.GONE);

		if (Util.hasTitle(this.newsBean.getTitle2()))
			this.tvTitle2.setText(this.newsBean.getTitle2());
		else
			this.tvTitle2.setVisibility(View.GONE);

		if (TextUtils.isEmpty(date))
			tvTime.setVisibility(View.GONE);
		else
			tvTime.setText(Tool.getYearMonthDay(date));

		this.tvContent.setText(this.newsBean.getContent());

		// The more-pictures hint appears only with two or more images, since the first is already
		// shown here.
		if (this.listNewsImageBean.size() > 1)
			this.tvMorePic.setVisibility(View.VISIBLE);
		else
			this.tvMorePic.setVisibility(View.GONE);

		if (this.listNewsImageBean.size() == 0)
		{
			this.linearNewsImage.setVisibility(View.GONE);
			this.tvPicTaker.setVisibility(View.GONE);
		}
		else
		{
			NewsImageBean newsImageBean = this.listNewsImageBean.get(0);
			// With no date the image loads from getC(); with a date it loads from a file URI that
			// FileUtil builds from the date and getD().
			if (TextUtils.isEmpty(date))
				ImageLoader.getInstance().displayImage(newsImageBean.getC(), this.ivNews, DisplayImageOption.quavanixAd);
			else
				ImageLoader.getInstance().displayImage("file://" + FileUtil.getInstance().getImagePath(date, newsImageBean.getD()), this.ivNews, DisplayImageOption.forum);
			if (Util.hasTitle(newsImageBean.getText()))
				this.tvPicTaker.setText(newsImageBean.getText());
			else
				this.tvPicTaker.setVisibility(View.GONE);
			// ivVideo's visibility is set only inside this branch, so with no images it keeps its
			// layout default.
			if (this.newsVideo != null)
			{
				this.ivVideo.setVisibility(View.VISIBLE);
				// The thumbnail is the local file for the video entry's getB() under the same
				// date.
				ImageLoader.getInstance().displayImage("file://" + FileUtil.getInstance().getImagePath(date, this.newsVideo.getB()), this.ivVideo, DisplayImageOption.forum);
			}
			else
				this.ivVideo.setVisibility(View.GONE);
		}
	}

	public void back(View view)
	{
		finish();
		// Exits with a right slide, the same animation onBackPressed uses.
		this.overridePendingTransition(0, R.anim.base_slide_right_out);
	}

	public void setCollectBtnBg()
	{
		if (this.collected)
			this.ibCollect.setImageResource(R.drawable.page_added_fav);
		else
			this.ibCollect.setImageResource(R.drawable.page_add_fav);
	}

	public void seeVideo(View view)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		String type = "video/* ";
		// The video URL is derived by Util from the video entry's getC(); any app that can view
		// video may handle the intent.
		Uri uri = Uri.parse(Util.getVideoUrl(this.newsVideo.getC()));
		intent.setDataAndType(uri, type);
		this.startActivity(intent);
	}

	public void seeImages(View view)
	{
		Intent intent = new Intent(this, NewsImageViewer.class);
		// The list is cast to ArrayList to travel as a parcelable extra; the viewer reads it back
		// under the same key, along with the date it needs to find local files.
		intent.putParcelableArrayListExtra("NewsImageList", (ArrayList) this.listNewsImageBean);
		intent.putExtra("Date", this.date);
		this.startActivity(intent);
		this.overridePendingTransition(R.anim.base_alpha_in, 0);
	}

	public void largerFont(View view)
	{
		// Only incremented here; setFontSize handles the wrap and saves the result.
		this.fontSize += 1;
		setFontSize(this.fontSize);
	}

	public void collect(View view)
	{
		// The database changes first, then the flag flips, so the icon shows the new state.
		if (this.collected)
			Util.deleteCollect(MyApplication.getFinalDb(this), this.newsBean.getNewsID());
		else
			Util.collect(MyApplication.getFinalDb(this), this.newsBean);

		this.collected = !this.collected;
		setCollectBtnBg();
	}

	public void setFontSize(float fontSize)
	{
		// The field is reset too, otherwise the next tap would keep counting up from 25.
		if (fontSize > MaxFontSize)
		{
			fontSize = MinFontSize;
			this.fontSize = fontSize;
		}
		this.tvContent.setTextSize(fontSize);
		// Saved on every change, so the chosen size carries over to the next article opened.
		saveFontSize(fontSize);
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		this.overridePendingTransition(0, R.anim.base_slide_right_out);
	}

	public float getFontSize()
	{
		return settings.getFloat(KeyFont, DefaultFontSize);
	}

	public void saveFontSize(float fontSize)
	{
		// commit writes the value synchronously before returning.
		settings.edit().putFloat(KeyFont, fontSize).commit();
	}
	
	public void showShare(View view)
	{
		// The SDK is initialised on each share tap, before the one-key share dialog is built.
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();

		// 分享时Notification的图标和文字
		oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
		// 标题
		oks.setTitle(this.newsBean.getTitle());
		// 标题链接
		oks.setTitleUrl(getUrl());
		// 分享文本
		oks.setText(this.newsBean.getTitle() + " " + getUrl() + "《文汇报》纸感电子报全新体验！下载地址：" + "http://www.appchina.com/app/com.quavanix.ebook/");
		 // Plain link kept by platforms that ShareContentCustomizeDemo does not adjust.
		 oks.setUrl(getUrl());
		// 网站名称
		oks.setSite(getString(R.string.app_name));
		// 网站地址
		oks.setSiteUrl(getUrl());
		
		// The callback overrides these defaults per target platform just before sending.
		oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
		// 令编辑页面显示为Dialog模式
		oks.setDialogMode();
		// 启动分享GUI
		oks.show(this);
	}
	
	/**
	 * Chooses share parameters by platform name. SinaWeibo and both Wechat targets get a web-page
	 * share with the launcher icon as image. TencentWeibo only replaces the text, and QZone gets
	 * title, text and links. Any other platform keeps what showShare set.
	 */
	public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {

		@Override
		public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
			if (SinaWeibo.NAME.equals(platform.getName())) {  // 判断哪个平台,并进行处理
				paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                paramsToShare.setUrl(getUrl());
                // The launcher icon is decoded again on every share to serve as the preview image.
                paramsToShare.setImageData(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
				paramsToShare.setText(newsBean.getTitle() + " " + getUrl() + "《文汇报》纸感电子报全新体验！下载地址：" + "http://www.appchina.com/app/com.quavanix.ebook/");
			} else if (TencentWeibo.NAME.equals(platform.getName())) {
				paramsToShare.setText(newsBean.getTitle() + " " + getUrl() + "《文汇报》纸感电子报全新体验！下载地址：" + "http://www.appchina.com/app/com.quavanix.ebook/");
			} else if (QZone.NAME.equals(platform.getName())) {
				paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
				paramsToShare.setTitle(newsBean.getTitle());
				paramsToShare.setText(newsBean.getTitle());
				paramsToShare.setTitleUrl(getUrl());
				paramsToShare.setSiteUrl(getUrl());
			} else if (Wechat.NAME.equals(platform.getName())) {
				paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
				paramsToShare.setTitle(newsBean.getTitle());
				paramsToShare.setText(newsBean.getTitle());
                paramsToShare.setUrl(getUrl());
                paramsToShare.setImageData(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
			} else if (WechatMoments.NAME.equals(platform.getName())) {
				paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
				paramsToShare.setTitle(newsBean.getTitle());
				paramsToShare.setText(newsBean.getTitle());
                paramsToShare.setUrl(getUrl());
                paramsToShare.setImageData(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
			}
		}

	}
	
	private String getUrl()
	{
		// A null or empty share URL becomes an empty string, so the share text never contains the
		// word null.
		return TextUtils.isEmpty(this.newsBean.getShareUrl()) ? "" : this.newsBean.getShareUrl();
	}
}
