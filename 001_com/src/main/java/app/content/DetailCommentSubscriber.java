/*
 * Receives the combined detail-and-comments result and decides how to show progress, errors and
 * data from two flags. When fullLoad is false, progress and errors go through switchState. When
 * fullLoad is true, errors appear as a prompt message, and unless silent is set, a loading dialog
 * shows while the request runs. That dialog is hidden again on error or completion, under the same
 * condition that showed it. Each result's next-page key is written back to presenter.requestKey
 * before the list is shown.
 */
package app.content;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import io.reactivex.disposables.Disposable;

class DetailCommentSubscriber extends SimpleNetObserverSubscriber<CommentList> {

    final ContentDetailPresenter presenter;
    final boolean fullLoad;
    final boolean silent;

    DetailCommentSubscriber(ContentDetailPresenter presenter, boolean reloadAll, boolean isLoadMore) {
        this.presenter = presenter;
        this.fullLoad = reloadAll;
        this.silent = isLoadMore;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // Registered with the presenter so that the presenter's unSubscribe can cancel this
        // request.
        presenter.getCompositeDisposable().add(d);
        if (!fullLoad) {
            presenter.viewCall(view -> showLoading((ContentDetailView) view));
        } else {
            if (!silent){
                // The dialog's cancel callback disposes this subscription, so closing the dialog
                // abandons the request.
                presenter.viewCall(view -> ((ContentDetailView) view).showLoadingDialog(d::dispose));
            }
        }
    }

    private static void showLoading(ContentDetailView view) {
        view.switchState(1);
    }

    @Override
    public void doError(ApiException e) {
        super.doError(e);
        if (!fullLoad) {
            presenter.viewCall(view -> showErrorState(e, (ContentDetailView) view));
        } else {
            presenter.viewCall(view -> showErrorPrompt(e, (ContentDetailView) view));
        }
        // Mirrors the onSubscribe condition, so the dialog is hidden only in the case where it was
        // shown.
        if (fullLoad && !silent) {
            presenter.viewCall(view -> ((BaseView) view).hideLoadingDialog());
        }
    }

    private static void showErrorState(ApiException e, ContentDetailView view) {
        view.switchState(e.isApi() ? 5 : 2, e);
    }

    private void showErrorPrompt(ApiException e, ContentDetailView view) {
        // API errors show the server's message; any other failure shows a fixed string resource.
        view.showPromptMsg(e.isApi() ? e.getMessage() :
                presenter.getString(R.string.x1));
    }

    @Override
    public void onNext(CommentList list) {
        super.onNext(list);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (fullLoad && !silent) {
            presenter.viewCall(view -> ((BaseView) view).hideLoadingDialog());
        }
    }

    @Override
    public void doNext(CommentList data) {
        onCommentsLoaded(data);
    }

    /**
     * 回调加载的内容.
     *
     * @param data CommentList
     */
    protected void onCommentsLoaded(CommentList data) {
        // The key from bindInfo drives the presenter's next fetchByKey call.
        presenter.requestKey = presenter.bindInfo(data, false);
        presenter.viewCall(view -> showComments(data, (ContentDetailView) view));
    }

    private static void showComments(CommentList data, ContentDetailView view) {
        view.showInfo(data);
        // Switches to state 4 only after the data has been handed to the view.
        view.switchState(4);
    }
}
