/*
 * Presenter for a user's comment list, built around the user id taken from the given UserInfo.
 * doSubscribe requests the first page, binds it to get the next-page key, and shows it with state
 * 4; on failure it switches to state 5 for API errors and 2 otherwise. The BookListPresenter hooks
 * supply the rest: fetchAll repeats the first-page request, fetchByKey loads a later page from a
 * next URL, and buildKey and hasContent read that URL and the emptiness of the list. Subscriptions
 * are kept in mCompositeDisposable.
 */
package app.usercomment;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.UserCommentList;
import com.quavanix.ebook.bean.UserCommentListData;
import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import app.cache.RxHelper;

import service.NetworkManager;

import app.presenter.BookListPresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class UserCommentListPresenter extends BookListPresenter implements UserCommentPresenter {


    private final String userId;

    public UserCommentListPresenter(UserCommentView view, UserInfo user) {
        super(view);
        // Read once here, so a user change after construction has no effect on the requests.
        this.userId = user.getUserId();
    }

    @Override
    protected Observable fetchByKey(String key) {
        // The key is a full next-page URL, so no user id is needed for later pages.
        return NetworkManager.getInstance().getService(PaperService.class)
                .getPersonalHomeUserCommentNext(key)
                .compose(RxHelper.ioToMainTransform());
    }

    @Override
    protected Observable fetchAll() {
        return NetworkManager.getInstance().getService(PaperService.class)
                .getPersonalHomeUserComment(userId)
                .compose(RxHelper.ioToMainTransform());
    }

    @Override
    protected String buildKey(BaseInfo data) {
        return getNextUrl((UserCommentListData) data);
    }

    @Override
    protected boolean hasContent(BaseInfo data) {
        // Returns true when the response holds no comments, for example when data is null or
        // commentList is empty.
        return hasNoComments((UserCommentListData) data);
    }


    @Override
    public void doSubscribe() {
        // Sends the same request as fetchAll but subscribes here directly with its own state
        // handling.
        NetworkManager.getInstance().getService(PaperService.class)
                .getPersonalHomeUserComment(userId).compose(RxHelper.ioToMainTransform())
                .subscribe(new SimpleNetObserverSubscriber() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Added so the composite can dispose it with this presenter's other
                        // requests.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        viewCall(view -> showErrorState(e, (UserCommentView) view));
                    }

                    private void showErrorState(ApiException e, UserCommentView view) {
                        view.switchState(e.isApi() ? 5 : 2, e);
                    }

                    @Override
                    public void doNext(Object o) {
                        onDataLoaded((UserCommentListData) o);
                    }

                    protected void onDataLoaded(UserCommentListData data) {
                        // Saves the next-page key, which can be null, from the first page for
                        // later paged loads.
                        requestKey = bindInfo(data, false);
                        viewCall(view -> showComments(data, (UserCommentView) view));
                    }

                    private void showComments(UserCommentListData data, UserCommentView view) {
                        view.showInfo(data);
                        view.switchState(4);
                    }
                });

    }

    protected String getNextUrl(UserCommentListData data) {
        UserCommentList comments = data.data;
        // A null data block yields a null key rather than an exception.
        return comments != null ? comments.nextUrl : null;
    }

    protected boolean hasNoComments(UserCommentListData data) {
        UserCommentList comments = data.data;
        // The conditions are checked in order, so a null data block or a null list is treated as
        // empty without a NullPointerException.
        return comments == null || comments.commentList == null || comments.commentList.isEmpty();
    }
}
