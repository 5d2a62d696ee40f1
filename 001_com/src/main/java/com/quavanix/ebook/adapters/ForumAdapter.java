/*
 * Pages locally stored forum images, showing only the forums loaded so far plus one loading page
 * after them. loadedForumNum, set through setLoadedForumNum, drives both getCount and getView.
 * Pages below that index show the HD image read as a file URI from a path FileUtil builds from
 * mDate and the bean's image name. The page at that index shows a loading text instead.
 * setPrimaryItem gives the current page's TouchImageView to the GalleryViewPager through the
 * ViewHolder tag set in getView.
 */
package com.quavanix.ebook.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavanix.ebook.R;
import com.quavanix.ebook.beans.ForumBean;
import cn.com.tordavia.whb.utils.DisplayImageOption;
import com.quavanix.ebook.utils.FileUtil;
import com.quavanix.ebook.views.GalleryViewPager;
import com.quavanix.ebook.views.RecyclingPagerAdapter;
import com.quavanix.ebook.views.TouchImageView;
import com.quavanix.ebook.views.TouchImageView.ImageClick;

import java.util.List;

public class ForumAdapter extends RecyclingPagerAdapter {

	private Context mContext;
	private ImageClick mImageClick;
	private List<ForumBean> mListForumBean;
	private String mDate;
	private LayoutInflater inflater;
	/**
	 * Number of forums whose images are ready; it is package-private and stays 0 until
	 * setLoadedForumNum changes it.
	 */
	int loadedForumNum;

	public ForumAdapter(Context context, List<ForumBean> listForumBean, String date, ImageClick imageClick) {
		mContext = context;
		mListForumBean = listForumBean;
		mImageClick = imageClick;
		inflater = LayoutInflater.from(mContext);
		this.mDate = date;
	}

	public void setLoadedForumNum(int loadedForumNum) {
		// notifyDataSetChanged runs only when the value differs, so repeated progress reports with
		// the same count don't refresh the pager.
		boolean isChange = this.loadedForumNum != loadedForumNum;
		if (isChange) {
			this.loadedForumNum = loadedForumNum;
			notifyDataSetChanged();
		}
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		int count = getCount();
		if (count != 0) {
			((GalleryViewPager) container).mCurrentView = ((ViewHolder) ((View) object).getTag()).touchImageView;
		}
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup container) {
		ForumBean forunBean;
		// With an empty list getCount still reports one page, so the bean is null; while
		// loadedForumNum is 0, position 0 takes the loading branch below.
		if (mListForumBean.size() > 0) {
			forunBean = mListForumBean.get(position);
		} else {
			forunBean = null;
		}
        ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.forum, null);
            viewHolder = new ViewHolder();
            viewHolder.touchImageView = (TouchImageView) convertView.findViewById(R.id.touchImageView1);
            viewHolder.tvLoading = (TextView) convertView.findViewById(R.id.tv_loading);
            convertView.setTag(viewHolder);
		}else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.touchImageView.setImageClick(mImageClick);
        viewHolder.touchImageView.setTag(forunBean);
        // The loading page exists only while some forums remain unloaded. With 5 forums and
        // loadedForumNum 2, getCount is 3 and page 2 shows the loading text. At loadedForumNum 5
        // the count is 5 and no page matches.
        if (loadedForumNum < getCount() && position == loadedForumNum) {
        	viewHolder.tvLoading.setVisibility(View.VISIBLE);
        	viewHolder.touchImageView.setVisibility(View.GONE);
        } else {
        	viewHolder.tvLoading.setVisibility(View.GONE);
        	viewHolder.touchImageView.setVisibility(View.VISIBLE);
        	// No load is started when the bean's HD image name is null or empty.
        	if (!TextUtils.isEmpty(forunBean.getHDImg())) {
                ImageLoader.getInstance().displayImage("file://" + FileUtil.getInstance().getImagePath(mDate, forunBean.getHDImg()), viewHolder.touchImageView,DisplayImageOption.forum);
        	}
        }
		return convertView;
	}

	@Override
	public int getCount() {
		// An empty list gives 1 page; otherwise the count is the loaded pages plus one loading
		// page, capped at the list size.
		return mListForumBean.size() == 0 ? 1 : (loadedForumNum < mListForumBean
				.size() ? loadedForumNum + 1 : mListForumBean.size());
	}

    public static class ViewHolder{
        public TouchImageView touchImageView;
        public TextView tvLoading;
    }
}
