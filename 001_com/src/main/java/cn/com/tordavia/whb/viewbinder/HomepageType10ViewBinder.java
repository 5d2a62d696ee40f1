/*
 * Binds a homepage item that shows a single activity entry: the first detail's image and title,
 * with colors set by that detail's activity state and night-mode backgrounds on the info, shadow
 * and outer layouts. A missing or empty list hides the whole row. The info layout's height comes
 * from the window width and the news screen ratio, and that layout gets the shared click listener.
 * The news is read back from the view's tag as a plain NewsEntity.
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

import com.quavanix.ebook.R;

public class HomepageType10ViewBinder extends AbstractHomepageTypeViewBinder {

	public HomepageType10ViewBinder(BaseActivity context,int position,boolean enabled) {
		super(context,position,enabled);
	}

	@Override
	protected void bindNews(View view, NewsEntity news) {
		View layout = view.findViewById(R.id.info_layout);
		ImageView img = (ImageView) view.findViewById(R.id.img);
		ImageView img2 = (ImageView) view.findViewById(R.id.img2);
		TextView title = (TextView) view.findViewById(R.id.tv_title);
		TextView wycj = (TextView) view.findViewById(R.id.tv_wycj);

        View activityShopState = view.findViewById(R.id.state_layout);
        TextView state = (TextView) activityShopState.findViewById(R.id.tv_state);
        
        NightModeUtils.setBgColor(context, layout);
        
        NightModeUtils.setBgColor(context, view.findViewById(R.id.shadow_layout));
        NightModeUtils.setBgColor(context, view.findViewById(R.id.layout));
        
        // A null or empty list hides the row with GONE, but the height and click setup below still
        // run.
        if (news.getList() == null || news.getList().isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
        	
        	view.setVisibility(View.VISIBLE);
        	// Only the first detail is shown; any further entries are ignored.
        	NewsDetailEntity detail = news.getList().get(0);
            ImageLoaderHelper.displayImage(img, detail.getImageUrl(),this);
            title.setText(detail.getTitle());

            // States 1 (not started) and 2 (in progress) use a red badge, blue title and button
            // text, and border1. State 3 (ended) uses a gray badge, gray text and border2. Any
            // other value leaves a recycled view's previous colors in place. The badge container
            // ends up GONE in every branch.
            if (detail.getActivityState() != null) {
                    if (detail.getActivityState() == 1) {
                        state.setText("未开始");
                        state.setBackgroundColor(context.getResources().getColor(R.color.wh_red));
                        title.setTextColor(context.getResources().getColor(R.color.blue));
                        wycj.setTextColor(context.getResources().getColor(R.color.blue));
                        wycj.setBackground(context.getResources().getDrawable(R.drawable.huodong_border1));
                    } else if (detail.getActivityState() == 2) {
                        state.setText("进行中");
                        state.setBackgroundColor(context.getResources().getColor(R.color.wh_red));
                        title.setTextColor(context.getResources().getColor(R.color.blue));
                        wycj.setTextColor(context.getResources().getColor(R.color.blue));
                        wycj.setBackground(context.getResources().getDrawable(R.drawable.huodong_border1));
                    } else if (detail.getActivityState() == 3) {
                        state.setText("已结束");
                        state.setBackgroundColor(context.getResources().getColor(R.color.hd_gray));
                        title.setTextColor(context.getResources().getColor(R.color.hd_text_gray));
                        wycj.setTextColor(context.getResources().getColor(R.color.hd_text_gray));
                        wycj.setBackground(context.getResources().getDrawable(R.drawable.huodong_border2));

                    }
                    activityShopState.setVisibility(View.GONE);
                } else {
                    activityShopState.setVisibility(View.GONE);
                }
        }

        // Height = (window width − 3 × interval_small) / screenRatio. For example, a 1080 px
        // width, a 10 px interval and ratio 2 give (1080 − 30) / 2 = 525 px. The numerator is a
        // float, so a ratio of 0 gives infinity, which the int cast turns into Integer.MAX_VALUE.
        float heightP = (UiUtils.getWindowWidth(context) - context.getResources()
                .getDimension(R.dimen.interval_small) * 3) / news.getScreenRatio();

        ViewGroup.LayoutParams ip1 = layout.getLayoutParams();
        ip1.height = (int) heightP;
        layout.setLayoutParams(ip1);

	    // The click target is the info layout, not the whole row view.
	    EntityViewBinder.viewOnClickListener(layout, news, this);
	}

	
	@Override
	protected NewsEntity getNewsEntity(View view) {
		// Expects the row's tag to hold the NewsEntity itself, not a WrapDataEntity wrapper.
		return (NewsEntity) view.getTag();
	}

}
