/*
 * Presenter contract adding a full reload and a key-based refresh.
 */
package app.presenter;

import com.quavanix.ebook.base.PresenterContract;

public interface ListPresenter extends PresenterContract {
    void loadData();

    void refreshData();
}
