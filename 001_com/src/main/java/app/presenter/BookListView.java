/*
 * View contract the list presenters call to show loaded info, refresh results, emptiness and
 * action flags.
 */
package app.presenter;

import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.BaseInfo;

public interface BookListView extends BaseView {
    void showInfo(BaseInfo baseInfo);

    void showResult(boolean z, BaseInfo baseInfo);

    void showEmpty();

    void setActionState(boolean z, boolean z2);
}
