package usercontent;

import app.presenter.ListPresenter;

/**
 * Presenter for a user's paged content list.
 */
public interface UserContentPresenter extends ListPresenter {
}
