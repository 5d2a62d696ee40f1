/*
 * List adapter whose rows are columns, each holding several news entries. When a row is inflated,
 * every news entry gets its own inner view, built from a layout and a binder chosen by its view
 * type. Each inner view is recorded with its binder and entity, so notifyDataSetChanged can rebind
 * all of them after the base refresh.
 */
package cn.com.tordavia.whb.adapter;

import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.adapter.WrapEntityListAdapter;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.utils.LogUtils;
import cn.com.tordavia.whb.entity.ColumnEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.viewbinder.AbstractHomepageTypeViewBinder;

import com.quavanix.ebook.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColumnPageScrollAdapter extends WrapEntityListAdapter {

    private final String TAG = ColumnPageScrollAdapter.class.getSimpleName();
    /**
     * Binders cached per news view type. Each is created on first need by createTypeBinder and
     * shared by every entry of that type.
     */
    private SparseArray<AbstractHomepageTypeViewBinder> binders = new SparseArray();
    /**
     * The key joins two hash codes, e.g. 123 and 456 give "123_456". The value is the list
     * [binder, view, entity], read back by index in notifyDataSetChanged.
     */
    private Map<String, List> viewBinderMap = new HashMap();

    public ColumnPageScrollAdapter( BaseActivity baseActivity, int[] viewTypes) {
        super(baseActivity, viewTypes);
    }

    @Override
    protected void onViewInflated(WrapDataEntity wrapDataEntity, LayoutInflater layoutInflater, View view) {
        if (wrapDataEntity != null && view != null && layoutInflater != null) {
            ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.data_layout);
            ColumnEntity columnEntity = (ColumnEntity) wrapDataEntity.getData();
            // Column type -1 gets no inner entries; getWrapDataViewType maps it to the last
            // layout.
            if (columnEntity.getColumnViewType() == -1) {
                return;
            }
            for (NewsEntity newsEntity : columnEntity.getRows()) {
                Log.i("uuu", "ColumnPageScrollAdaptertype=" + newsEntity.getViewType());
                // Entries of view type 8 are skipped: they get no view, no binder and no map
                // entry.
                if (newsEntity.getViewType() != 8) {
                    // The layout is found by name, e.g. type 3 looks up frag_homepage_vt3. It is
                    // inflated without attaching so that it is filled before addView.
                    View inflate = layoutInflater.inflate(this.context.getResources().getIdentifier("frag_homepage_vt" + newsEntity.getViewType(), "layout", this.context.getPackageName()), viewGroup, false);
                    AbstractHomepageTypeViewBinder abstractHomepageTypeViewBinder = this.binders.get(newsEntity.getViewType());
                    if (abstractHomepageTypeViewBinder == null) {
                        abstractHomepageTypeViewBinder = createTypeBinder(newsEntity.getViewType());
                    }
                    abstractHomepageTypeViewBinder.setViewValue(inflate, newsEntity, "");
                    ArrayList arrayList = new ArrayList(3);
                    arrayList.add(abstractHomepageTypeViewBinder);
                    arrayList.add(inflate);
                    arrayList.add(newsEntity);
                    this.viewBinderMap.put(newsEntity.hashCode() + "_" + inflate.hashCode(), arrayList);
                    try {
                        // A failure to attach is ignored. The entry is already in viewBinderMap
                        // and is still rebound later.
                        viewGroup.addView(inflate);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    private AbstractHomepageTypeViewBinder createTypeBinder(int i) {
        try {
            // The binder class is found by name, e.g. type 3 gives HomepageType3ViewBinder, and
            // built through its (BaseActivity, int, boolean) constructor with 0 and false. Any
            // reflection failure is logged, null is returned and nothing is cached.
            Class<?> cls = Class.forName("cn.com.tordavia.whb.viewbinder.HomepageType" + i + "ViewBinder");
            AbstractHomepageTypeViewBinder abstractHomepageTypeViewBinder = (AbstractHomepageTypeViewBinder) cls.getDeclaredConstructor(BaseActivity.class, Integer.TYPE, Boolean.TYPE).newInstance((BaseActivity) this.context, 0, false);
            this.binders.put(i, abstractHomepageTypeViewBinder);
            return abstractHomepageTypeViewBinder;
        } catch (Exception e) {
            LogUtils.e(this.TAG, e);
            return null;
        }
    }

    @Override
    public int getWrapDataViewType(WrapDataEntity wrapDataEntity) {
        int length;
        ColumnEntity columnEntity = (ColumnEntity) wrapDataEntity.getData();
        // Returns a zero-based layout index. Column type 2 gives 1; type -1 with three layout ids
        // gives 2, the last one.
        if (columnEntity.getColumnViewType() == -1) {
            length = this.layoutIds.length;
        } else {
            length = columnEntity.getColumnViewType();
        }
        return length - 1;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Every inner view recorded by onViewInflated is rebound with its stored entity.
        for (List list : this.viewBinderMap.values()) {
            ((AbstractHomepageTypeViewBinder) list.get(0)).setViewValue((View) list.get(1), (NewsEntity) list.get(2), "");
        }
    }
}
