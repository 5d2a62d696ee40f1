/*
 * Extends BookListView with the callbacks a presenter uses to pass an error code and the loaded
 * ChannelContList pages.
 */
package jiupaihao;

import com.quavanix.ebook.bean.ChannelContList;

import app.presenter.BookListView;

/** The list of all followable accounts. */
public interface AllJiuphView extends BookListView {
    /** The server's error code of the last load ("" once a page loads). */
    void onErrorCode(String code);

    void onDataLoaded(ChannelContList data);

    void showList(ChannelContList data);
}
