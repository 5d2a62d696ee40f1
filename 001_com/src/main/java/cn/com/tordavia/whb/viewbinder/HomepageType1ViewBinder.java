/*
 * Binds a homepage carousel: the news entity's detail list feeds an MZBannerView sized from the
 * window width and screen ratio, and a title line below follows the selected page. A page tap
 * opens a live player for live items, a column list for content view type 16, and the generic
 * content handler otherwise. During binding the enabled flag is copied into the type field, which
 * every BannerViewHolder later reads to decide whether the channel label shows. A null or empty
 * list leaves the view untouched apart from the key creation.
 */
package cn.com.tordavia.whb.viewbinder;

import android.content.Context;
import android.content.Intent;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.utils.DoubleUtils;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.ui.AliyunPlayActivity;
import cn.com.tordavia.whb.ui.ColumnMoreListActivity;
import cn.com.tordavia.whb.utils.ContentUtils;
import cn.com.tordavia.whb.utils.FlowUtil;

import com.quavanix.ebook.R;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

public class HomepageType1ViewBinder extends AbstractHomepageTypeViewBinder {

	/**
	 * Copy of enabled, set on each bind with a non-empty list. BannerViewHolder.onBind reads it,
	 * so all pages follow the latest bind.
	 */
	private boolean type;
	
	public HomepageType1ViewBinder(BaseActivity context,int position,boolean enabled) {
		super(context,position,enabled);
	}

	@Override
	protected void bindNews(View view, NewsEntity news) {
		// Runs before the empty-list check, so the key is built even for rows that show nothing.
		ContentUtils.createNewsKey(news);
		
		if (news.getList() == null || news.getList().isEmpty()) {
		} else {
			MZBannerView mzBannerView = (MZBannerView) view.findViewById(R.id.frag_adver);
		float heightP = UiUtils.getWindowWidth(context) / news.getScreenRatio();

		LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		
		// Banner height = window width / screenRatio, passed through DoubleUtils.round with 1,
		// cast to int, then reduced by 30 px. For example, 1080 / 2 = 540 gives 510 px. The width
		// is the full window width.
		vp.height = (int) DoubleUtils.round(heightP, 1)-30;
		vp.width = UiUtils.getWindowWidth(context);
		mzBannerView.setLayoutParams(vp);
		
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        TextView content = (TextView) view.findViewById(R.id.tv_content);
        View layout = view.findViewById(R.id.tv_layout);
        //语音
        ImageView Soundimg= (ImageView) view.findViewById(R.id.sound);
        title.setOnClickListener(this);

        // The title is tagged with its detail only for a one-item list; with more items the tag
        // keeps whatever an earlier bind set.
        if (news.getList().size() == 1) {	
        	title.setTag(news.getList().get(0));
        } 
        title.setText(news.getList().get(0).getTitle());
        NightModeUtils.setBgColor(context, layout);
	     NightModeUtils.setBgColor(context, view.findViewById(R.id.layout));
	
	     NightModeUtils.setSubTextColor(context, content);
	     NightModeUtils.setTextColor(context, title);
	     type=enabled;
	    String voiceurl= news.getList().get(0).getContentAudioPath();
	     // Requires the row view to carry an Integer under R.id.position, since the cast unboxes
	     // it to int and a missing tag fails there. The datalist tag is passed through unchanged.
	     initBannerView(mzBannerView, news.getList(),title,Soundimg,(Integer) view.getTag(R.id.position),view.getTag(R.id.datalist),voiceurl,news.getList().get(0).getContentId());
		}

	}

