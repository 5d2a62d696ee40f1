package contract;

import app.presenter.BookListView;

/** The screen of the followed-content list (the "my follows" pages). */
public interface ContractPresenter extends BookListView {
}
