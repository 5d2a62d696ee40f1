/*
 * List adapter for forum summaries, where each row shows a forum title and a thumbnail read as a
 * file URI from a path built from mDate and the bean's HD image name. loadedForumNum, updated
 * through setLoadedForumNum, limits the rows to the loaded forums plus one row at that index. That
 * row shows a loading text in place of the image but keeps its title. getItem and getItemId both
 * return the position itself.
 */
package com.quavanix.ebook.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavanix.ebook.R;
import com.quavanix.ebook.beans.ForumBean;
import cn.com.tordavia.whb.utils.DisplayImageOption;
import com.quavanix.ebook.utils.FileUtil;

import java.util.List;

public class ForumSummaryAdapter extends BaseAdapter {

	private Context mContext;
	private List<ForumBean> mListForumBean;
	private String mDate;
	private LayoutInflater inflater;
	/**
	 * Count of forums already available; it starts at 0, so a non-empty list first shows a single
	 * loading row.
	 */
	int loadedForumNum;

	public ForumSummaryAdapter(Context context, List<ForumBean> listForumBean, String date) {
		mContext = context;
		mListForumBean = listForumBean;
		inflater = LayoutInflater.from(mContext);
		this.mDate = date;
	}

	public void setLoadedForumNum(int loadedForumNum) {
		// The list is refreshed only when the count actually changes.
		boolean isChange = this.loadedForumNum != loadedForumNum;
		if (isChange) {
			this.loadedForumNum = loadedForumNum;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		// There is no one-row minimum here, so an empty list gives 0 rows. For example, 4 forums
		// with loadedForumNum 1 give 2 rows, and row 1 is the loading row.
		return loadedForumNum < mListForumBean.size() ? loadedForumNum + 1 : mListForumBean.size();
	}

	@Override
	public Object getItem(int arg0) {
		return arg0;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		// getCount never exceeds the list size, so position is a valid index as long as the list
		// isn't shrunk without a refresh.
		ForumBean forunBean = mListForumBean.get(position);
        ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.forum_summary_list_item,
					null);
            viewHolder = new ViewHolder();
            viewHolder.ivForumSummary =  (ImageView) convertView.findViewById(R.id.iv_forum_summary);
            viewHolder.tvForumTitle =  (TextView) convertView.findViewById(R.id.tv_forum_title);
            viewHolder.tvLoading = (TextView) convertView.findViewById(R.id.tv_loading);
            convertView.setTag(viewHolder);
		}else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (loadedForumNum < getCount() && position == loadedForumNum) {
        	viewHolder.tvLoading.setVisibility(View.VISIBLE);
        	// INVISIBLE rather than GONE keeps the thumbnail's space in the row layout while the
        	// loading text shows.
        	viewHolder.ivForumSummary.setVisibility(View.INVISIBLE);
        } else {
        	viewHolder.tvLoading.setVisibility(View.GONE);
        	viewHolder.ivForumSummary.setVisibility(View.VISIBLE);
                // The load starts without checking whether the HD image name is empty.
                ImageLoader.getInstance().displayImage("file://" + FileUtil.getInstance().getImagePath(mDate, forunBean.getHDImg()), viewHolder.ivForumSummary,DisplayImageOption.forumSummary);
        }
        // The title is set in both branches, so the loading row still names its forum.
        viewHolder.tvForumTitle.setText(forunBean.getTitle());
		return convertView;
	}

    public static class ViewHolder{
        public ImageView ivForumSummary;
        public TextView tvForumTitle;
        public TextView tvLoading;
    }
}
