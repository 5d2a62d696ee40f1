/*
 * Marker contract for live hall presenters, adding nothing to ListPresenter.
 */
package com.quavanix.ebook.ui.post.live.tab.hall;

import app.presenter.ListPresenter;

public interface LiveHallPresenter extends ListPresenter {
}
