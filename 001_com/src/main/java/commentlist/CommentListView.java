package commentlist;

import app.presenter.ListPresenter;

/** Loads the comments of one content. */
public interface CommentListView extends ListPresenter {
}
