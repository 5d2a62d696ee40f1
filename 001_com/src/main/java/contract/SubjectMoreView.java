package contract;

import app.presenter.BookListView;

/** The "more" list of a subject. */
public interface SubjectMoreView extends BookListView {
}
