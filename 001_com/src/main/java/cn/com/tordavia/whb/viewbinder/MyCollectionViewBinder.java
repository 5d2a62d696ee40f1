/*
 * Binds a row of the saved-items list, whose only bound control is a delete icon shown when the
 * wrapper's flag is true. Clicking the icon posts a DeleteFaverateEvent on the default EventBus
 * with the content id of the first list item. The actual removal is left to whatever subscribes to
 * that event.
 */
package cn.com.tordavia.whb.viewbinder;

import android.view.View;
import android.widget.ImageView;

import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.WrapDataEntity;
import cn.com.tordavia.android.task.viewbinder.EntityViewBinder;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.event.DeleteFaverateEvent;

import com.quavanix.ebook.R;

import org.greenrobot.eventbus.EventBus;

public class MyCollectionViewBinder extends EntityViewBinder<NewsEntity> implements android.view.View.OnClickListener {

    public MyCollectionViewBinder(BaseActivity context) {
    }

    @Override
    protected void bindView(View view, WrapDataEntity<NewsEntity> entity) {
        NewsEntity news = entity.getData();
        ImageView mycollection_delete = (ImageView) view.findViewById(R.id.mycollection_delete_iv);
        // The tag carries the entity to onClick; it is set even when the icon is hidden.
        mycollection_delete.setTag(news);
        // A null flag counts as false, so the icon is hidden and its listener removed.
        if (entity.getFlag() != null && entity.getFlag() == true) {
            mycollection_delete.setVisibility(View.VISIBLE);
            mycollection_delete.setOnClickListener(this);
        } else {
            mycollection_delete.setVisibility(View.GONE);
            mycollection_delete.setOnClickListener(null);
        }

    }

    @Override
    public void onClick(View v) {
        // The do-while(false) gives a single exit through break; only the delete icon's id does
        // any work.
        do { int __id = v.getId();
            if (__id == R.id.mycollection_delete_iv) {
                NewsEntity tag = (NewsEntity) v.getTag();
                // Requires the entity's list to hold at least one item.
                EventBus.getDefault().post(new DeleteFaverateEvent(tag.getList().get(0).getContentId()));
                break;
            } else {
                break;
        }
        } while (false);
    }

}
