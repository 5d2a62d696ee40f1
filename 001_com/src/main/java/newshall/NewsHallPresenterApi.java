/*
 * Presenter of the news hall, with nothing beyond the live hall presenter's contract.
 */
package newshall;

import com.quavanix.ebook.ui.post.live.tab.hall.LiveHallPresenter;

public interface NewsHallPresenterApi extends LiveHallPresenter {
}
