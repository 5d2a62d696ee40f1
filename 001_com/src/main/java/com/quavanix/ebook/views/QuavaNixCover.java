package com.quavanix.ebook.views;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.quavanix.ebook.R;
import com.quavanix.ebook.activitys.QuavaNixDetail;
import com.quavanix.ebook.beans.QuavaNixSummaryBean;
import cn.com.tordavia.whb.utils.DisplayImageOption;
import com.quavanix.ebook.utils.Tool;
import com.quavanix.ebook.utils.Util;
import com.quavanix.ebook.utils.QuavaNixDownloader;

/**
 * Cover tile for one issue: shows the date, cover image, download progress and pause/download
 * button, and reacts to broadcasts sent for that ID.
 */
public class QuavaNixCover extends FrameLayout implements View.OnClickListener ,View.OnLongClickListener{
	Context mContext;
	LayoutInflater inflater;
	
	DelModeChangeListener mDelModeChangeListener;
	
	IntentFilter filter;
	boolean inited;
	
	TextView tvDate;
	ImageView ivCover,ivDel;
	View flLoad;
	ProgressBar progressBar,progressBarPreLoad;
	TextView tvPause;
	
	boolean delete,delMode;//UI状态  
	QuavaNixDownloader downLoader;
	
	public QuavaNixCover(Context context) {
		super(context);
		init(context);
	}
	
	public QuavaNixCover(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context){
		mContext = context;
		inflater = LayoutInflater.from(mContext);
		
		View view = inflater.inflate(R.layout.quavanix_cover, null);
		
		tvDate = (TextView) view.findViewById(R.id.tv_date);
		
		ivCover = (ImageView) view.findViewById(R.id.iv_cover);
		ivDel = (ImageView) view.findViewById(R.id.iv_del);
		flLoad = view.findViewById(R.id.fl_load);
		progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
		progressBarPreLoad = (ProgressBar) view.findViewById(R.id.progressbar_preload);
		tvPause = (TextView) view.findViewById(R.id.tv_pause);
		
		progressBar.setVisibility(View.INVISIBLE);
		ivDel.setVisibility(View.GONE);
		progressBarPreLoad.setVisibility(View.GONE);
		
		ivCover.setOnClickListener(this);
		ivDel.setOnClickListener(this);
		tvPause.setOnClickListener(this);
		
		addView(view);
	}
	
	public void init(QuavaNixSummaryBean quavaNixSummaryBean,DelModeChangeListener delModeChangeListener){
		//根据wenhuiBean,初始化  不同状态的封面
		downLoader = QuavaNixDownloader.getInstance(mContext, quavaNixSummaryBean);
		mDelModeChangeListener = delModeChangeListener;
		
		ivCover.setOnLongClickListener(this);
		
		fillView();
		
		// Set before registering so onDetachedFromWindow knows a receiver exists to unregister.
		inited = true;
		// A reused tile still holds the receiver from its previous bean; unregister it first so it
		// does not keep receiving the old ID's broadcasts.
		if(filter != null){
			mContext.unregisterReceiver(receiver);
		}
		tvDate.setText(Tool.getYearMonthDay2(quavaNixSummaryBean.getDate()));
		//actionID 
		filter = new IntentFilter("com.quavanix.ebook.ActionQuavaNix"+quavaNixSummaryBean.getID());
		mContext.registerReceiver(receiver, filter);
	}
	
	public interface DelModeChangeListener{
		public void onStartDelMode();	//开始删除模式
		public void onEndDelMode(); 	//结束删除模式
	}
	
	public QuavaNixSummaryBean getQuavanixBean(){
		return downLoader!=null? downLoader.mQuavaNixSummaryBean:null;
	}
	
