/*
 * News list for a homepage tab. It adds a trailing loader row, maps content ids to their on-screen
 * views and feeds its own tab index and type flag to new binders. setListData appends the loader
 * row, addListData passes the position just before it, and getView records each row's detail views
 * in contentViews. Rows with a negative view type skip layout and binding but call DataLoader.load
 * whenever they are obtained.
 */
package cn.com.tordavia.whb.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.whb.DataLoader;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;

import com.quavanix.ebook.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HomepageScrollAdapter extends GeneralNewsListAdapter {

    /**
     * Maps a detail content id to the view that shows it; a later registration of the same id
     * replaces the earlier one. ConcurrentHashMap rejects null keys and values.
     */
    protected Map<Integer, View> contentViews = new ConcurrentHashMap();
    private boolean needType;
    private DataLoader loader;
    /**
     * Trailing row with view type -1. The same instance is appended by every setListData call with
     * a non-empty list.
     */
    private NewsEntity lastEntity = new NewsEntity(-1, 0.0f, null);
    private int tabIndex;

    public HomepageScrollAdapter(BaseActivity baseActivity, DataLoader dataLoader, int[] viewTypes, int tabIndex, boolean needType) {
        super(baseActivity, viewTypes);
        this.loader = dataLoader;
        this.tabIndex = tabIndex;
        this.needType = needType;
    }

    @Override
    protected boolean isNeedType() {
        return this.needType;
    }

    @Override
    public void addListData(List list) {
        // Passes the index of the last row, which after setListData is the trailing entry. For
        // example, 10 entries plus the trailer give count 11 and position 10.
        super.addListData(super.getCount() - 1, list);
    }

    @Override
    protected int getTabIndex() {
        return this.tabIndex;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = super.getView(position, convertView, parent);
        NewsEntity newsEntity = (NewsEntity) ((WrapDataEntity) itemView.getTag()).getData();
        // Rows with no detail list register nothing.
        if (!(newsEntity.getList() == null || newsEntity.getList().isEmpty())) {
            registerViews(itemView, newsEntity.getList(), newsEntity.getViewType());
        }
        return itemView;
    }

    public View getViewByContentId(int i) {
        return this.contentViews.get(i);
    }

    @Override
    public int getWrapDataViewType(WrapDataEntity wrapDataEntity) {
        // Negative types, such as the trailing row, use the last view type index; every other row
        // shares index 0.
        if (((NewsEntity) wrapDataEntity.getData()).getViewType() < 0) {
            return super.getViewTypeCount() - 1;
        }
        return 0;
    }

    @Override
    public void setListData(List list) {
        // The caller's list is modified in place. A null or empty list is passed on without a
        // trailing row.
        if (list != null && !list.isEmpty()) {
            list.add(this.lastEntity);
        }
        super.setListData(list);
    }

    protected void registerViews(View view, List<NewsDetailEntity> list, int i) {
        // Type 1 maps every content id to the whole row. Type 3 maps the first id to R.id.left and
        // the second, if present, to R.id.right, so that layout needs both views. Types 2, 4, 5
        // and 10 map only the first id to the row, and other types register nothing.
        switch (i) {
            case 1:
                for (NewsDetailEntity newsDetailEntity : list) {
                    this.contentViews.put(newsDetailEntity.getContentId(), view);
                }
                return;
            case 2:
                this.contentViews.put(list.get(0).getContentId(), view);
                return;
            case 3:
                this.contentViews.put(list.get(0).getContentId(), view.findViewById(R.id.left));
                if (list.size() > 1) {
                    this.contentViews.put(list.get(1).getContentId(), view.findViewById(R.id.right));
                    return;
                }
                return;
            case 4:
                this.contentViews.put(list.get(0).getContentId(), view);
                return;
            case 5:
                this.contentViews.put(list.get(0).getContentId(), view);
                return;
            case 10:
                this.contentViews.put(list.get(0).getContentId(), view);
                return;
            default:
                return;
        }
    }

    @Override
    protected void onViewInflated(WrapDataEntity wrapDataEntity, LayoutInflater layoutInflater, View view) {
        // Types 0 and below get no homepage layout inside data_layout.
        if (((NewsEntity) wrapDataEntity.getData()).getViewType() > 0) {
            super.onViewInflated(wrapDataEntity, layoutInflater, view);
        }
    }

    @Override
    protected void onBindView(View view, WrapDataEntity wrapDataEntity) {
        if (((NewsEntity) wrapDataEntity.getData()).getViewType() > 0) {
            super.onBindView(view, wrapDataEntity);
        }
    }

    @Override
    protected View obtainView(WrapDataEntity wrapDataEntity, int i, View view, ViewGroup viewGroup) {
        NewsEntity newsEntity = (NewsEntity) wrapDataEntity.getData();
        // Type 1 rows are always inflated fresh and never recycled. For a negative type, the
        // loader runs on every call that has a loader, including calls that reuse a view.
        if (newsEntity.getViewType() == 1) {
            return super.inflateView(wrapDataEntity, i, viewGroup);
        }
        view = super.obtainView(wrapDataEntity, i, view, viewGroup);
        if (newsEntity.getViewType() < 0 && this.loader != null) {
            this.loader.load(view);
        }
        return view;
    }
}
