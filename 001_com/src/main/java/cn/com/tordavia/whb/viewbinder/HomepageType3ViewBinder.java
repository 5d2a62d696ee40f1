/*
 * Lays out a homepage row with two image-and-title cells side by side. The constructor fixes one
 * cell width from the screen width and the type3 gap. bindNews then passes the first and second
 * detail items of the NewsEntity to renderNewsDetail for the left and right cells, and each image
 * is sized from that width and the entity's screen ratio. A row with a single item gets its right
 * cell blanked through the emptyNewsDetail sentinel, and a row with no items is hidden.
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
import cn.com.tordavia.android.utils.DoubleUtils;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.utils.ContentUtils;

import com.quavanix.ebook.R;

/**
 * 两张图
 * @ClassName HomepageType3ViewBinder
 */
public class HomepageType3ViewBinder extends AbstractHomepageTypeViewBinder {

	private int width;
	/**
	 * Sentinel that renderNewsDetail compares by reference and that never holds data; it marks a
	 * cell with no item to show.
	 */
	private NewsDetailEntity emptyNewsDetail = new NewsDetailEntity();

	public HomepageType3ViewBinder(BaseActivity context, int position, boolean enabled) {
		super(context, position, enabled);
		int padding = (int) (context.getResources().getDimension(R.dimen.type3_gap) + 0.5f);
		// Two cells share the width left after three gaps. Example: a 1080 px window and a 16.4 px
		// gap give padding (int)16.9 = 16 and width (1080 − 48) / 2 = 516.
		width = (UiUtils.getWindowWidth(context) - padding * 3) / 2;
	}

	private void renderNewsDetail(View loc, NewsDetailEntity entity, float screenRatio) {
		ImageView im = (ImageView) loc.findViewById(R.id.img);
		// Height keeps the entity's screen ratio, so width 516 with ratio 1.5 gives a 344 px
		// image.
		float height = width / screenRatio;
		ViewGroup.LayoutParams lp = im.getLayoutParams();
		lp.width = width;
		lp.height = (int) DoubleUtils.round(height, 1);
		im.setLayoutParams(lp);
		TextView tv = (TextView) loc.findViewById(R.id.tv_title);
		NightModeUtils.setBgColor(context, tv);
		NightModeUtils.setTextColor(context, tv);
		NightModeUtils.setBgColor(context, loc.findViewById(R.id.layout));
		if (entity == emptyNewsDetail) {
			// INVISIBLE keeps the image's space, so a blank cell stays as tall as its filled
			// neighbour, and removing the listener makes it inert.
			im.setVisibility(View.INVISIBLE);
			tv.setText("");
			ContentUtils.newsType(loc, false, "");
			loc.setOnClickListener(null);
			loc.setClickable(false);
		} else {
			im.setVisibility(View.VISIBLE);
			ImageLoaderHelper.displayImage(im, entity.getImageUrl(), this);
			// The read-title colour is applied only when position is greater than zero.
			if (position > 0) {
				TextView mTvTitle = (TextView) loc.findViewById(R.id.tv_title);
				ContentUtils.titleReadColor(mTvTitle, entity.getContentUrl());
			}
			tv.setText(entity.getTitle() + "");
			ContentUtils.newsType(loc, enabled, entity.getChannelName());
			EntityViewBinder.viewOnClickListener(loc, entity, this);
		}
		Log.i("iii", "HomepageType3ViewBinder"+tv.getText());
	}

	@Override
	protected void bindNews(View view, NewsEntity entity) {
		// 新闻对象
		if (entity.getList() != null && !entity.getList().isEmpty()) {
			renderNewsDetail(view.findViewById(R.id.left), entity.getList().get(0), entity.getScreenRatio());
			View rightLoc = view.findViewById(R.id.right);
			if (entity.getList().size() > 1) {
				renderNewsDetail(rightLoc, entity.getList().get(1), entity.getScreenRatio());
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
		// Returns the NewsEntity stored as the view's tag; the cast throws ClassCastException if
		// the tag holds another type.
		return (NewsEntity) view.getTag();
	}

}
