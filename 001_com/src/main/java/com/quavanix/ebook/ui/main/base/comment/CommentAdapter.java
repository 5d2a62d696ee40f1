/*
 * Abstract RecyclerView adapter that keeps its rows in a CommentStore and uses each CommentCell's
 * type code directly as the view type. onCreateViewHolder turns codes into holders: 100 gives an
 * unbound placeholder, 101 and 102 a heading, 105 a full comment, 106 the empty state, and any
 * other code an unbound unknown row. appendData and replaceData both update the store and then
 * redraw the whole list.
 */
package com.quavanix.ebook.ui.main.base.comment;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.bean.parse.CommentCell;
import com.quavanix.ebook.ui.base.recycler.adapter.RecyclerAdapter;
import com.quavanix.ebook.ui.main.base.comment.holder.CommentContentViewHolder;
import com.quavanix.ebook.ui.main.base.comment.holder.CommentNoneViewHolder;
import com.quavanix.ebook.ui.main.base.comment.holder.CommentTitleFakeViewHolder;
import com.quavanix.ebook.ui.main.base.comment.holder.CommentTitleHotOrNewViewHolder;
import com.quavanix.ebook.ui.main.base.comment.holder.CommentUnknownViewHolder;

import commentdata.CommentStore;

public abstract class CommentAdapter extends RecyclerAdapter<CommentList> {

    protected int sortType;
    /**
     * Stays null with the context-only constructor, so getItemCount and getItemViewType fail until
     * a subclass assigns it.
     */
    public CommentStore commentStore;

    private final boolean compact;

    public CommentAdapter(Context context) {
        super(context);
        this.sortType = 0;
        this.compact = false;
    }

    public CommentAdapter(Context context, CommentList commentList, int sortType, boolean compact) {
        super(context);
        this.sortType = sortType;
        this.compact = compact;
        // Compact mode ignores the requested sort type and uses 0, both for the store and for
        // later replaceData calls.
        if (compact) {
            this.sortType = 0;
        }
        this.commentStore = new CommentStore(commentList, this.sortType);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The adapter position is shifted by the store's header count before lookup; with one
        // header, position 3 reads item 2.
        CommentCell commentCell = this.commentStore.getItems().get(i - this.commentStore.getHeaderCount());
        int type = commentCell.getType();
        // Types 101 and 102 both get the same string resource as their title, 105 binds the
        // comment, and other types take no data.
        if (type != 101 && type != 102) {
            if (type == 105) {
                ((CommentContentViewHolder) viewHolder).bind(commentCell);
            }
        } else {
            ((CommentTitleHotOrNewViewHolder) viewHolder).setTitle(context.getString(R.string.h2));
        }
    }

    @Override
    public int getItemCount() {
        return this.commentStore.getItems().size();
    }

    @Override
    public int getItemViewType(int i) {
        return this.commentStore.getItems().get(i).getType();
    }

    @Override
    public void appendData(CommentList commentList) {
        this.commentStore.setList(commentList);
        notifyDataSetChanged();
    }

    @Override
    public void replaceData(CommentList commentList) {
        // Rebuilds the store with the current sort type, whereas appendData only calls setList.
        this.commentStore.refresh(commentList, this.sortType);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case 100:
                return new CommentTitleFakeViewHolder(inflater.inflate(R.layout.r4, viewGroup, false));
            case 101:
            case 102:
                return new CommentTitleHotOrNewViewHolder(inflater.inflate(R.layout.u4, viewGroup, false));
            case 103:
            case 104:
            default:
                return new CommentUnknownViewHolder(inflater.inflate(R.layout.y4, viewGroup, false));
            case 105:
                return new CommentContentViewHolder(inflater.inflate(R.layout.o4, viewGroup, false));
            case 106:
                // The empty-state layout depends on compact mode.
                return new CommentNoneViewHolder(inflater.inflate(this.compact ? R.layout.p4 : R.layout.q4, viewGroup, false));
        }
    }

}
