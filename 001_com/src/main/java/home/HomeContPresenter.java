package home;

import app.presenter.ListPresenter;

/** Loads a node's content list page by page. */
public interface HomeContPresenter extends ListPresenter {
}
