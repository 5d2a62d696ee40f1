/*
 * Untyped EntityViewBinder whose bindView leaves the view unchanged. Rows using it show their
 * layout as inflated, with no data from the wrapped entity.
 */
package cn.com.tordavia.whb.viewbinder;

import android.view.View;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.task.viewbinder.EntityViewBinder;

public class ColumnMoreViewBinder extends EntityViewBinder {
    
    public ColumnMoreViewBinder(BaseActivity context) {
    }

    @Override
    protected void bindView(View view, WrapDataEntity entity) {
        
    }

}
