/*
 * Base list adapter: before each row is bound it checks whether the PageCallback should load more,
 * then delegates the binding to the subclass. Subclasses also supply appendData for further pages
 * and replaceData for a fresh result.
 */
package com.quavanix.ebook.ui.base.recycler.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.bean.BaseInfo;

import page.PageCallback;

public abstract class RecyclerAdapter<T extends BaseInfo> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   protected LayoutInflater inflater;
   protected Context context;
   private PageCallback loadMoreListener;

   public RecyclerAdapter(Context context) {
      this.context = context;
      this.inflater = LayoutInflater.from(context);
   }

   protected boolean isLoadMoreNeeded(int pos) {
      // With 30 items and a preload count of 5, binding positions 25 to 29 qualify. A null
      // listener or a disabled load-more never qualifies.
      return this.loadMoreListener != null && this.loadMoreListener.isLoadMoreEnabled() && pos >= this.getItemCount() - this.loadMoreListener.getPreloadCount();
   }

   protected void autoLoadMore(int pos) {
      if (this.isLoadMoreNeeded(pos)) {
         this.loadMoreListener.loadMoreIfNeeded(pos);
      }
   }

   public void setLoadMoreListener(PageCallback loadMoreListener) {
      this.loadMoreListener = loadMoreListener;
   }

   /**
    * Final so that every bind runs the load-more check before the subclass binds the row.
    */
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.autoLoadMore(position);
      this.bindItemViewHolder(holder, position);
   }

   public abstract void appendData(T info);

   public abstract void replaceData(T info);

   public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);
}
