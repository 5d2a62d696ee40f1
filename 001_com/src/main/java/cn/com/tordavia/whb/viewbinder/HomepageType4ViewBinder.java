/*
 * Binds a one-item row with text beside an image. The image is sized to a third of the screen
 * width and scaled by the entity's screen ratio. Only the first detail item supplies the image,
 * title and publish time. The click handler on the info layout is registered with the whole
 * NewsEntity.
 */
package cn.com.tordavia.whb.viewbinder;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.viewbinder.EntityViewBinder;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.utils.ContentUtils;

import com.quavanix.ebook.R;

import java.util.List;

/**
 * 左文字 右图片
 * @ClassName HomepageType4ViewBinder
 */
public class HomepageType4ViewBinder extends AbstractHomepageTypeViewBinder implements View.OnClickListener {

	public HomepageType4ViewBinder(BaseActivity context, int position, boolean enabled) {
		super(context, position, enabled);
	}

	@Override
	protected void bindNews(View view, NewsEntity entity) {
		ImageView im = (ImageView) view.findViewById(R.id.img);
		TextView mTvTitle = (TextView) view.findViewById(R.id.tv_title);
		TextView mTvTime = (TextView) view.findViewById(R.id.tv_time);

		// The int division happens before widening to float, so a 1080 px window gives 360 and a
		// 1000 px window gives 333.
		float width = UiUtils.getWindowWidth(context) / 3;// 屏幕宽的三分之一
		float height = width / entity.getScreenRatio();
		ViewGroup.LayoutParams lp = im.getLayoutParams();
		lp.width = (int) width;
		lp.height = (int) height;
		im.setLayoutParams(lp);

		List<NewsDetailEntity> list = entity.getList();
		// With a null or empty list, the image and both texts are left untouched, yet the image
		// size, background and click handler below are still set.
		if (list != null && !list.isEmpty()) {
			ImageLoaderHelper.displayImage(im, list.get(0).getImageUrl(), this);
			mTvTitle.setText(list.get(0).getTitle() + "");
			mTvTime.setText(list.get(0).getPublishTimeDescp() + "");
			// 字体颜色随主题
			NightModeUtils.setTextColor(context, mTvTitle);
			NightModeUtils.setSubTextColor(context, mTvTime);
			if (position > 0) {
				// The read colour is applied only for a positive position, and it is keyed on the
				// item's content URL.
				ContentUtils.titleReadColor(mTvTitle, list.get(0).getContentUrl());
			}
		}

		Log.i("iii", "HomepageType4ViewBinder"+mTvTime.getText()+"|"+mTvTitle.getText());

		View infoLayout = view.findViewById(R.id.info_layout);
		// 背景
		NightModeUtils.setBgColor(context, infoLayout);
		EntityViewBinder.viewOnClickListener(infoLayout, entity, this);
	}

	@Override
	protected NewsEntity getNewsEntity(View view) {
		// Returns the view's tag cast to NewsEntity.
		return (NewsEntity) view.getTag();
	}
}
