package commentlist;

import app.presenter.BookListView;

/** The side comment screen of a web page. */
public interface CommentListHost extends BookListView {
}