	public void fillView(){
		if(downLoader.isLoaded()){
			flLoad.setVisibility(View.GONE);
		}else{
			flLoad.setVisibility(View.VISIBLE);
		}
		ivDel.setVisibility(View.GONE);
		progressBar.setMax(100);
		
		if(downLoader.isLoaded()){
			tvPause.setVisibility(View.INVISIBLE);
		}else{
			tvPause.setVisibility(View.VISIBLE);
		}
		
		//只要key 为preload则显示
		if(downLoader.isPreLoading()){//现在不用判断loading
			progressBar.setVisibility(View.INVISIBLE);
			progressBarPreLoad.setVisibility(View.VISIBLE);
		}else if(downLoader.isLoading() || (downLoader.isPrepared() && !downLoader.isLoaded())){
			progressBar.setVisibility(View.VISIBLE);
			progressBarPreLoad.setVisibility(View.GONE);
		}else{
			progressBar.setVisibility(View.INVISIBLE);
			progressBarPreLoad.setVisibility(View.GONE);
		}
		
		if(downLoader.isPrepared()){
			if(downLoader.imageList.size() > 0){
				// Progress is a percentage of images saved: 12 of 48 images gives 12 * 100 / 48 =
				// 25. The size check avoids division by zero.
				progressBar.setProgress(getQuavanixBean().getCurrent() * 100 / downLoader.imageList.size());
			}
		}else{
			progressBar.setProgress(0);
		}
		
		//没有开始下载或者暂停  下载模式  开始下载的图标状态
		if(downLoader.isLoading() || downLoader.isPreLoading()){
			tvPause.setBackgroundResource(R.drawable.icon_pause);
		}else{
			tvPause.setBackgroundResource(R.drawable.icon_download);
		}
		
		ImageLoader.getInstance().displayImage(getQuavanixBean().getUrl(), ivCover, DisplayImageOption.quavanixCover,new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}
			
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason){
			}
			
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				// Only covers with at least one downloaded forum image show in colour; all others
				// are drawn greyscale by setting saturation to 0.
				if(canSeeDetail()){
					ivCover.clearColorFilter();
					ivCover.invalidate();
					ivCover.setImageBitmap(loadedImage);
				}else{
		            ColorMatrix cm = new ColorMatrix();
		            cm.setSaturation(0);// 0-饱和度最低,也就是灰色,1-饱和度最高,也就是正常彩色,2-饱和度最高
		            ColorMatrixColorFilter cf = new ColorMatrixColorFilter(cm);
		            ivCover.setColorFilter(cf);
		            ivCover.setImageBitmap(loadedImage);
		            ivCover.invalidate();
				}
			}
			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				
			}
		});
	}
	
	BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Broadcasts arriving before init(bean, ...) are ignored, since downLoader would still
			// be null.
			if(!inited){
				return;
			}
			intent.getAction();
			
			String type = intent.getStringExtra("Type");
			if(type == null){
				return;
			}
			if(type.equals("Type_StartPreDownload")){
					flLoad.setVisibility(View.VISIBLE);
					progressBarPreLoad.setVisibility(View.VISIBLE);
					progressBar.setVisibility(View.INVISIBLE);
					
					tvPause.setBackgroundResource(R.drawable.icon_pause);
			}else if(type.equals("Type_SuccessPreDownload")){
				//预下载完毕  
				progressBarPreLoad.setVisibility(View.GONE);
				progressBar.setVisibility(View.VISIBLE);
			}else if(type.equals("Type_FailedPreDownload") || type.equals("Type_CancelPreDownload")){
				//下载失败  取消下载 变为开始下载
				progressBarPreLoad.setVisibility(View.GONE);
				progressBar.setVisibility(View.INVISIBLE);
				tvPause.setBackgroundResource(R.drawable.icon_download);
			}else if(type.equals("TYPE_StartDowmload")){
				//开始下载
				tvPause.setBackgroundResource(R.drawable.icon_pause);
			}else if(type.equals("TYPE_PauseDowmload")){
				//暂停下载 变为开始下载
				tvPause.setBackgroundResource(R.drawable.icon_download);
			}else if(type.equals("Type_SuccessDownload")){
				//下载完毕 刷新封面
				fillView();
			}else if(type.equals("TYPE_UpDateProgress")){
				//刷新进度  
				int current = intent.getIntExtra("Progress", 0);
				int count= intent.getIntExtra("Count", 0);
				if(count > 0){
					// Bar is set directly here, then fillView recomputes it from the stored
					// current value, so setCurrent must come before fillView.
					progressBar.setProgress(current*100/count);
				}
				flLoad.setVisibility(View.VISIBLE);
				getQuavanixBean().setCurrent(current);
				fillView();
			}else if(type.equals("Type_StartDelete")){
				//开始删除  显示删除进度框
				delete = true;
				flLoad.setVisibility(View.VISIBLE);
				progressBarPreLoad.setVisibility(View.VISIBLE);
			}else if(type.equals("Type_Delete") ||type.equals("Type_ClearAll")){
				//删除完毕  
				delete = false;
				
				// Resetting the bean to the not-downloaded state before fillView makes the tile
				// show the download button and zero progress again.
				getQuavanixBean().quavanixDetailBean.getForumList().clear();
				getQuavanixBean().setLoaded(false);
				getQuavanixBean().setCurrent(0);
				getQuavanixBean().set_id(0);
				
				fillView();
			}
		}
	};
	
	//开始缓存第一步
	public void preDownload(){
		downLoader.preDownLoad();
	}
	//开始缓存第二步
	public void startDownLoad(){
		downLoader.startDownLoad();
	}
	//缓存暂停
	public void pause(){
		downLoader.pause();
	}
	
	//长按进入删除模式
	public void startDeleteMode(){

		// The listener is told only on a real mode change, so repeated long presses do not fire
		// onStartDelMode twice.
		if(!delMode && mDelModeChangeListener != null){
			delMode = true;
			mDelModeChangeListener.onStartDelMode();
		}
		
		// The delete icon is only offered for issues that are fully downloaded.
		if(getQuavanixBean().isLoaded()){
			ivDel.setVisibility(View.VISIBLE);
		}
	}
	//结束删除模式
	public void endDeleteMode(){
		if(delMode && mDelModeChangeListener != null){
			delMode = false;
			mDelModeChangeListener.onEndDelMode();
		}
		
		ivDel.setVisibility(View.GONE);
	}
	
	private void deleteQuavaNix(){
		downLoader.deleteQuavaNix();
	}
	
	/**
	 * True when at least one forum image of this issue has been downloaded.
	 */
	boolean canSeeDetail(){
		//已下载的图片数大于0时可查看详情
		return Util.calculateLoadedForumImage(downLoader.nodeList,getQuavanixBean())>0;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_pause:
				if(!downLoader.isLoaded()){
					//预缓存 或者真正开始的缓存中可以继续
					if(downLoader.isPreLoading()){
						//取消 正则缓存
						downLoader.cancelPreDownLoad();
					}else{
						// An ID of "0" takes a separate path: its URL is shown in a dialog instead
						// of starting any download.
						if(downLoader.mQuavaNixSummaryBean.getID().equals("0")){
							AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
							builder.setMessage(downLoader.mQuavaNixSummaryBean.getUrl());
							builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							builder.show();
						}else{
							
							// While loading, the button pauses. Otherwise a prepared download
							// resumes only if saveSuccess is set, and an unprepared one starts
							// with the preload step.
							if(downLoader.isLoading()){
								pause();
							}else{
								if(downLoader.isPrepared()){
									if(downLoader.saveSuccess){
										startDownLoad();
									}
								}else{
									preDownload();
								}
							}
						}
					}
				}
				break;
			case R.id.iv_cover:
				if(!delete){//如果不在删除UI中 delete避免进入
					
					if(downLoader.mQuavaNixSummaryBean.getID().equals("0")){
						AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
						builder.setMessage(downLoader.mQuavaNixSummaryBean.getUrl());
						builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						builder.show();
					}else{
						//是删除UI 点击时 取消删除UI
						if(delMode){
							endDeleteMode();
						}else{//不是删除UI 点击进入详情
							Intent intent = new Intent(mContext,QuavaNixDetail.class);
							// The detail screen opens at once, and caching of an unfinished issue
							// starts alongside it in the background.
							intent.putExtra("QuavaNixSummaryBean", getQuavanixBean());
							intent.putExtra("Date", getQuavanixBean().getDate());
							mContext.startActivity(intent);
							//没有缓存 则开始缓存
							if(!downLoader.isLoaded()){
								if(downLoader.isPrepared()){
									if(downLoader.saveSuccess){
										startDownLoad();
									}
								}else{
									preDownload();
								}
							}
						}
					}
				}
				break;
			case R.id.iv_del :
				showDeleteDialog();
				break;
		}
	}
	
	@Override
	public boolean onLongClick(View v) {
		if(delMode){
			endDeleteMode();
		}else{
			startDeleteMode();
		}
		
		return true;
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
		// Unregister only if init(bean, ...) registered a receiver.
		if(inited){
			mContext.unregisterReceiver(receiver);
			inited = false;
			filter = null;
		}
	}
	
	private void showDeleteDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("确定移除下载？");
		builder.setPositiveButton("移除下载", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				deleteQuavaNix();
				dialog.dismiss();
			}
		});
		
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}
	
}
