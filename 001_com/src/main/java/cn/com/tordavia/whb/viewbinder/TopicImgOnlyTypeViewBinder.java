/*
 * Binds a row that shows only an image, taken from the first list item. Its height comes from the
 * topic's image-ratio string. Any exception while reading or parsing that ratio is swallowed, and
 * the image keeps its layout height. getNewsEntity reads the NewsEntity straight from the view
 * tag, with no wrapper.
 */
package cn.com.tordavia.whb.viewbinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.utils.UiUtils;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;

import com.quavanix.ebook.R;

/**
 * 显示单独的图片
 */
public class TopicImgOnlyTypeViewBinder extends AbstractHomepageTypeViewBinder implements View.OnClickListener {

    public TopicImgOnlyTypeViewBinder(BaseActivity context, int index, boolean isChannel) {
        super(context, index, isChannel);
    }

    private int width;
    private NewsDetailEntity emptyNewsDetail = new NewsDetailEntity();

    @Override
    protected void bindNews(View v, NewsEntity entity) {
        // The list must hold an item; this read sits outside the try block.
        String imgUrl = entity.getList().get(0).getImageUrl();
        ImageView img = (ImageView) v.findViewById(R.id.img);
        try {
            String imageSourceRatio = entity.getList().get(0).getTopic().getImageRatio();
            float ratio = Float.parseFloat(imageSourceRatio);
            float width = UiUtils.getWindowWidth(context);
            // A ratio of 2 on a 1080 px window gives 540 px; only the height is changed, and the
            // width stays as laid out.
            float height = width / ratio;
            ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
            layoutParams.height = (int) (height);
            img.setLayoutParams(layoutParams);
        } catch (Exception e) {
        }

        // Loading runs whether or not the sizing step succeeded.
        ImageLoaderHelper.displayImage(img, imgUrl, this);
    }

    @Override
    protected NewsEntity getNewsEntity(View view) {
        return (NewsEntity) view.getTag();
    }

}
