/*
 * Binds search results, one NewsEntity per row, using only the first detail record of each. The
 * adapter is also the ImageLoadingListener for its own thumbnails: once a thumbnail finishes
 * loading, GifHelper receives the image address and the view, while the other loading callbacks do
 * nothing.
 */
package cn.com.tordavia.whb.adapter;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import cn.com.tordavia.android.ImageLoaderHelper;
import cn.com.tordavia.whb.GifHelper;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.quavanix.ebook.R;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> implements ImageLoadingListener {

    public SearchResultAdapter(List<NewsEntity> data) {
        super(R.layout.item_search_result, data);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Runs for every thumbnail this adapter loads, because convert passes the adapter itself
        // as the listener.
        GifHelper.displayGifImage(imageUri, view);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }

    @Override
    protected void convert(BaseViewHolder helper, NewsEntity item) {
        List<NewsDetailEntity> list = item.getList();
        // Rows whose entity has no details get no values set here.
        if (list != null && !list.isEmpty()) {
            NewsDetailEntity newsDetailEntity = list.get(0);
            ImageLoaderHelper.displayImage((ImageView) helper.getView(R.id.iv_thumb), newsDetailEntity.getImageUrl(), this);
            helper.setText(R.id.tv_channel, newsDetailEntity.getChannelName());
            // Title and content text are parsed as HTML, so any markup in them is rendered rather
            // than shown as tags.
            helper.setText(R.id.tv_title, Html.fromHtml(newsDetailEntity.getTitleTxt()));
            helper.setText(R.id.tv_content, Html.fromHtml(newsDetailEntity.getContentTxt()));
            helper.setText(R.id.tv_date, newsDetailEntity.getPublishTimeDescp());
            // The author line is prefixed with "作者：" (author).
            helper.setText(R.id.tv_author, "作者：" + newsDetailEntity.getAuthor());
        }
    }
}
