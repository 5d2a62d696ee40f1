/*
 * Adapter base that keeps its own item list and calls notifyDataSetChanged after each change made
 * through its mutators. Subclasses provide getView. The static get helper caches child view
 * lookups per row view in a SparseArray stored as that row's tag.
 */
package cn.com.tordavia.android.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    /**
     * Constructors copy the given elements into this list, but getListData exposes it directly,
     * and changes made through it do not notify the view.
     */
    private List<T> data = new ArrayList<>();

    public BaseListAdapter(Context context) {
    }

    public BaseListAdapter(Context context, List<T> list) {
        this(context);
        if (list != null) {
            this.data.addAll(list);
        }
    }

    /**
     * Takes over the row view's tag; a row whose tag holds some other type makes the cast fail.
     * Lookups that return null are stored but found again on every call.
     */
    public static <T extends View> T get(View view, int i) {
        SparseArray sparseArray = (SparseArray) view.getTag();
        if (sparseArray == null) {
            sparseArray = new SparseArray();
            view.setTag(sparseArray);
        }
        View findViewById = (View) sparseArray.get(i);
        if (findViewById != null) {
            return (T) findViewById;
        }
        findViewById = view.findViewById(i);
        sparseArray.put(i, findViewById);
        return (T) findViewById;
    }

    public void addData(T t) {
        if (t != null) {
            this.data.add(t);
            notifyDataSetChanged();
        }
    }

    public void addListData(List<T> list) {
        // A null or empty list is ignored and triggers no notification.
        if (list != null && !list.isEmpty()) {
            this.data.addAll(list);
            notifyDataSetChanged();
        }
    }

    public int getCount() {
        return this.data.size();
    }

    public T getItem(int i) {
        // Indexes past the end return null: with 3 items, i = 3 gives 3 > 2, so null. Negative
        // indexes still reach list.get and throw.
        return i > getCount() + -1 ? null : this.data.get(i);
    }

    public List<T> getListData() {
        return this.data;
    }

    /**
     * Every item reports id 0.
     */
    public long getItemId(int i) {
        return 0;
    }

    public abstract View getView(int i, View view, ViewGroup viewGroup);

    public void remove(T t) {
        // Removes the first equal element and notifies only if one was found.
        if (this.data.contains(t)) {
            this.data.remove(t);
            notifyDataSetChanged();
        }
    }

    /**
     * Always clears and notifies, so a null or empty list leaves the adapter empty.
     */
    public void setListData(List<T> list) {
        this.data.clear();
        if (list != null && !list.isEmpty()) {
            this.data.addAll(list);
        }
        notifyDataSetChanged();
    }
}
