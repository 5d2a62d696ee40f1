/*
 * Marks list presenters of comments, adding nothing to ListPresenter.
 */
package comment;

import app.presenter.ListPresenter;

public interface CommentPresenter extends ListPresenter {
}
