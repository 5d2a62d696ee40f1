/*
 * Binds a row with one image plus the first detail item's title and digest. The image width is the
 * screen width divided by 2.5, and the height follows the entity's screen ratio. The info layout
 * and the divider views get night-mode colours whether or not there is data. The click handler is
 * registered with the first detail item rather than with the NewsEntity.
 */
package cn.com.tordavia.whb.viewbinder;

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
 * 一张图，标题和摘要
 * @ClassName HomepageType8ViewBinder
 */
public class HomepageType8ViewBinder extends AbstractHomepageTypeViewBinder implements View.OnClickListener {

	public HomepageType8ViewBinder(BaseActivity context, int position, boolean enabled) {
		super(context, position, enabled);
	}

	@Override
	protected void bindNews(View view, NewsEntity entity) {
		ImageView im = (ImageView) view.findViewById(R.id.img);
		TextView mTvTitle = (TextView) view.findViewById(R.id.tv_title);
		TextView mDigetext = (TextView) view.findViewById(R.id.tv_content);

		// Float division keeps the fraction: a 1080 px window gives 432, and with ratio 1.6 the
		// height is 270.
		float width = UiUtils.getWindowWidth(context) / 2.5f;
		float height = width / entity.getScreenRatio();
		ViewGroup.LayoutParams lp = im.getLayoutParams();
		lp.width = (int) width;
		lp.height = (int) height;
		im.setLayoutParams(lp);

		View infoLayout = view.findViewById(R.id.info_layout);
		// 背景
		NightModeUtils.setBgColor(context, infoLayout);
		//线
		NightModeUtils.setBgColor(context, view.findViewById(R.id.line));
		NightModeUtils.setBgColor(context, view.findViewById(R.id.line2));
		// line_up and line_down are coloured with setBgTextColor, while line and line2 use
		// setBgColor.
		NightModeUtils.setBgTextColor(context, view.findViewById(R.id.line_up));
		NightModeUtils.setBgTextColor(context, view.findViewById(R.id.line_down));

		List<NewsDetailEntity> list = entity.getList();
		if (list != null && !list.isEmpty()) {
			ImageLoaderHelper.displayImage(im, list.get(0).getImageUrl(), this);
			mTvTitle.setText(list.get(0).getTitle());
			mDigetext.setText(list.get(0).getDigest());
			NightModeUtils.setSubTextColor(context, mDigetext);
			// For a positive position, the read colour is applied to the digest and keyed on the
			// item's content URL.
			if (position > 0) {
				ContentUtils.contentReadColor(mDigetext, list.get(0).getContentUrl());
			}

		}
		if (list != null && !list.isEmpty()) {
			// The handler gets the first NewsDetailEntity, and with a null or empty list no
			// handler is registered at all.
			EntityViewBinder.viewOnClickListener(infoLayout, list.get(0), this);
		}

	}

	@Override
	protected NewsEntity getNewsEntity(View view) {
		// Returns the view's tag cast to NewsEntity.
		return (NewsEntity) view.getTag();
	}
}
