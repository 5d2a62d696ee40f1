/*
 * Binds a one-image row whose first detail item supplies the image, title, digest, channel and
 * time, plus an optional author line, author card and audio icon. The entity's type decides which
 * of the channel label, author name and author card are visible, after all three are reset to a
 * default. The audio icon appears only when the item has an audio path, and its image follows
 * whether FlowUtil reports that item as current. The info layout takes the row view's list and
 * position tags and the entity's click handler. The author card opens AuthoDetailActivity with the
 * item's author data.
 */
package cn.com.tordavia.whb.viewbinder;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.viewbinder.EntityViewBinder;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.ui.AuthoDetailActivity;
import cn.com.tordavia.whb.utils.ContentUtils;
import cn.com.tordavia.whb.utils.FlowUtil;
import cn.com.tordavia.whb.utils.TimeHelper;

import com.quavanix.ebook.R;

import java.util.Date;
import java.util.List;

/**
 * 左文字 右图片
 * @ClassName HomepageType5ViewBinder
 * @Description 存在音频的一幅图片文字类型
 */
public class HomepageType5ViewBinder extends AbstractHomepageTypeViewBinder implements View.OnClickListener {

	public HomepageType5ViewBinder(BaseActivity context, int position, boolean enabled) {
		super(context, position, enabled);
	}

