/*
 * Lays out a row of three image-and-title cells of equal width. The constructor computes that
 * width from the screen width and the type7 gap. bindNews renders detail items 0, 1 and 2 into the
 * left, center and right cells through renderNewsDetail. Positions past the end of the list get
 * the emptyNewsDetail sentinel, which blanks the cell, and a null or empty list hides the row.
 */
package cn.com.tordavia.whb.viewbinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.task.viewbinder.EntityViewBinder;
import cn.com.tordavia.android.utils.DoubleUtils;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.utils.ContentUtils;

import com.quavanix.ebook.R;

/**
 * 三张图1行标题
 * @ClassName HomepageType7ViewBinder
 */
public class HomepageType7ViewBinder extends AbstractHomepageTypeViewBinder implements View.OnClickListener {
	private int width;
	/**
	 * Compared by reference only; passing this instance makes renderNewsDetail draw a blank,
	 * unclickable cell.
	 */
	private NewsDetailEntity emptyNewsDetail = new NewsDetailEntity();

	public HomepageType7ViewBinder(BaseActivity context, int position, boolean enabled) {
		super(context, position, enabled);
		int padding = (int) (context.getResources().getDimension(R.dimen.type7_gap) + 0.5f);
		// Three cells share the width after three gaps. Example: a 1080 px window and a 12 px gap
		// give (1080 − 36) / 3 = 348.
		width = (UiUtils.getWindowWidth(context) - padding * 3) / 3;
	}

	private void renderNewsDetail(View loc, NewsDetailEntity entity, float screenRatio) {
		ImageView im = (ImageView) loc.findViewById(R.id.img);
		// Every cell uses the same entity screen ratio, so all three images get equal height;
		// width 348 with ratio 1.2 gives 290.
		float height = width / screenRatio;
		ViewGroup.LayoutParams lp = im.getLayoutParams();
		lp.width = width;
		lp.height = (int) DoubleUtils.round(height, 1);
		im.setLayoutParams(lp);
		TextView tv = (TextView) loc.findViewById(R.id.tv_title);
		NightModeUtils.setBgColor(context, tv);
		NightModeUtils.setTextColor(context, tv);

		// INVISIBLE keeps the blank cell's footprint so the three cells stay aligned, and clearing
		// the listener stops taps on it.
		if (entity == emptyNewsDetail) {
			im.setVisibility(View.INVISIBLE);
			tv.setText("");
			ContentUtils.newsType(loc, false, "");
			loc.setOnClickListener(null);
			loc.setClickable(false);
		} else {
			im.setVisibility(View.VISIBLE);
			ImageLoaderHelper.displayImage(im, entity.getImageUrl(), this);
			// The read-title colour is applied only for a positive position.
			if (position > 0) {
				TextView mTvTitle = (TextView) loc.findViewById(R.id.tv_title);
				ContentUtils.titleReadColor(mTvTitle, entity.getContentUrl());
			}
			tv.setText(entity.getTitle() + "");
			ContentUtils.newsType(loc, enabled,entity.getChannelName());

			EntityViewBinder.viewOnClickListener(loc, entity, this);
		}
	}

	@Override
	protected void bindNews(View view, NewsEntity entity) {
		// 新闻对象
		if (entity.getList() != null && !entity.getList().isEmpty()) {
			renderNewsDetail(view.findViewById(R.id.left), entity.getList().get(0), entity.getScreenRatio());
			View centerLoc = view.findViewById(R.id.center);
			// Trace for a list of two items: left gets item 0, center gets item 1, and the size
			// check at the right cell fails, so it gets the sentinel.
			if (entity.getList().size() > 1) {
				renderNewsDetail(centerLoc, entity.getList().get(1), entity.getScreenRatio());
			} else {
				renderNewsDetail(centerLoc, emptyNewsDetail, entity.getScreenRatio());
			}
			View rightLoc = view.findViewById(R.id.right);
			if (entity.getList().size() > 2) {
				renderNewsDetail(rightLoc, entity.getList().get(2), entity.getScreenRatio());
			} else {
				renderNewsDetail(rightLoc, emptyNewsDetail, entity.getScreenRatio());
			}
			view.setVisibility(View.VISIBLE);
		} else {
			view.setVisibility(View.GONE);
		}

	}

	@Override
	protected NewsEntity getNewsEntity(View view) {
		// Returns the view's tag cast to NewsEntity.
		return (NewsEntity) view.getTag();
	}
}
