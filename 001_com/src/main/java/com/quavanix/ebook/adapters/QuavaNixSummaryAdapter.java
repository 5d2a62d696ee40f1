/*
 * Lays out QuavaNixSummaryBean entries in a list as rows of three covers, padded to at least four
 * rows. getCount turns the item count into a row count. getView maps row position to list indices
 * position*3, +1 and +2, and hides and disables cover slots past the end of the list. The covers
 * toggle a shared delete-mode flag through delModeChangeListener, and each cover bound on a redraw
 * follows it. Starting delete mode on one cover therefore spreads to all visible covers.
 */
package com.quavanix.ebook.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavanix.ebook.R;
import com.quavanix.ebook.beans.QuavaNixSummaryBean;
import com.quavanix.ebook.views.QuavaNixCover;

import java.util.List;

public class QuavaNixSummaryAdapter extends BaseAdapter {

	private Context mContext;
	private List<QuavaNixSummaryBean> mListQuavaNixSummary;
	private LayoutInflater inflater;
	/**
	 * Shared delete-mode state for all covers; it is false at start and is changed only by
	 * delModeChangeListener.
	 */
	boolean delMode;
	public QuavaNixSummaryAdapter(Context context, List<QuavaNixSummaryBean> listForumBean) {
		mContext = context;
		mListQuavaNixSummary = listForumBean;
		inflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
        // Rows are the item count divided by three, rounded up: 7 items give 2 + 1 = 3 rows.
        int lines = mListQuavaNixSummary.size()/3 + ((mListQuavaNixSummary.size()%3 > 0 ) ? 1 : 0);
        // At least four rows are reported, so with up to 9 items the fourth row holds only hidden
        // covers; 10 items give 4 rows with one cover in the last.
        if(lines < 4){
            lines = 4;
        }
		return lines;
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
	    ViewHolder viewHolder;
		if (convertView == null) {
			// The row is inflated with a null parent; later recycled rows reuse their three cover
			// views from the holder instead of calling findViewById again.
			convertView = inflater.inflate( R.layout.more_quavanix_item,	null);
            viewHolder = new ViewHolder();
            viewHolder.quavaNixCover1 =  (QuavaNixCover) convertView.findViewById(R.id.iv_1);
            viewHolder.quavaNixCover2 =  (QuavaNixCover) convertView.findViewById(R.id.iv_2);
            viewHolder.quavaNixCover3 =  (QuavaNixCover) convertView.findViewById(R.id.iv_3);
           convertView.setTag(viewHolder);
		}else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each slot is rebound on every call because a recycled row may hold covers from another
        // position. For example, row 2 with 7 items shows index 6 and hides the slots for 7 and 8.
        if (position * 3 < mListQuavaNixSummary.size()) {
            viewHolder.quavaNixCover1.init(mListQuavaNixSummary.get(position * 3),delModeChangeListener);
            viewHolder.quavaNixCover1.setVisibility(View.VISIBLE);
            viewHolder.quavaNixCover1.setEnabled(true);
            // Delete mode is reapplied from the shared flag, so a recycled cover doesn't keep the
            // mode it had for a previous item.
            if(delMode){
                viewHolder.quavaNixCover1.startDeleteMode();
            }else{
                viewHolder.quavaNixCover1.endDeleteMode();
            }
        } else {
            // INVISIBLE keeps the empty slot's width so the covers shown stay in their columns,
            // and setEnabled(false) disables the slot.
            viewHolder.quavaNixCover1.setVisibility(View.INVISIBLE);
            viewHolder.quavaNixCover1.setEnabled(false);
        }
        if (position*3+1 < mListQuavaNixSummary.size()) {
            viewHolder.quavaNixCover2.init(mListQuavaNixSummary.get(position * 3 + 1),delModeChangeListener);
            viewHolder.quavaNixCover2.setVisibility(View.VISIBLE);
            viewHolder.quavaNixCover2.setEnabled(true);
            if(delMode){
                viewHolder.quavaNixCover2.startDeleteMode();
            }else{
                viewHolder.quavaNixCover2.endDeleteMode();
            }
        } else {
            viewHolder.quavaNixCover2.setVisibility(View.INVISIBLE);
            viewHolder.quavaNixCover2.setEnabled(false);
        }
        if (position*3+2 < mListQuavaNixSummary.size()) {
            viewHolder.quavaNixCover3.init(mListQuavaNixSummary.get(position*3+2),delModeChangeListener);
            viewHolder.quavaNixCover3.setVisibility(View.VISIBLE);
            viewHolder.quavaNixCover3.setEnabled(true);
            if(delMode){
                viewHolder.quavaNixCover3.startDeleteMode();
            }else{
                viewHolder.quavaNixCover3.endDeleteMode();
            }
        } else {
            viewHolder.quavaNixCover3.setVisibility(View.INVISIBLE);
            viewHolder.quavaNixCover3.setEnabled(false);
        }
		return convertView;
	}


    /**
     * The listener is passed to every cover in getView. Each callback sets delMode and calls
     * notifyDataSetChanged, so the rows redraw and every visible cover takes the new mode.
     */
    public QuavaNixCover.DelModeChangeListener delModeChangeListener = new QuavaNixCover.DelModeChangeListener() {
        @Override
        public void onStartDelMode() {
            delMode = true;
            notifyDataSetChanged();
        }

        @Override
        public void onEndDelMode() {
            delMode = false;
            notifyDataSetChanged();
        }
    };


    /**
     * The fields are package-private and are filled only when getView inflates a new row.
     */
    public static class ViewHolder{
        QuavaNixCover quavaNixCover1;
        QuavaNixCover quavaNixCover2;
        QuavaNixCover quavaNixCover3;
    }

}
