/*
 * Marks the user comment view as a plain BookListView, adding no methods.
 */
package app.usercomment;

import app.presenter.BookListView;

public interface UserCommentView extends BookListView {
}
