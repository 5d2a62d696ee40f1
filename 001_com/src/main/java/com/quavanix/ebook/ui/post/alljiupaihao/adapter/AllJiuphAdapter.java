/*
 * Feeds a RecyclerView with the user entries of a ChannelContList. The constructor and appendData
 * copy each response's user list into one untyped list, and replaceData swaps in the response's
 * list. Every row is a JphUserViewHolder bound to the UserInfo at its position. Append and replace
 * calls whose user list is null or empty change nothing, so the rows already shown stay in place.
 */
package com.quavanix.ebook.ui.post.alljiupaihao.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.ui.base.recycler.adapter.RecyclerAdapter;
import com.quavanix.ebook.ui.post.alljiupaihao.adapter.holder.JphUserViewHolder;

import java.util.ArrayList;

public class AllJiuphAdapter extends RecyclerAdapter<ChannelContList> {

    /**
     * Stays null when the constructor gets no data. It holds UserInfo objects, which
     * bindItemViewHolder reads back by cast.
     */
    protected ArrayList dataList;
    protected Context context;

    public AllJiuphAdapter(Context context, ChannelContList data) {
        super(context);
        // A null response or a null payload leaves dataList null, and getItemCount then reports 0
        // rows.
        if (data != null && data.getData() != null) {
            dataList = new ArrayList();
            if (data.getData() != null && data.getData().getUserList() != null && !data.getData().getUserList().isEmpty()) {
                ArrayList<UserInfo> userList = data.getData().getUserList();
                dataList.addAll(userList);
            }
        }
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (null == dataList) {
            return 0;
        }
        return dataList.size();
    }

    @Override
    public void appendData(ChannelContList data) {
        // Appending an empty page leaves the list and the view untouched. The list is created here
        // if the adapter was built without data.
        if (data != null && data.getData() != null && data.getData().getUserList() != null && !data.getData().getUserList().isEmpty()) {
            if (dataList == null) {
                dataList = new ArrayList();
            }
            dataList.addAll(data.getData().getUserList());
            notifyDataSetChanged();
        }
    }

    @Override
    public void replaceData(ChannelContList data) {
        if (data != null && data.getData() != null && data.getData().getUserList() != null && !data.getData().getUserList().isEmpty()) {
            // Assigns the list that getUserList returns instead of copying it into a new list as
            // the constructor does, so later appends add to that object.
            dataList = data.getData().getUserList();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports its own view type, but onCreateViewHolder ignores the type and
        // always inflates the same row layout e5.
        return position;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((JphUserViewHolder) holder).bind(context, (UserInfo) dataList.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new JphUserViewHolder(inflater.inflate(R.layout.e5, parent, false));
    }

}
