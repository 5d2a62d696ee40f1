/*
 * Lays out a two-cell row where each cell shows an image, a title and the item's digest as a
 * subtitle. The constructor computes one shared cell width from the screen width and the type6
 * gap. bindNews feeds the first and second detail items to renderNewsDetail for the left and right
 * cells, and uses the emptyNewsDetail sentinel when only one item exists. When there are no items,
 * the whole row is hidden.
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
 * 两张图，标题和副标题
 * @ClassName HomepageType6ViewBinder
 */
public class HomepageType6ViewBinder extends AbstractHomepageTypeViewBinder implements View.OnClickListener {
	private int width;
	/**
	 * Only ever compared by identity, to detect a cell with no item; each binder owns its own
	 * instance.
	 */
	private NewsDetailEntity emptyNewsDetail = new NewsDetailEntity();

	public HomepageType6ViewBinder(BaseActivity context, int position, boolean enabled) {
		super(context, position, enabled);
		int padding = (int) (context.getResources().getDimension(R.dimen.type6_gap) + 0.5f);
		// Example: a 720 px window and a 10.2 px gap give padding (int)10.7 = 10 and width (720 −
		// 30) / 2 = 345.
		width = (UiUtils.getWindowWidth(context) - padding * 3) / 2;
	}

	private void renderNewsDetail(View loc, NewsDetailEntity entity, float screenRatio) {
		ImageView im = (ImageView) loc.findViewById(R.id.img);
		float height = width / screenRatio;
		ViewGroup.LayoutParams lp = im.getLayoutParams();
		lp.width = width;
		// Height is width / screenRatio, passed through DoubleUtils.round and truncated to int;
		// width 345 with ratio 1.15 gives 300.
		lp.height = (int) DoubleUtils.round(height, 1);
		im.setLayoutParams(lp);
		TextView tv = (TextView) loc.findViewById(R.id.tv_title);
		TextView subTv = (TextView) loc.findViewById(R.id.tv_subtitle);
		// Night-mode colours are set on both text views before the empty check, so blank cells get
		// the theme too.
		NightModeUtils.setBgColor(context, tv);
		NightModeUtils.setTextColor(context, tv);
		NightModeUtils.setBgColor(context, subTv);
		NightModeUtils.setSubTextColor(context, subTv);

		// A blank cell keeps its image space but hides the image, empties the title, passes false
		// and "" to newsType and drops its click listener.
		if (entity == emptyNewsDetail) {
			im.setVisibility(View.INVISIBLE);
			tv.setText("");
			ContentUtils.newsType(loc,false,"");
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
			subTv.setText(entity.getDigest());
			tv.setText(entity.getTitle() + "");
			ContentUtils.newsType(loc,enabled,entity.getChannelName());
			EntityViewBinder.viewOnClickListener(loc, entity, this);
		}
	}

	@Override
	protected void bindNews(View view, NewsEntity entity) {
		// 新闻对象
		if (entity.getList() != null && !entity.getList().isEmpty()) {
			renderNewsDetail(view.findViewById(R.id.left), entity.getList().get(0), entity.getScreenRatio());
			View rightLoc = view.findViewById(R.id.right);
			// With exactly one item, the right cell is rendered from the sentinel and so appears
			// blank.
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
		// Returns the view's tag cast to NewsEntity.
		return (NewsEntity) view.getTag();
	}

}
