/*
 * Shows one placeholder row while the wrapped adapter, which can be any RecyclerView.Adapter, is
 * absent or empty. All other calls are forwarded to the wrapped adapter, in the same way as
 * EmptyAdapter. Unlike EmptyAdapter, it inflates from the parent's context and stores no Context
 * of its own, and the wrapped adapter is assigned through its public field.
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

public class NewEmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Observers are forwarded only to an adapter present when registration happens, so assign it
    * before the wrapper is set on a RecyclerView.
    */
   public RecyclerView.Adapter adapter;
   private View.OnClickListener clickListener;
   private boolean clickOnItemView;
   /**
    * 0 selects the default layout R.layout.Y7.
    */
   private final int layoutId;

   protected EmptyViewHolder createEmptyViewHolder(ViewGroup parent) {
      return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(this.layoutId == 0 ? R.layout.Y7 : this.layoutId, parent, false));
   }

   public NewEmptyAdapter(Context context) {
      this(context, 0);
   }

   /**
    * The context argument is not kept; inflation uses the context of the parent view.
    */
   public NewEmptyAdapter(Context context, int layoutId) {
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
      // The text is parsed as HTML on every bind of the placeholder.
      if (vh.emptyView instanceof TextView) {
         CharSequence text = ((TextView)vh.emptyView).getText();
         ((TextView)vh.emptyView).setText(Html.fromHtml(text.toString()));
      }

      // The click goes either to the whole row or only to the R.id.q4 view; an unset listener
      // makes the click a no-op.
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

   public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      super.onAttachedToRecyclerView(recyclerView);
      if (this.adapter != null) {
         this.adapter.onAttachedToRecyclerView(recyclerView);
      }

   }

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof EmptyViewHolder) {
         this.bindEmptyViewHolder((EmptyViewHolder)holder);
      } else {
         this.adapter.onBindViewHolder(holder, position);
      }

   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // -1024 marks the placeholder shown while the wrapped adapter is empty
      return viewType == -1024 ? this.createEmptyViewHolder(parent) : this.adapter.onCreateViewHolder(parent, viewType);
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
      // With 0 wrapped items this returns 1 for the placeholder; otherwise it returns the wrapped
      // count.
      return this.adapter != null && this.adapter.getItemCount() != 0 ? this.adapter.getItemCount() : 1;
   }

   public int getItemViewType(int position) {
      return this.adapter != null && this.adapter.getItemCount() != 0 ? this.adapter.getItemViewType(position) : -1024;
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
