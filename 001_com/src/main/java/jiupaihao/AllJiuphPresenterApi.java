/*
 * Adds a single extra reload entry point, loadData2, to ListPresenter.
 */
package jiupaihao;

import app.presenter.ListPresenter;

public interface AllJiuphPresenterApi extends ListPresenter {
    /** Reloads the first page (after the user's login state changed). */
    void loadData2();
}
