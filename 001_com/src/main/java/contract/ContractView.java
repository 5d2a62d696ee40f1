package contract;

import app.presenter.ListPresenter;

/** Loads the followed-content list. */
public interface ContractView extends ListPresenter {
}
