/*
 * Shows every article of an issue in one flat list with sticky group headers. The two section
 * lists are parallel, so they must be the same length and hold ascending start positions. Header
 * text and header id both come from getSectionForPosition, so every row in a group shares one
 * header.
 */
package com.quavanix.ebook.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.quavanix.ebook.beans.NewsBean;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The articles of all the pages of an issue in one list, a row each with its title, under a
 * header per page (sectionTitles[i] heads the rows from sectionPositions[i] on).
 */
public class NewsListAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {
    private final LayoutInflater inflater;
    private final List<String> sectionTitles;
    private final List<Integer> sectionPositions;
    private final List<NewsBean> list;

    public NewsListAdapter(Context context, List<String> sectionTitles, List<Integer> sectionPositions, List<NewsBean> list) {
        this.inflater = LayoutInflater.from(context);
        this.sectionTitles = sectionTitles;
        this.sectionPositions = sectionPositions;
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
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(list.get(position).getTitle());
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
            // The grey background is set only on first inflation; recycled header views keep it,
            // which sets headers apart from article rows.
            convertView.setBackgroundColor(Color.LTGRAY);
        }
        ((TextView) convertView).setText(sectionTitles.get(getSectionForPosition(position)));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Rows with equal ids share one sticky header, so the group index serves as the id.
        return getSectionForPosition(position);
    }

    @Override
    public Object[] getSections() {
        return sectionTitles.toArray();
    }

    @Override
    public int getPositionForSection(int section) {
        // Clamps the section into range, so with three groups a request for 5 returns the start of
        // group 2 and a request for -1 returns the start of group 0; an empty sectionPositions
        // still throws.
        return sectionPositions.get(Math.max(0, Math.min(section, sectionPositions.size() - 1)));
    }

    @Override
    public int getSectionForPosition(int position) {
        // Keeps the last group whose start is at or before the row, so with starts [0, 4, 9] row 6
        // gives group 1 and row 9 gives group 2; with no groups it returns 0.
        int section = 0;
        for (int i = 0; i < sectionPositions.size(); i++) {
            if (sectionPositions.get(i) <= position) section = i;
        }
        return section;
    }
}
