/*
 * Wraps a RecyclerAdapter so the list shows one placeholder row while no adapter is set or the
 * wrapped adapter has no items, and forwards everything else to it. Counts, view types, holder
 * creation, binding, attach and detach calls, and data observers all pass through. Because
 * observers are registered on both adapters, changes in the wrapped adapter reach the RecyclerView
 * without the wrapper re-notifying. The placeholder row, view type -1024, is bound by re-parsing
 * its text as HTML and attaching the click listener to the row or to its empty view.
 */
package com.quavanix.ebook.ui.base.recycler.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;

public class EmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Should be set through setAdapter before the wrapper is attached. Observers registered earlier
    * are not copied onto an adapter assigned later.
    */
   public RecyclerAdapter adapter;
   protected LayoutInflater inflater;
   protected Context context;
   private View.OnClickListener clickListener;
   private boolean clickOnItemView;
   /**
    * 0 means the default layout R.layout.Y7 is inflated for the placeholder.
    */
   private final int layoutId;

   protected EmptyViewHolder createAdapterViewHolder(ViewGroup parent) {
      return new EmptyViewHolder(this.inflater.inflate(this.layoutId == 0 ? R.layout.Y7 : this.layoutId, parent, false));
   }

   public EmptyAdapter(Context context) {
      this(context, 0);
   }

   public EmptyAdapter(Context context, int layoutId) {
      this.context = context;
      this.inflater = LayoutInflater.from(context);
      this.layoutId = layoutId;
   }

   private void onItemViewClick(View v) {
      if (this.clickListener != null) {
         this.clickListener.onClick(v);
      }

   }

   private void onEmptyViewClick(View v) {
      if (this.clickListener != null) {
         this.clickListener.onClick(v);
      }

   }

   protected void bindEmptyViewHolder(EmptyViewHolder vh) {
      // The view's current text is parsed as HTML on each bind, so markup in the layout string
      // shows as styled text.
      if (vh.emptyView instanceof TextView) {
         CharSequence text = ((TextView)vh.emptyView).getText();
         ((TextView)vh.emptyView).setText(Html.fromHtml(text.toString()));
      }

      // clickOnItemView is set by setEmptyClick and decides whether the whole row or only the
      // R.id.q4 view takes the click.
      if (this.clickOnItemView) {
         vh.itemView.setOnClickListener((v) -> {
            this.onItemViewClick(v);
         });
      } else {
         vh.emptyView.setOnClickListener((v) -> {
            this.onEmptyViewClick(v);
         });
      }

   }

   public void setEmptyClick(boolean clickOnItemView, View.OnClickListener listener) {
      this.clickOnItemView = clickOnItemView;
      this.clickListener = listener;
   }

   /**
    * A null adapter is stored without notifying, and the wrapper then reports a single placeholder
    * row.
    */
   public void setAdapter(RecyclerAdapter adapter) {
      this.adapter = adapter;
      if (this.adapter != null) {
         this.notifyDataSetChanged();
      }

   }

   public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      super.onAttachedToRecyclerView(recyclerView);
      if (this.adapter != null) {
         this.adapter.onAttachedToRecyclerView(recyclerView);
      }

   }

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Placeholder holders are bound here, and every other holder goes to the wrapped adapter's
      // bind, which also triggers its load-more check.
      if (holder instanceof EmptyViewHolder) {
         this.bindEmptyViewHolder((EmptyViewHolder)holder);
      } else {
         this.adapter.onBindViewHolder(holder, position);
      }

   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // -1024 marks the placeholder shown while the wrapped adapter is empty
      return viewType == -1024 ? this.createAdapterViewHolder(parent) : this.adapter.onCreateViewHolder(parent, viewType);
   }

   public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      super.onDetachedFromRecyclerView(recyclerView);
      if (this.adapter != null) {
         this.adapter.onDetachedFromRecyclerView(recyclerView);
      }

   }

   public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
      super.registerAdapterDataObserver(observer);
      if (this.adapter != null) {
         this.adapter.registerAdapterDataObserver(observer);
      }

   }

   public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
      super.unregisterAdapterDataObserver(observer);
      if (this.adapter != null) {
         this.adapter.unregisterAdapterDataObserver(observer);
      }

   }

   public int getItemCount() {
      // An empty or absent wrapped adapter still yields 1 row, the placeholder; a wrapped adapter
      // with 7 items yields 7.
      return this.adapter != null && this.adapter.getItemCount() != 0 ? this.adapter.getItemCount() : 1;
   }

   public int getItemViewType(int position) {
      return this.adapter != null && this.adapter.getItemCount() != 0 ? this.adapter.getItemViewType(position) : -1024;
   }

   /**
    * Reads the wrapped adapter directly, so it must be set before this is called.
    */
   public boolean isAdapterEmpty() {
      return this.adapter.getItemCount() == 0;
   }

   public class EmptyViewHolder extends RecyclerView.ViewHolder {
      public View emptyView;

      public EmptyViewHolder(View itemView) {
         super(itemView);
         this.findViews(itemView);
      }

      public void findViews(View v) {
         this.emptyView = v.findViewById(R.id.q4);
      }
   }
}
