/*
 * Binds the header of a topic page: a description line and a top image sized from a ratio string.
 * All three header values are fixed when the binder is constructed, not taken from the bound
 * ColumnEntity. Click handling is passed up to the parent column binder.
 */
package cn.com.tordavia.whb.viewbinder;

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

import com.quavanix.ebook.R;

public class MyTopicPageTypeViewBinder extends AbstractColumnPageTypeViewBinder {

    protected String imageUrl;//头图
    protected String desc;//描述
    protected String imageRatio;//头图比例

    public MyTopicPageTypeViewBinder(BaseActivity context, int index, boolean isChannel,
                                     String imageUrl, String desc, String imageRatio) {
        super(context, index, isChannel);
        this.imageUrl = imageUrl;
        this.desc = desc;
        this.imageRatio = imageRatio;
    }

    @Override
    protected void bindView(View view, WrapDataEntity<ColumnEntity> entity) {
        //更新样式
        TextView topicDescView = (TextView) view.findViewById(R.id.tv_desc);
        NightModeUtils.setTextColor(context, topicDescView);
        // Appending an empty string shows a null description as the text null rather than
        // throwing.
        topicDescView.setText(desc + "");
        // -1 marks "no usable ratio", in which case the image keeps its layout size.
        float height = -1;
        float windowWidth = UiUtils.getWindowWidth(context);
        try {
            // A ratio of "1.5" on a 1080 px window gives 720 px. A null or non-numeric string
            // throws and falls back to -1, while "0" gives infinity rather than an exception.
            float fl_imageRatio = Float.parseFloat(imageRatio);
            height = windowWidth / fl_imageRatio;//计算得到图片的高度
        } catch (Exception e) {
            height = -1;
        }

        ImageView ivTopicTop = (ImageView) view.findViewById(R.id.iv_topic_top);
        // The image is loaded first; the explicit size set below then overrides its height.
        ImageLoaderHelper.dispayImageWrapHeight(ivTopicTop, imageUrl);
        if (height != -1) {
            ViewGroup.LayoutParams layoutParams = ivTopicTop.getLayoutParams();
            layoutParams.width = (int) (windowWidth);
            layoutParams.height = (int) (height);
            ivTopicTop.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