	/**
	 * Wires page clicks and page-change handling, installs the page holders and starts the banner.
	 * Here position is the row position taken from the view tag, while
	 * HomepageType1ViewBinder.this.position is the binder's own field.
	 */
	private void initBannerView(MZBannerView mMZBanner,final List<NewsDetailEntity> mBannerList,final TextView title,final ImageView Soundimg,final int position,final Object  datalist,final String voiceurl,final int contentid) {

        // 设置banner的点击事件
        mMZBanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View v, int index) {
                // index is the tapped page's index in mBannerList; a null entry makes the tap do
                // nothing.
                NewsDetailEntity entity = mBannerList.get(index);
                if (entity != null) {
                	// A non-empty liveStatus routes to the live player whatever the content view
                	// type is. An ended stream passes vodPath as url; any other status passes
                	// rtmpPath.
                	if(StringUtils.isNotEmpty(entity.getLiveStatus())){
                		Intent aliyunplay=new Intent(context, AliyunPlayActivity.class);
                		// Only "现场直播" sets rtmp to true; a null liveType gives false.
                		aliyunplay.putExtra("rtmp", ("现场直播".equals(entity.getLiveType()))?true:false);
                		aliyunplay.putExtra("title", entity.getTitle());
                		 if(entity.getLiveStatus().equals("已结束")){
                			 aliyunplay.putExtra("url", entity.getVodPath());
                		 }else{
                			 aliyunplay.putExtra("url", entity.getRtmpPath());
                			 
                		 }
                		
                		aliyunplay.putExtra("status", entity.getLiveStatus());
                		aliyunplay.putExtra("imgUrl", entity.getImageUrl());
                		aliyunplay.putExtra("shareUrl", entity.getShareUrl());
                		aliyunplay.putExtra("description", entity.getDigest());
                		aliyunplay.putExtra("contentId", entity.getContentId());
                		aliyunplay.putExtra("screenRatio", entity.getScreenRatio());
                		
                		context.startActivity(aliyunplay);
                	}else{
		                 // View type 16 opens the channel's list by id and name instead of the
		                 // content itself.
		                 if (entity.getContentViewType()==16) {
		                	 Intent intent = new Intent(context,ColumnMoreListActivity.class);
		     				intent.putExtra("channelId", entity.getChannelId());
		     				intent.putExtra("channelName", entity.getChannelName());
		     				context.startActivity(intent);
		     			}else{
		     			// Tags the tapped page with the row position and the full list before
		     			// delegating. The last argument is true only when the binder's own
		     			// position is above 0.
		     			v.setTag(R.id.position,position);
		 				v.setTag(R.id.datalist,mBannerList);
		   				ContentUtils.contentClick(context,v,  entity, HomepageType1ViewBinder.this.position>0);
		     			}
                	}
                	}
                
            }
        });

        // Clearing first keeps earlier binds of a recycled view from stacking up page listeners.
        mMZBanner.getViewPager().clearOnPageChangeListeners();
        mMZBanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

			@Override
			public void onPageSelected(final int position) {
				// Keeps the title in step with the selected page. The sound icon is hidden when
				// that page has no audio path. Otherwise it shows micing3 when FlowUtil reports
				// the content id as current, and soundclose if not.
				title.setText(mBannerList.get(position).getTitle());
				if(StringUtils.isEmpty(mBannerList.get(position).getContentAudioPath())){
					Soundimg.setVisibility(View.GONE);
				}else{
					if(FlowUtil.getInstance().currentItem(mBannerList.get(position).getContentId())){
						Soundimg.setImageResource(R.drawable.micing3);
					}else{
						Soundimg.setImageResource(R.drawable.soundclose);
					}
				}
				Soundimg.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
					}
				});
				
			}
        });
        // 显示指示器
        mMZBanner.setIndicatorVisible(true);

        // The creator gives each page a new BannerViewHolder.
        mMZBanner.setPages(mBannerList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });

        mMZBanner.start();
    }

	 /**
     * 定义viewholder
     */
    public class BannerViewHolder implements MZViewHolder<NewsDetailEntity> {
        /**
         * Views that createView caches for later onBind calls on the same holder.
         */
        private ImageView img;

        private TextView typeText;
        @Override
        public View createView(Context context) {
            // 返回界面布局,homepage_adv对应Banner页面ui
            View view = LayoutInflater.from(context).inflate(R.layout.homepage_adv, null);
            img = (ImageView) view.findViewById(R.id.img);
            typeText = (TextView) view.findViewById(R.id.tv_type);
            return view;
        }

        @Override
        public void onBind(Context context, int position, NewsDetailEntity data) {
            // 数据绑定
            ImageLoaderHelper.displayImage(img, data.getImageUrl());
            // The channel label shows only while the outer type flag is true. The flag is read at
            // each bind and is not stored per holder.
            if(!type){
            	typeText.setVisibility(View.GONE);
            }else{
            	typeText.setVisibility(View.VISIBLE);
            	typeText.setText(data.getChannelName());
            }
        }
    }
	@Override
	protected NewsEntity getNewsEntity(View view) {
		// Expects the tag to hold the NewsEntity itself.
		return (NewsEntity) view.getTag();
	}

}
