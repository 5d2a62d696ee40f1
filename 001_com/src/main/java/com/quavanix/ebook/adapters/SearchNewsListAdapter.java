/*
 * Backs the search results list with the given articles. Each item gets one built-in single-text
 * row showing its title, and its position as its id.
 */
package com.quavanix.ebook.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavanix.ebook.beans.NewsBean;

import java.util.List;

/** The articles a search found, a row each with its title. */
public class SearchNewsListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<NewsBean> list;

    public SearchNewsListAdapter(Context context, List<NewsBean> list) {
        this.inflater = LayoutInflater.from(context);
        // Kept by reference, so any change to the caller's list changes what this adapter reports.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no recycled row; the cast below relies on
        // simple_list_item_1 having a TextView as its root.
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(list.get(position).getTitle());
        return convertView;
    }
}
