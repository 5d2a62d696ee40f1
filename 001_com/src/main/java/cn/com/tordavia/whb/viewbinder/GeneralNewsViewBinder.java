/*
 * Registers a binder for NewsEntity items. Its constructor keeps nothing from the given activity,
 * and its bindView leaves the row view untouched.
 */
package cn.com.tordavia.whb.viewbinder;

import android.view.View;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.task.viewbinder.EntityViewBinder;
import cn.com.tordavia.whb.entity.NewsEntity;

public class GeneralNewsViewBinder extends EntityViewBinder<NewsEntity> {

    public GeneralNewsViewBinder(BaseActivity context) {
    }

    @Override
    protected void bindView(View view, WrapDataEntity<NewsEntity> data) {
    }

}
