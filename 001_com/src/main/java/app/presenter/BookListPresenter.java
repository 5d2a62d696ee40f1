/*
 * Loads a BaseInfo through subclass observables and pushes it to a BookListView via viewCall.
 * doSubscribe runs the first load with InitialLoadObserver, loadData reloads with RefreshObserver,
 * and refreshData fetches by requestKey. Every subscription adds its Disposable to
 * mCompositeDisposable, so unSubscribe cancels them all. Each successful result passes through
 * bindInfo, which derives the next requestKey with buildKey.
 */
package app.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.cache.RxHelper;

import com.quavanix.ebook.base.BasePresenter;
import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.network.SimpleNetObserverSubscriber;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 负责首次加载、重新加载和按key刷新数据的Presenter基类
 */
public abstract class BookListPresenter extends BasePresenter implements ListPresenter {
    /**
     * Key for the next refreshData call. It is null until bindInfo runs; bindInfo writes it, and
     * each caller then assigns the same returned value again.
     */
    public String requestKey;

    public BookListPresenter(BookListView bookListView) {
        super(bookListView);
    }

    protected abstract Observable fetchByKey(String str);

    protected abstract Observable fetchAll();

    @Override
    public void doSubscribe() {
        loadFirstPage();
    }

    protected Observable fetchInitial() {
        return fetchAll();
    }

    @Override
    public void unSubscribe() {
        this.mCompositeDisposable.clear();
    }

    @Override
    public void refreshData() {
        // TextUtils.isEmpty treats null as empty, so before any successful load this shows the
        // empty view and sends no request.
        if (TextUtils.isEmpty(this.requestKey)) {
            viewCall(viewContact -> ((BookListView) viewContact).showEmpty());
        } else {
            fetchByKey(this.requestKey).compose(RxHelper.ioToMainTransform())
                    .subscribe(new SimpleNetObserverSubscriber() {
                        @Override
                        public void onError(@NonNull Throwable th) {
                            super.onError(th);
                            viewCall(bookListView -> ((BookListView) bookListView).showResult(false, null));
                        }

                        @Override
                        public void onNext(Object o) {
                            // Every observable used by this presenter must emit BaseInfo, or this
                            // cast throws ClassCastException.
                            onNext((BaseInfo) o);
                        }

                        @Override
                        public void onSubscribe(@NonNull Disposable disposable) {
                            super.onSubscribe(disposable);
                            mCompositeDisposable.add(disposable);
                        }

                        public void onNext(BaseInfo baseInfo) {
                            super.onNext(baseInfo);
                            viewCall(viewContact -> ((BookListView) viewContact).showResult(false, baseInfo));
                            // Passing true makes setActionState's second argument true; the first
                            // load and loadData pass false.
                            requestKey = bindInfo(baseInfo, true);
                        }
                    });
        }
    }

    protected abstract String buildKey(BaseInfo baseInfo);

    @Override
    public void loadData() {
        fetchAll().compose(RxHelper.ioToMainTransform()).subscribe(new RefreshObserver(this));
    }

    public void applyResult(boolean z, BaseInfo baseInfo, BookListView bookListView) {
        // z picks showInfo for the first load or showResult(true, …) for loadData. Separately,
        // hasContent picks state 3 with the info, or state 4 with none.
        if (z) {
            bookListView.showInfo(baseInfo);
        } else {
            bookListView.showResult(true, baseInfo);
        }
        if (hasContent(baseInfo)) {
            bookListView.switchState(3, baseInfo);
        } else {
            bookListView.switchState(4);
        }
    }

    protected abstract boolean hasContent(BaseInfo baseInfo);

    public String bindInfo(BaseInfo baseInfo, boolean z) {
        // If buildKey yields null or empty, setActionState gets false first, and the next
        // refreshData shows the empty view.
        String buildKey = buildKey(baseInfo);
        this.requestKey = buildKey;
        viewCall(viewContact -> applyTextState(buildKey, z, (BookListView) viewContact));
        return buildKey;
    }

    private static void applyTextState(String str, boolean z, BookListView bookListView) {
        bookListView.setActionState(!TextUtils.isEmpty(str), z);
    }

    protected void loadFirstPage() {
        fetchInitial().compose(RxHelper.ioToMainTransform()).subscribe(new InitialLoadObserver(this));
    }
}
