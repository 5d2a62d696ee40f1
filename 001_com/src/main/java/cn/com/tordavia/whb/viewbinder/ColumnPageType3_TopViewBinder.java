/*
 * Binds the top card of a type 3 column. It shows a full-width image sized from the first row's
 * screen ratio, loads the column image, and shows the title of the first row's first detail.
 * Tapping the info area opens ContentActivity with that same detail's content id and URL. The
 * binder is also the image-loading listener, so every completed load passes through GifHelper.
 */
package cn.com.tordavia.whb.viewbinder;

import android.content.Intent;
import android.util.Log;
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
import cn.com.tordavia.whb.ui.ContentActivity;

import com.quavanix.ebook.R;

public class ColumnPageType3_TopViewBinder extends AbstractColumnPageTypeViewBinder {

    public ColumnPageType3_TopViewBinder(BaseActivity context, int position, boolean enabled) {
        super(context, position, enabled);
    }

    @Override
    protected void bindView(View view,
                            final WrapDataEntity<ColumnEntity> entity) {
        ImageView img = (ImageView) view.findViewById(R.id.img);
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        TextView source = (TextView) view.findViewById(R.id.tv_content);
        Log.i("mss","..........");
        // Height is width times the ratio, so the ratio here is height over width: a 1080 pixel
        // window with ratio 0.5 gives a 540 pixel image. The column and its first row must exist,
        // because the ratio is read before any check.
        float width = UiUtils.getWindowWidth(context);
        float height = width * entity.getData().getRows().get(0).getScreenRatio();
        ViewGroup.LayoutParams params = img.getLayoutParams();
        params.width = (int) width;
        params.height = (int) height;
        img.setLayoutParams(params);
        ColumnEntity column = entity.getData();
        if (column != null) {
            ImageLoaderHelper.displayImage(img, column.getImgUrl(), this);
            titleView.setText(column.getRows().get(0).getList().get(0).getTitle() + "");
            NightModeUtils.setTextColor(context, titleView);

        }

        View tempView = view.findViewById(R.id.info_layout);
        NightModeUtils.setBgColor(context, tempView);
        viewOnClickListener(tempView, entity, this);
        // setOnClickListener keeps a single listener, so the anonymous one below is the one that
        // runs on a tap.
        tempView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ContentActivity.class);
                // Reads the entity captured at bind time, so the id and URL match the row as it
                // was bound. The first row and its first detail must be present.
                intent.putExtra("id", entity.getData().getRows().get(0).getList().get(0).getContentId());
                intent.putExtra("contentUrl",entity.getData().getRows().get(0).getList().get(0).getContentUrl());
                context.startActivity(intent);

            }
        });
    }
}
