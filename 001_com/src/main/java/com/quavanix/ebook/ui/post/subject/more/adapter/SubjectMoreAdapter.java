/*
 * Subject list adapter that places an optional header row, view type 0 and held by
 * SubjectDetailViewHolder, ahead of the content rows of SubjectMoreContAdapter. nodeInfo decides
 * whether the header exists. It is set from the response's node info only when the content list is
 * non-empty, and while it is set every position passed to the parent is shifted down by one.
 * appendData and replaceData ignore null or empty pages; otherwise they notify RecyclerView of an
 * inserted range or of a full change.
 */
package com.quavanix.ebook.ui.post.subject.more.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.bean.ChannelContListData;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.ui.post.subject.detail.adapter.header.holder.SubjectDetailViewHolder;

import java.util.ArrayList;

/**
 *
 * 专题详情列表适配器
 */

public class SubjectMoreAdapter extends SubjectMoreContAdapter {

    /**
     * Null means there is no header row; position 0 is then the first content item.
     */
    protected NodeObject nodeInfo;


    public SubjectMoreAdapter(Context context, ChannelContList channelList) {
        // The parent is given no header node, because this class manages the header itself through
        // nodeInfo.
        super(context, channelList, null);
        if (channelList != null) {
            ChannelContListData channelContList = channelList.getData();
            if (channelContList != null) {
                ArrayList<ListContObject> contList = channelContList.getContList();
                if (contList != null && !contList.isEmpty()) {
                    nodeInfo = channelContList.getNodeInfo();//根据专题信息添加头部
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        if (nodeInfo != null) {// 增加一个头部
            // With 5 content items and a header, the count is 6.
            return super.getItemCount() + 1;
        } else {
            return super.getItemCount();
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (nodeInfo != null) {
            if (position == 0) {
                return 0;// 头部
            } else {
                // Example: with a header, position 3 maps to content item 2.
                return super.getItemViewType(position - 1);
            }
        } else {
            return super.getItemViewType(position);
        }
    }


    /**
     * Header holders are skipped; every other row is shifted by one when the header is
     * present.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof SubjectDetailViewHolder)) {
            // Example: position 1 binds content item 0 when the header is shown, and item 1 when
            // it is not.
            super.bindItemViewHolder(holder, nodeInfo != null ? position - 1 : position);
        }
    }



    @Override
    public void appendData(ChannelContList channelList) {// 追加数据
        if (channelList != null) {
            ChannelContListData channelContList = channelList.getData();
            if (channelContList != null) {
                ArrayList<ListContObject> contList = channelContList.getContList();
                if (contList != null && !contList.isEmpty()) {
                    // start is taken before the append, so with 6 rows and 4 new items the call is
                    // notifyItemRangeInserted(6, 4). Appending never changes nodeInfo, so the
                    // header row count stays the same.
                    int start = getItemCount();

                    super.appendData(channelList);

                    //局部更新
                    notifyItemRangeInserted(start, getItemCount() - start);

                }
            }
        }
    }

    @Override
    public void replaceData(ChannelContList channelList) {// 更新数据
        if (channelList != null) {
            ChannelContListData channelContList = channelList.getData();
            if (channelContList != null) {
                ArrayList<ListContObject> contList = channelContList.getContList();
                if (contList != null && !contList.isEmpty()) {
                    // nodeInfo is set before the parent replaces the items, so the header is shown
                    // or hidden to match the new page. It becomes null if the new page has no node
                    // info.
                    nodeInfo = channelContList.getNodeInfo();
                    super.replaceData(channelList);
                    //全部刷新
                    notifyDataSetChanged();

                }
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_subject_detail_header, parent, false);
            viewHolder = new SubjectDetailViewHolder(view);
        } else {
            viewHolder = super.onCreateViewHolder(parent, viewType);
        }
        return viewHolder;
    }
}
