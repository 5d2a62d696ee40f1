// Stands in for FlowLayout (com.zhy:flowlayout-lib), which the Maven registry does not serve.
// A FlowLayout filled from a TagAdapter; a tap selects a tag (one at a time by default) and is
// reported to the OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter tagAdapter;
    /**
     * Fragmentation-free detail: the library defaults to -1 (no limit) and can read the limit from
     * the max_select XML attribute, which this stub ignores.
     */
    private int maxSelectCount = 1;
    private final Set<Integer> selected = new HashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        adapter.setOnDataChangedListener(this);
        selected.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    @Override
    public void onChanged() {
        selected.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = tagAdapter;
        Set<Integer> pre = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            // The adapter's view is added directly, so getChildAt and the click listener get it,
            // whereas the library wraps each tag in its own container view.
            addView(tagView);
            if (pre.contains(i) || adapter.setSelected(i, adapter.getItem(i))) {
                selected.add(i);
                adapter.onSelected(i, tagView);
            } else {
                adapter.unSelected(i, tagView);
            }
            tagView.setClickable(true);
            tagView.setOnClickListener(v -> onTagClicked(tagView, position));
        }
    }

    @SuppressWarnings("unchecked")
    private void onTagClicked(View tagView, int position) {
        if (maxSelectCount != 0) {
            if (selected.contains(position)) {
                selected.remove(position);
                tagAdapter.unSelected(position, tagView);
            } else {
                if (maxSelectCount == 1 && !selected.isEmpty()) {
                    int old = selected.iterator().next();
                    selected.clear();
                    tagAdapter.unSelected(old, getChildAt(old));
                }
                if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
                    selected.add(position);
                    tagAdapter.onSelected(position, tagView);
                }
            }
            if (onSelectListener != null) onSelectListener.onSelected(new HashSet<>(selected));
        }
        if (onTagClickListener != null) onTagClickListener.onTagClick(tagView, position, this);
    }
}
