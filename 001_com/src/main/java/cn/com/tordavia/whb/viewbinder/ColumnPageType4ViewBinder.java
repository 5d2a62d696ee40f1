/*
 * Binds a column as a rounded image card with the channel name. The image is sized to the window
 * width minus 40 pixels, with its height taken from the first row's screen ratio. Tapping the
 * image opens ColumnMoreListActivity with the channel id, name and share URL; NoDoubleClickUtil
 * drops quick repeat taps.
 */
package cn.com.tordavia.whb.viewbinder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.android.widget.RoundRectImageView;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.ColumnEntity;
import cn.com.tordavia.whb.ui.ColumnMoreListActivity;
import cn.com.tordavia.whb.widget.NoDoubleClickUtil;

import com.quavanix.ebook.R;

public class ColumnPageType4ViewBinder extends AbstractColumnPageTypeViewBinder {

    public ColumnPageType4ViewBinder(BaseActivity context, int position, boolean enabled) {
        super(context, position, enabled);
    }

    @Override
    protected void bindView(View view,
                            WrapDataEntity<ColumnEntity> entity) {
        ColumnEntity column = entity.getData();

        RoundRectImageView img = (RoundRectImageView) view.findViewById(R.id.img);
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        if (column != null) {
            String title = column.getChannelName();
            String imgUrl = column.getImgUrl();
            // A null name or image URL leaves that view as it was, so a reused row can keep the
            // previous column's title or image.
            if (title != null)
                titleView.setText(title);
            if (imgUrl != null && !imgUrl.equals("")) {
                ImageLoaderHelper.displayImage(img, imgUrl, this);
            }
        }
        NightModeUtils.setBgColor(context, view.findViewById(R.id.layout));
        NightModeUtils.setSubTextColor(context,titleView);
        // The ratio here is width over height, the reverse of the type 3 top card. A 1080 pixel
        // window gives width 1040; with ratio 2 the height is 520, and the 1.75 fallback gives
        // 594.
        float width = UiUtils.getWindowWidth(context) - 40;
        float height;
        // A null column or an empty row list falls back to the default ratio.
        if (column != null && column.getRows() != null && !column.getRows().isEmpty()) {
            height = width / column.getRows().get(0).getScreenRatio();
        } else{
            height = (float) (width / 1.75);
        }
        ViewGroup.LayoutParams param = img.getLayoutParams();
        param.height = (int) height;
        param.width = (int) width;
        img.setLayoutParams(param);
        viewOnClickListener(img, column, this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Any click on a view wired to this binder navigates, since there is no id check. The tag
        // must be the ColumnEntity attached to the image in bindView.
        if (!NoDoubleClickUtil.isDoubleClick()){
            Intent intent = new Intent(context, ColumnMoreListActivity.class);
            ColumnEntity column = (ColumnEntity) v.getTag();
            intent.putExtra("channelId", column.getChannelId());
            intent.putExtra("channelName", column.getChannelName());
            intent.putExtra("shareUrl", column.getShareUrl());
            context.startActivity(intent);
        }
    }
}
