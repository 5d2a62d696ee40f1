/*
 * Subscriber used by loadData to reload everything. It registers its Disposable with the
 * presenter, reports each BaseInfo through applyResult(false, …), giving showResult(true, info)
 * plus a content state, and rebuilds requestKey via bindInfo.
 */
package app.presenter;

import androidx.annotation.NonNull;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import io.reactivex.disposables.Disposable;

class RefreshObserver extends SimpleNetObserverSubscriber {
    final BookListPresenter presenter;

    private static void showRefreshEmpty(BookListView bookListView) {
        // A failed reload still calls showResult with true but a null info, so the view must
        // handle null here.
        bookListView.showResult(true, null);
    }

    @Override
    public void onError(@NonNull Throwable th) {
        super.onError(th);
        this.presenter.viewCall(viewContact -> showRefreshEmpty((BookListView) viewContact));
    }

    @Override
    public void onNext(Object o) {
        onNext((BaseInfo) o);
    }

    RefreshObserver(BookListPresenter bookListPresenter) {
        super();
        this.presenter = bookListPresenter;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        super.onSubscribe(disposable);
        this.presenter.getCompositeDisposable().add(disposable);
    }

    private void applyRefreshInfo(BaseInfo baseInfo, BookListView bookListView) {
        this.presenter.applyResult(false, baseInfo, bookListView);
    }

    public void onNext(BaseInfo baseInfo) {
        super.onNext(baseInfo);
        this.presenter.viewCall(viewContact -> applyRefreshInfo(baseInfo, (BookListView) viewContact));
        // Unlike refreshData's own subscriber, this path passes false to bindInfo.
        this.presenter.requestKey = this.presenter.bindInfo(baseInfo, false);
    }
}
