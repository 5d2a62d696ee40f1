/*
 * Fills in BookListPresenter's paging hooks for one user's content. fetchAll asks PaperService for
 * the first page by user id and tab type. buildKey reads the next key from each loaded page, and
 * fetchByKey turns that key into the following request. hasContent lets the base class spot an
 * empty page. Both requests are composed with RxHelper.ioToMainTransform. The user id and tab type
 * are fixed when the presenter is built.
 */
package usercontent;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.network.PaperService;

import app.cache.RxHelper;
import app.presenter.BookListPresenter;

import io.reactivex.Observable;
import service.NetworkManager;

/**
 * Loads one user's contents for the personal home tab given by the node (its tabType); later
 * pages come from the previous page's next url.
 */
public class UserContentPresenterImpl extends BookListPresenter implements UserContentPresenter {
    private final String userId;
    private final String tabType;

    public UserContentPresenterImpl(UserContentView view, UserInfo userInfo, NodeObject nodeObject) {
        super(view);
        // A null userInfo or nodeObject leaves the matching value null, and that null is sent with
        // every first-page request.
        this.userId = userInfo == null ? null : userInfo.getUserId();
        this.tabType = nodeObject == null ? null : nodeObject.tabType;
    }

    private static PaperService service() {
        return NetworkManager.getInstance().create(PaperService.class);
    }

    @Override
    protected Observable fetchAll() {
        return service().getPersonalHomeUserContent(userId, tabType).compose(RxHelper.ioToMainTransform());
    }

    @Override
    protected Observable fetchByKey(String nextUrl) {
        return service().getPersonalHomeUserContentNext(nextUrl).compose(RxHelper.ioToMainTransform());
    }

    @Override
    protected String buildKey(BaseInfo info) {
        // The page must be a ChannelContList, since any other BaseInfo fails this cast. A page
        // without data yields a null key.
        ChannelContList list = (ChannelContList) info;
        return list.getData() == null ? null : list.getData().getNextUrl();
    }

    /** True when the page holds no content (the list shows its empty state), as for home lists. */
    @Override
    protected boolean hasContent(BaseInfo info) {
        ChannelContList list = (ChannelContList) info;
        return list == null || list.getData() == null || list.getData().getContList() == null
                || list.getData().getContList().isEmpty();
    }
}
