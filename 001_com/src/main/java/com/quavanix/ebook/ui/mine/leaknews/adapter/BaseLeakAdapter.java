/*
 * Keeps the upload list for the image and video adapters. It copies every list handed in, so later
 * edits here do not touch the caller's list.
 */
package com.quavanix.ebook.ui.mine.leaknews.adapter;

import androidx.recyclerview.widget.RecyclerView;

import model.UploadItem;

import java.util.ArrayList;

public abstract class BaseLeakAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    ArrayList<UploadItem> items;

    BaseLeakAdapter(ArrayList<UploadItem> items) {
        this.items = new ArrayList<>(items);
    }

    public void removeItem(UploadItem item) {
        // The item must be present. indexOf returns -1 otherwise, and remove(-1) throws.
        int position = items.indexOf(item);
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void setItems(ArrayList<UploadItem> items) {
        this.items = new ArrayList<>(items);
    }
}
