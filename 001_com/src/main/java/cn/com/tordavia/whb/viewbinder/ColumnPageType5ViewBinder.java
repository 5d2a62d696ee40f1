/*
 * Binds a column as an image card with the channel name, laid out like the type 4 card but with a
 * plain ImageView. The width is the window width minus 40 pixels, and the height divides that by
 * the first row's screen ratio, falling back to 1.75. Tapping opens ColumnMultipageActivity.
 * Besides the channel id, name and share URL, it forwards the column's baoming and zhanshi flags.
 */
package cn.com.tordavia.whb.viewbinder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.NightModeUtils;
import cn.com.tordavia.whb.entity.ColumnEntity;
import cn.com.tordavia.whb.ui.ColumnMultipageActivity;
import cn.com.tordavia.whb.widget.NoDoubleClickUtil;

import com.quavanix.ebook.R;

public class ColumnPageType5ViewBinder extends AbstractColumnPageTypeViewBinder {

    public ColumnPageType5ViewBinder(BaseActivity context, int position,
        boolean enabled) {
        super(context, position, enabled);
    }

    @Override
    protected void bindView(View view, WrapDataEntity<ColumnEntity> entity) {
        ColumnEntity column = entity.getData();

        ImageView img = (ImageView) view.findViewById(R.id.img);
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        if (column != null) {
            String title = column.getChannelName();
            String img_url = column.getImgUrl();
            if (title != null)
                titleView.setText(title);
            // A null or empty image URL skips the load, so the image view keeps whatever it showed
            // before.
            if (img_url != null && img_url.equals("") == false) {
                ImageLoaderHelper.displayImage(img, img_url, this);
            }
        }
        NightModeUtils.setBgColor(context, view.findViewById(R.id.layout));
        NightModeUtils.setSubTextColor(context,titleView);
        float width = UiUtils.getWindowWidth(context) - 40;
        float height;
        // A null column, null rows or an empty row list falls back to 1.75.
        if (column != null && column.getRows() != null && !column.getRows().isEmpty()) {
            // Example: a 720 pixel window gives width 680. Ratio 1.7 gives height 400, and the
            // 1.75 fallback gives 388.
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
        // Quick repeat taps are dropped, so only one activity starts. The tag read below is the
        // ColumnEntity that viewOnClickListener attached to the image in bindView.
        if (!NoDoubleClickUtil.isDoubleClick()){
            Intent intent = new Intent(context, ColumnMultipageActivity.class);
            ColumnEntity column = (ColumnEntity) v.getTag();
            intent.putExtra("channelId", column.getChannelId());
            intent.putExtra("channelName", column.getChannelName());
            intent.putExtra("baoming", column.isBaoming());
            intent.putExtra("zhanshi",column.isZhanshi());
            intent.putExtra("shareUrl", column.getShareUrl());
            context.startActivity(intent);
        }
    }

}
