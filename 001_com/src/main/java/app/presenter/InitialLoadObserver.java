/*
 * Subscriber for the presenter's first load. On subscribe it registers its Disposable and shows
 * state 1. On each BaseInfo it has the presenter apply it through showInfo and rebuild requestKey.
 * On failure it switches the view to an error state.
 */
package app.presenter;

import androidx.annotation.NonNull;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import io.reactivex.disposables.Disposable;

class InitialLoadObserver extends SimpleNetObserverSubscriber {
    final BookListPresenter presenter;

    private static void showLoadError(Throwable th, BookListView bookListView) {
        // ApiException failures get state 5 and every other Throwable state 2, with the Throwable
        // passed along to the view.
        bookListView.switchState(th instanceof ApiException ? 5 : 2, th);
    }

    private static void showLoading(BookListView bookListView) {
        bookListView.switchState(1);
    }

    @Override
    public void onError(@NonNull Throwable th) {
        super.onError(th);
        this.presenter.viewCall(viewContact -> showLoadError(th, (BookListView) viewContact));
    }

    @Override
    public void onNext(Object o) {
        onNext((BaseInfo) o);
    }

    InitialLoadObserver(BookListPresenter bookListPresenter) {
        super();
        this.presenter = bookListPresenter;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        super.onSubscribe(disposable);
        // Registering here lets the presenter's unSubscribe cancel this load while it is still
        // running.
        this.presenter.getCompositeDisposable().add(disposable);
        this.presenter.viewCall(viewContact -> showLoading((BookListView) viewContact));
    }

    private void applyInitialInfo(BaseInfo baseInfo, BookListView bookListView) {
        this.presenter.applyResult(true, baseInfo, bookListView);
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    public void onNext(BaseInfo baseInfo) {
        super.onNext(baseInfo);
        this.presenter.viewCall(viewContact -> applyInitialInfo(baseInfo, (BookListView) viewContact));
        // Passes false to bindInfo, which reaches setActionState as its second argument, the same
        // as in RefreshObserver.
        this.presenter.requestKey = this.presenter.bindInfo(baseInfo, false);
    }
}
