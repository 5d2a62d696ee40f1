package home;

import app.presenter.BookListView;

/** The screen of a node's content list (the home channel lists, jishi detail). */
public interface HomeContView extends BookListView {
}
