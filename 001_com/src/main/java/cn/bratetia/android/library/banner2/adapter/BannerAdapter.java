/*
 * Maps the pager's positions to the data list through getRealPosition and hands binding to the
 * subclass's f with the real index, so each copy is bound from the same item as the page it
 * copies. setDatas replaces the list and refreshes all positions. Banner reads getRealCount,
 * increaseCount and getRealPosition to place its pager and indicator.
 */
package cn.bratetia.android.library.banner2.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.bratetia.android.library.banner2.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Page adapter of {@link cn.bratetia.android.library.banner2.Banner}. With more than one page it
 * shows a copy of the last page before the first and of the first after the last, so the banner
 * can loop; subclasses see only real pages: {@link #d} makes a holder and {@link #f} binds one.
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /** The real pages' data. */
    protected List<T> a = new ArrayList<>();
    private OnBannerListener<T> listener;

    public BannerAdapter(List<T> datas) {
        setDatas(datas);
    }

    /** Makes a page holder. */
    public abstract VH d(ViewGroup parent, int viewType);

    /** Binds the page at real index position of size pages. */
    public abstract void f(VH holder, T data, int position, int size);

    public void setDatas(List<T> datas) {
        // A null list becomes empty, so the counts and a.get never see null; a non-null list is
        // kept as given, not copied.
        a = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnBannerListener<T> listener) {
        this.listener = listener;
    }

    /** Number of real pages. */
    public int i() {
        return a.size();
    }

    public int getRealCount() {
        return i();
    }

    /** Extra pages added around the real ones for looping: 2 when there is more than one page. */
    public int increaseCount() {
        return getRealCount() > 1 ? 2 : 0;
    }

    /** Real index of the adapter position. */
    public int getRealPosition(int position) {
        int count = getRealCount();
        // With no data every position maps to 0.
        if (count == 0) {
            return 0;
        }
        if (increaseCount() == 0) {
            return position;
        }
        // Position 0 maps to the last page and the last position to the first: with 3 pages, 0
        // gives 2, 1 gives 0, 3 gives 2 and 4 gives 0. Adding count before the second modulo turns
        // the -1 from position 0 into a valid index.
        return ((position - 1) % count + count) % count;
    }

    @Override
    public int getItemCount() {
        return getRealCount() + increaseCount();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return d(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        final int real = getRealPosition(position);
        final T data = a.get(real);
        f(holder, data, real, getRealCount());
        if (listener != null) {
            // The listener gets the real index, so tapping a copy reports the page it copies; with
            // no listener set, no click handler is attached here.
            holder.itemView.setOnClickListener(v -> listener.OnBannerClick(data, real));
        }
    }
}
