/*
 * Binder for NewsEntity rows. Its bindView leaves the given view unchanged, so such a row shows
 * only what its layout already contains.
 */
package cn.com.tordavia.whb.viewbinder;

import android.view.View;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.task.viewbinder.EntityViewBinder;
import cn.com.tordavia.whb.entity.NewsEntity;

public class AutoloadViewBinder extends EntityViewBinder<NewsEntity> {

    public AutoloadViewBinder(BaseActivity context) {
    }

    @Override
    protected void bindView(View view,
                            WrapDataEntity<NewsEntity> entity) {
        
    }

}
