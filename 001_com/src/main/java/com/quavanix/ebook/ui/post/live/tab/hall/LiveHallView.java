/*
 * Marker view contract for the live hall, adding nothing to BookListView.
 */
package com.quavanix.ebook.ui.post.live.tab.hall;

import app.presenter.BookListView;

public interface LiveHallView extends BookListView {
}
