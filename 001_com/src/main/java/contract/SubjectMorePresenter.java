/*
 * Loads the "more" list of a subject as a plain list presenter.
 */
package contract;

import app.presenter.ListPresenter;

public interface SubjectMorePresenter extends ListPresenter {
}
