/*
 * Adds the RecyclerView calls that a host adapter forwards for its comment rows, counted apart
 * from the host's own rows, plus range notifications back to the host.
 */
package comment2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The comment part of a detail list, placed inside its host adapter: it answers for the rows
 * after the host's own ones and tells the host which of its rows changed.
 */
public interface ICommentInterface extends CommentDelegate {
    RecyclerView.Adapter<RecyclerView.ViewHolder> getAdapter();

    /**
     * The count of comment rows alone, which the host adds to its own count.
     */
    int getItemCount2();

    int getItemViewType2(int position);

    RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType);

    void bindViewHolder(RecyclerView.ViewHolder holder, int position);

    void notifyRangeInserted(int positionStart, int itemCount);

    void notifyRangeRemoved(int positionStart, int itemCount);

    void notifyRemoved(int position);
}
