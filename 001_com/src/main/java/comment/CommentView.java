package comment;

import app.presenter.BookListView;

/** A screen listing comments page by page. */
public interface CommentView extends BookListView {
}
