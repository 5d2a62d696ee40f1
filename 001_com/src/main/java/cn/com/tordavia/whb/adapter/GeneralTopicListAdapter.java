/*
 * List adapter for a topic page. It shows NewsEntity rows with per-view-type layouts and binders,
 * and view type -1 marks an image-only header row with its own layout and binder. Binders are
 * created by reflection on first use and cached by view type, and recycled rows are reused only
 * when the view type matches.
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

public class GeneralTopicListAdapter extends WrapEntityListAdapter {
    private int index=0;

    private final String TAG = GeneralTopicListAdapter.class.getSimpleName();
    /**
     * Keyed by view type; -1 is a valid key and holds the image-only binder.
     */
    private SparseArray<AbstractHomepageTypeViewBinder> binders = new SparseArray();
    private String imgUrl;
    private String imageRatio;

    public GeneralTopicListAdapter(BaseActivity baseActivity, int viewType,String imgUrl,String imageRatio) {
        super(baseActivity, viewType);
        this.imgUrl=imgUrl;
        this.imageRatio=imageRatio;
    }

    private AbstractHomepageTypeViewBinder createTypeBinder(int i) {
        try {
            // Type -1 uses TopicImgOnlyTypeViewBinder in place of the numbered class. It is cached
            // like the others, so the header binder is built only once.
            if (i==-1){
                Class<?> cls = Class.forName("cn.com.tordavia.whb.viewbinder.TopicImgOnlyTypeViewBinder");
                AbstractHomepageTypeViewBinder abstractHomepageTypeViewBinder = (AbstractHomepageTypeViewBinder) cls.getDeclaredConstructor(BaseActivity.class, Integer.TYPE, Boolean.TYPE).newInstance((BaseActivity) this.context,0, false);
                this.binders.put(i, abstractHomepageTypeViewBinder);
                return abstractHomepageTypeViewBinder;
            }else {
                // Numbered types resolve by name, e.g. 5 gives HomepageType5ViewBinder. Both
                // branches pass tab index 0 and false, and a failure is logged and null is
                // returned.
                Class<?> cls = Class.forName("cn.com.tordavia.whb.viewbinder.HomepageType" + i + "ViewBinder");
                AbstractHomepageTypeViewBinder abstractHomepageTypeViewBinder = (AbstractHomepageTypeViewBinder) cls.getDeclaredConstructor(BaseActivity.class, Integer.TYPE, Boolean.TYPE).newInstance((BaseActivity) this.context, 0, false);
                this.binders.put(i, abstractHomepageTypeViewBinder);
                return abstractHomepageTypeViewBinder;
            }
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
            // The header row inflates frag_topic_top_img_vt. Other rows inflate frag_homepage_vt
            // followed by their type, e.g. frag_homepage_vt1.
            if (newsEntity.getViewType()==-1){
                viewGroup.addView(layoutInflater.inflate(this.context.getResources().getIdentifier("frag_topic_top_img_vt", "layout", this.context.getPackageName()), viewGroup, false));
            }else{
            Log.i("uuu","GeneralTopicListAdaptertype="+newsEntity.getViewType());
            viewGroup.addView(layoutInflater.inflate(this.context.getResources().getIdentifier("frag_homepage_vt" + newsEntity.getViewType(), "layout", this.context.getPackageName()), viewGroup, false));
            }
        }
    }

    @Override
    protected void onBindView(View view, WrapDataEntity wrapDataEntity) {
        if (view != null && wrapDataEntity != null) {
            NewsEntity newsEntity = (NewsEntity) wrapDataEntity.getData();
            // The lookup uses the same view type key as onViewInflated, so the binder and the
            // inflated layout always match.
            AbstractHomepageTypeViewBinder abstractHomepageTypeViewBinder = this.binders.get(newsEntity.getViewType());
            if (abstractHomepageTypeViewBinder == null) {
                abstractHomepageTypeViewBinder = createTypeBinder(newsEntity.getViewType());
            }
            abstractHomepageTypeViewBinder.setViewValue(view, wrapDataEntity, "");
        }
    }

    @Override
    protected View obtainView(WrapDataEntity wrapDataEntity, int i, View view, ViewGroup viewGroup) {

        // The recycled row's tag must hold its previous WrapDataEntity. Reuse needs equal view
        // types, so a header view is never recycled into a news row or the other way round.
        if (view != null) {
            WrapDataEntity wrapDataEntity2 = (WrapDataEntity) view.getTag();
            if (wrapDataEntity2 != null) {
                NewsEntity newsEntity = (NewsEntity) wrapDataEntity2.getData();
                NewsEntity newsEntity1 = (NewsEntity) wrapDataEntity.getData();
                if (newsEntity1.getViewType() == newsEntity.getViewType()) {
                    return view;
                }
            }
        }
         return inflateView(wrapDataEntity, i, viewGroup);
    }

}