	@Override
	protected void bindNews(final View view, final NewsEntity entity) {
		ImageView im = (ImageView) view.findViewById(R.id.img);
		TextView mTvTitle = (TextView) view.findViewById(R.id.tv_title);//题目
		TextView m2TvTitle = (TextView) view.findViewById(R.id.tv_content);//内容
		TextView mTvTime = (TextView) view.findViewById(R.id.tv_time);//时间
		TextView mTvType = (TextView) view.findViewById(R.id.tv_type);//频道类型
		TextView mTvTypeNew = (TextView) view.findViewById(R.id.tv_type_new);//频道类型 作者名字
		final TextView authoname = (TextView) view.findViewById(R.id.authoname);
		final ImageView authoimg = (ImageView) view.findViewById(R.id.authoimg);
		ImageView sound=(ImageView)view.findViewById(R.id.sound);
		TextView authodescrib=(TextView) view.findViewById(R.id.authodescrib);
		final View authorrl=view.findViewById(R.id.authorrl);


		// The int division happens before widening, so a 1080 px window gives a 360 px image
		// width.
		float width = UiUtils.getWindowWidth(context) / 3;// 屏幕宽的三分之一
		float height = width / entity.getScreenRatio();
		ViewGroup.LayoutParams lp = im.getLayoutParams();
		lp.width = (int) width;
		lp.height = (int) height;
		im.setLayoutParams(lp);

		List<NewsDetailEntity> list = entity.getList();
		if (list != null && !list.isEmpty()) {
			ImageLoaderHelper.displayImage(im, list.get(0).getImageUrl(), this);
			// Runs with the first item's digest before the title text is set on mTvTitle below.
			ContentUtils.createDigestFromLineCount(mTvTitle,m2TvTitle,entity.getList().get(0).getDigest());
			mTvTitle.setText(list.get(0).getTitle() + "");//题目
			mTvType.setText( list.get(0).getChannelName());
			mTvTime.setText(list.get(0).getPublishTimeDescp() + "");
			// 作者信息头像 头条
			int type=entity.getType();
			// Visibility is first reset to the default state, then changed for type 1, 2 or 3.
			mTvType.setVisibility(View.VISIBLE);
			mTvTypeNew.setVisibility(View.GONE);
			authorrl.setVisibility(View.GONE);
			// Type 1 swaps the channel label for the author name. Type 2 hides the label and shows
			// the author card with name, a fixed greeting and avatar. Type 3 only hides the label.
			// Any other type keeps the default.
			if(type==1){
				mTvType.setVisibility(View.GONE);
				mTvTypeNew.setVisibility(View.VISIBLE);
				mTvTypeNew.setText(list.get(0).getAuthor());
			} else if(type==2){
				mTvType.setVisibility(View.GONE);
				authorrl.setVisibility(View.VISIBLE);
				authoname.setText(list.get(0).getAuthor());
				authodescrib.setText("这里是"+list.get(0).getAuthor()+"的官方账号，欢迎关注！");
				ImageLoaderHelper.displayImage(authoimg, list.get(0).getHeadImg(), this);
			} else if(type==3){
				mTvType.setVisibility(View.GONE);
			}
			// 字体颜色随主题
			NightModeUtils.setTextColor(context, mTvTitle);
			NightModeUtils.setSubTextColor(context, m2TvTitle);
			NightModeUtils.setSubTextColor(context, mTvTime);

			// An empty audio path hides the icon. Otherwise the icon shows micing3 when FlowUtil's
			// currentItem matches this contentId, and soundclose when it does not.
			if(StringUtils.isEmpty(entity.getList().get(0).getContentAudioPath())){
				//没有声音
				sound.setVisibility(View.GONE);
			}else {
				sound.setVisibility(View.VISIBLE);
				//根据当前播放进度设置音频按钮
				if(FlowUtil.getInstance().currentItem(list.get(0).getContentId())){
					sound.setImageResource(R.drawable.micing3);
				}else{
					sound.setImageResource(R.drawable.soundclose);
				}
				//播放按钮
				view.findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
			}
		}

		View infoLayout = view.findViewById(R.id.info_layout);
		// 背景
		NightModeUtils.setBgColor(context, infoLayout);
		NightModeUtils.setBgColor(context,view.findViewById(R.id.layout));
		Log.i("iii", "HomepageType5ViewBinder 一张图片文字居右"+mTvTime.getText()+"|"+mTvTitle.getText());

		// Copies the list and position tags before the click handler is attached, so the info
		// layout carries the same tags as the row view.
		infoLayout.setTag(R.id.datalist, view.getTag(R.id.datalist));
		infoLayout.setTag(R.id.position, view.getTag(R.id.position));
		EntityViewBinder.viewOnClickListener(infoLayout, entity, this);

		// Everything below reads the first detail item, so a null or empty list ends binding here,
		// and the author card then gets no new listener.
		if(entity.getList()==null || entity.getList().isEmpty())return;

		// Author and avatar come from this captured item. The attention flag, share URL and origin
		// id are read again from entity.getList().get(0) when the card is tapped.
		final NewsDetailEntity newsDetailEntity= entity.getList().get(0);
		//作者名称点击
		authorrl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, AuthoDetailActivity.class);
				intent.putExtra("isattention", entity.getList().get(0).getIsAttention());  //是否关注标记
				intent.putExtra("originshareurl", entity.getList().get(0).getOriginShareUrl());  //分享文章
				intent.putExtra("originId", entity.getList().get(0).getOriginId());
				// The current channel id is taken from the app config at tap time, not at bind
				// time.
				intent.putExtra("channelId", AppContext.getInstance().getConfig().getWhbChannel().getId());//当前频道ID
				intent.putExtra("author", newsDetailEntity.getAuthor());
				intent.putExtra("avatar", newsDetailEntity.getHeadImg());
				context.startActivity(intent);
			}
		});

	}

	/**
	 * Writes a relative time into mTvTime from the gap between today and the parsed date, and
	 * writes nothing if either is null. Example: a 90-minute gap is 5,400,000 ms, which is under
	 * one day, so it shows 5400000/60/60/1000 = 1 → "1小时前". A gap under 60,000 ms, including a
	 * negative one, shows "刚刚". A gap of a day or more shows the date string as given.
	 */
	public void twoDateDistance(String date, Date today,TextView mTvTime) {
		if(date != null && today != null) {
			long distanceS = today.getTime() - TimeHelper.getTimeStamp(date);// 获得两个时间的毫秒时间差异
			if (distanceS < 60*1000L) {
				mTvTime.setText("刚刚");
			} else if (distanceS < 60*60*1000L) {
				mTvTime.setText (distanceS/1000/60 + "分钟前");
			} else if (distanceS < 24*60*60*1000L) {
				mTvTime.setText(distanceS/60/60/1000 + "小时前");
			} else {
				mTvTime.setText(date);
			}
		}
	}

	@Override
	protected NewsEntity getNewsEntity(View view) {
		// Returns the view's tag cast to NewsEntity.
		return (NewsEntity) view.getTag();
	}
}
