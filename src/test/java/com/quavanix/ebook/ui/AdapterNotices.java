package com.quavanix.ebook.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * What an adapter tells the lists that show it, as a list hears it: "inserted 10+3" (10 the first
 * row, 3 how many), "removed", "changed", "moved 2>3", "all changed". A notice of no rows tells a
 * list nothing and is left out.
 */
public final class AdapterNotices extends RecyclerView.AdapterDataObserver {
    public final List<String> heard = new ArrayList<>();

    public static AdapterNotices of(RecyclerView.Adapter<?> adapter) {
        AdapterNotices notices = new AdapterNotices();
        adapter.registerAdapterDataObserver(notices);
        return notices;
    }

    @Override
    public void onChanged() {
        heard.add("all changed");
    }

    /** Every change reaches an observer here (a change without payload comes with a null one). */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        hear("changed", positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        hear("inserted", positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        hear("removed", positionStart, itemCount);
    }

    private void hear(String what, int positionStart, int itemCount) {
        if (itemCount != 0) heard.add(what + " " + positionStart + "+" + itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        heard.add("moved " + fromPosition + ">" + toPosition);
    }
}
