/*
 * Pages a list of image address strings in a GalleryViewPager, with one zoomable TouchImageView
 * per page loaded through the shared ImageLoader. getView inflates the forum layout once per
 * recycled view and stores a ViewHolder as the view's tag. setPrimaryItem later reads that tag
 * back to give the shown page's TouchImageView to the pager's mCurrentView. The container must
 * therefore be a GalleryViewPager, and every page view must have come from getView.
 */
package com.quavanix.ebook.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavanix.ebook.R;
import cn.com.tordavia.whb.utils.DisplayImageOption;
import com.quavanix.ebook.views.GalleryViewPager;
import com.quavanix.ebook.views.RecyclingPagerAdapter;
import com.quavanix.ebook.views.TouchImageView;
import com.quavanix.ebook.views.TouchImageView.ImageClick;

import java.util.List;

public class ArImageAdapter extends RecyclingPagerAdapter {

	private Context mContext;
	private ImageClick mImageClick;
	private List<String> mListForumBean;
	private LayoutInflater inflater;

	public ArImageAdapter(Context context, List<String> listForumBean, ImageClick imageClick) {
		mContext = context;
		mListForumBean = listForumBean;
		mImageClick = imageClick;
		inflater = LayoutInflater.from(mContext);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		// After the base handling, the tag set in getView yields the current page's image view,
		// which the pager keeps in mCurrentView; a container of another type fails the cast.
		super.setPrimaryItem(container, position, object);
		((GalleryViewPager) container).mCurrentView = ((ViewHolder) ((View) object).getTag()).touchImageView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup container) {
		// The address string is both the view's tag and the image URI; position must be below
		// getCount, which is the list size.
		String forunBean = mListForumBean.get(position);
       ViewHolder viewHolder;
		// A recycled view reuses its holder, so findViewById runs only when a view is first
		// inflated.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.forum, null);
            viewHolder = new ViewHolder();
            viewHolder.touchImageView = (TouchImageView) convertView.findViewById(R.id.touchImageView1);
            convertView.setTag(viewHolder);
		}else {
            viewHolder =  (ViewHolder)convertView.getTag();
        }
        // The click listener and tag are reset on every bind because a recycled view may still
        // carry values from another page.
        viewHolder.touchImageView.setImageClick(mImageClick);
        viewHolder.touchImageView.setTag(forunBean);
        ImageLoader.getInstance().displayImage(forunBean, viewHolder.touchImageView, DisplayImageOption.quavanixAd);
		return convertView;
	}

	@Override
	public int getCount() {
		return mListForumBean.size();
	}

    public static class ViewHolder {
        public TouchImageView touchImageView;
    }
}
