/*
 * Adapter holding one flat list of ListContObject rows taken from ChannelContList pages; each row
 * shows either as a card (type 2, CommonViewHolder) or as an unknown-item placeholder. The
 * constructor, appendData and replaceData all read through getData().getContList() and do nothing
 * when any step is null or the list is empty, so a refresh that returns no items keeps the old
 * rows. View types are worked out lazily in getItemViewType and cached on each object. Neither
 * data method notifies RecyclerView of changes itself.
 */
package com.quavanix.ebook.ui.post.subject.more.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.bean.ChannelContListData;
import com.quavanix.ebook.bean.ListContObject;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.ui.base.recycler.adapter.RecyclerAdapter;
import com.quavanix.ebook.ui.holder.CommonViewHolder;
import com.quavanix.ebook.ui.holder.ItemDefaultUnknownViewHolder;

import java.util.ArrayList;

/**
 *
 * 专题列表页适配器
 */

public class SubjectMoreContAdapter extends RecyclerAdapter<ChannelContList> {
    public NodeObject headerNode;//专题的头部信息

    /**
     * Holds ListContObject entries only; getItemViewType and bindItemViewHolder cast each entry by
     * index.
     */
    protected ArrayList items;

    //构造方法
    public SubjectMoreContAdapter(Context context, ChannelContList channelList, NodeObject headerNode) {
        super(context);
        items = new ArrayList();
        this.headerNode = headerNode;
        //数据处理
        if (channelList!=null){
            ChannelContListData channelContList = channelList.getData();
            if (channelContList!=null){
                ArrayList<ListContObject> contList = channelContList.getContList();
                if (contList!=null&&!contList.isEmpty()){
                    items.addAll(contList);
                }
            }
        }
    }


    @Override
    public void appendData(ChannelContList channelList) {
        if (channelList!=null){
            ChannelContListData channelContList =channelList.getData();
            if (channelContList!=null){
                ArrayList<ListContObject> contList = channelContList.getContList();
                if (contList!=null&&!contList.isEmpty()){
                    items.addAll(contList);
                }
            }

        }

    }

    @Override
    public void replaceData(ChannelContList channelList) {// 更新数据
        if (channelList!=null){
            ChannelContListData channelContList = channelList.getData();
            if (channelContList!=null){
                ArrayList<ListContObject> contList = channelContList.getContList();
                if (contList!=null&&!contList.isEmpty()){
                    // Clearing happens only after the new list is known to be non-empty, so an
                    // empty response never blanks the screen.
                    items.clear();
                    items.addAll(contList);
                }
            }
        }

    }

    //获取itemType
    @Override
    public int getItemViewType(int position) {
        // position must already be an index into items; subclasses that add header rows must
        // subtract them first.
        ListContObject contObject = (ListContObject) items.get(position);
        String cardMode = contObject.getCardMode();
        int contObjectItemType = contObject.getItemType();
        // A stored type other than -1 is returned without checking cardMode again.
        if (contObjectItemType!= -1){
            return contObjectItemType;
        }
        if (TextUtils.isEmpty(cardMode)){
            // An empty cardMode gives -1 and is not stored, so that object is checked again on
            // every call; a non-empty one is stored as 2 the first time.
            contObjectItemType = -1;
        }else {
            contObjectItemType = 2;
            contObject.setItemType(contObjectItemType);
        }
        return contObjectItemType;
    }


    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders receive no binding.
        if (holder instanceof CommonViewHolder) {
            ((CommonViewHolder) holder).bindCard((ListContObject) items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Every type other than 2, including -1, gets the unknown-item layout.
        if (viewType == 2) {
            viewHolder = new CommonViewHolder(inflater.inflate(R.layout.G4, parent, false));
        } else {
            viewHolder = new ItemDefaultUnknownViewHolder(inflater.inflate(R.layout.y4, parent, false));
        }
        return viewHolder;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
}
