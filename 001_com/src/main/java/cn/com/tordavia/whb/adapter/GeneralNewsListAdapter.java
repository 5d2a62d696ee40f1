/*
 * List adapter for news entries, where each entry's view type picks both the inflated layout and
 * the binder that fills it. Binders are created by reflection on first use and cached per type. A
 * recycled row is reused only when its view type matches. isNeedType and getTabIndex are hooks
 * that subclasses override to configure new binders.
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
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.viewbinder.AbstractHomepageTypeViewBinder;

import com.quavanix.ebook.R;

public class GeneralNewsListAdapter extends WrapEntityListAdapter {
    private final String TAG = getClass().getSimpleName();
    /**
     * One binder per view type, shared by all rows of that type.
     */
    private SparseArray<AbstractHomepageTypeViewBinder> binders = new SparseArray();

    public GeneralNewsListAdapter(BaseActivity baseActivity, int[] viewTypes) {
        super(baseActivity, viewTypes);
    }

    public GeneralNewsListAdapter(BaseActivity baseActivity, int viewType) {
        super(baseActivity, viewType);
    }

    private AbstractHomepageTypeViewBinder createTypeBinder(int i) {
        try {
            Log.i("iii","viewType=="+i);
            // For example, type 4 loads HomepageType4ViewBinder and passes the current getTabIndex
            // and isNeedType values. They are read only when a binder is first created, so
            // overrides must return final values before the first bind. On failure the error is
            // logged and null is returned.
            Class<?> cls = Class.forName("cn.com.tordavia.whb.viewbinder.HomepageType" + i + "ViewBinder");
            AbstractHomepageTypeViewBinder abstractHomepageTypeViewBinder = (AbstractHomepageTypeViewBinder) cls.getDeclaredConstructor(BaseActivity.class, Integer.TYPE, Boolean.TYPE).newInstance((BaseActivity) this.context, getTabIndex(), isNeedType());
            this.binders.put(i, abstractHomepageTypeViewBinder);
            return abstractHomepageTypeViewBinder;
        } catch (Exception e) {
            LogUtils.e(this.TAG, e);
            return null;
        }
    }

    @Override
    protected void onViewInflated(WrapDataEntity wrapDataEntity, LayoutInflater layoutInflater, View view) {
        if (wrapDataEntity != null && view != null && layoutInflater != null) {
            ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.data_layout);
            NewsEntity newsEntity = (NewsEntity) wrapDataEntity.getData();
            // The layout name is built from the view type, e.g. type 2 looks up frag_homepage_vt2,
            // and the result is added to data_layout.
            viewGroup.addView(layoutInflater.inflate(this.context.getResources().getIdentifier("frag_homepage_vt" + newsEntity.getViewType(), "layout", this.context.getPackageName()), viewGroup, false));
        }
    }

    @Override
    protected void onBindView(View view, WrapDataEntity wrapDataEntity) {
        if (view != null && wrapDataEntity != null) {
            NewsEntity newsEntity = (NewsEntity) wrapDataEntity.getData();
            AbstractHomepageTypeViewBinder abstractHomepageTypeViewBinder = this.binders.get(newsEntity.getViewType());
            if (abstractHomepageTypeViewBinder == null) {
                abstractHomepageTypeViewBinder = createTypeBinder(newsEntity.getViewType());
            }
            // The binder receives the WrapDataEntity wrapper itself, not the unwrapped NewsEntity.
            abstractHomepageTypeViewBinder.setViewValue(view, wrapDataEntity, "");
        }
    }

    @Override
    protected View obtainView(WrapDataEntity wrapDataEntity, int i, View view, ViewGroup viewGroup) {
        NewsEntity newsEntity = (NewsEntity) wrapDataEntity.getData();
        // This relies on the row's tag holding the WrapDataEntity it was last built for. A row
        // whose previous entry had a different view type is replaced by a fresh inflation.
        if (view != null) {
            WrapDataEntity wrapDataEntity2 = (WrapDataEntity) view.getTag();
            if (wrapDataEntity2 != null) {
                if (newsEntity.getViewType() == ((NewsEntity) wrapDataEntity2.getData()).getViewType()) {
                    return view;
                }
            }
        }
        return inflateView(wrapDataEntity, i, viewGroup);
    }

    /**
     * 是否需要类型名称
     */
    protected boolean isNeedType() {
        return false;
    }

    /**
     * tab标签号
     */
    protected int getTabIndex() {
        return 0;
    }
}
