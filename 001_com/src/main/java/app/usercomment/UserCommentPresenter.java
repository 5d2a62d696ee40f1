/*
 * Marks the user comment presenter as a plain ListPresenter, adding no methods.
 */
package app.usercomment;

import app.presenter.ListPresenter;

public interface UserCommentPresenter extends ListPresenter {

}
