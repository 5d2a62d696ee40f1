/*
 * Pages a list of news images in a GalleryViewPager, each page a zoomable TouchImageView bound to
 * its NewsImageBean. getView chooses the image source from mDate. With a date, the bean's getC
 * value names a file that FileUtil resolves under that date, and it is loaded as a file URI.
 * Without a date, getC is used directly as the address. setPrimaryItem reads the ViewHolder tag
 * set in getView to give the pager its current image view.
 */
package com.quavanix.ebook.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavanix.ebook.R;
import cn.com.tordavia.whb.entity.content.NewsImageBean;
import cn.com.tordavia.whb.utils.DisplayImageOption;
import com.quavanix.ebook.utils.FileUtil;
import com.quavanix.ebook.views.GalleryViewPager;
import com.quavanix.ebook.views.RecyclingPagerAdapter;
import com.quavanix.ebook.views.TouchImageView;
import com.quavanix.ebook.views.TouchImageView.ImageClick;

import java.util.List;

public class NewsImageAdapter extends RecyclingPagerAdapter {

	private Context mContext;
	private ImageClick mImageClick;
	private List<NewsImageBean> mListForumBean;
	private String mDate;
	private LayoutInflater inflater;

	public NewsImageAdapter(Context context, List<NewsImageBean> listForumBean, String date, ImageClick imageClick) {
		mContext = context;
		mListForumBean = listForumBean;
		mImageClick = imageClick;
		inflater = LayoutInflater.from(mContext);
		this.mDate = date;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		// The page view's tag must be the ViewHolder set in getView and the container must be a
		// GalleryViewPager, or the casts below fail.
		super.setPrimaryItem(container, position, object);
		((GalleryViewPager) container).mCurrentView = ((ViewHolder) ((View) object).getTag()).touchImageView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup container) {
		// position must be a valid list index; getCount is exactly the list size.
		NewsImageBean forunBean = mListForumBean.get(position);
        ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.forum, null);
            viewHolder = new ViewHolder();
            viewHolder.touchImageView = (TouchImageView) convertView.findViewById(R.id.touchImageView1);
            convertView.setTag(viewHolder);
		}else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.touchImageView.setImageClick(mImageClick);
        // The touch view's own tag holds the bean, separate from the holder kept as the page
        // view's tag.
        viewHolder.touchImageView.setTag(forunBean);
        // TextUtils.isEmpty treats both a null and an empty date as no date. The branch also picks
        // the display options: forum for local files, quavanixAd for direct addresses.
        if (!TextUtils.isEmpty(mDate)) {
            ImageLoader.getInstance().displayImage("file://" + FileUtil.getInstance().getImagePath(mDate, forunBean.getC()), viewHolder.touchImageView,DisplayImageOption.forum);
        } else {
            // no date: load the image straight from its address
            ImageLoader.getInstance().displayImage(forunBean.getC(), viewHolder.touchImageView, DisplayImageOption.quavanixAd);
        }
		return convertView;
	}

	@Override
	public int getCount() {
		return mListForumBean.size();
	}

    public static class ViewHolder{
        public TouchImageView touchImageView;
    }
}
