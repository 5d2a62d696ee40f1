/*
 * The video hall's presenter contract is LiveHallPresenter's, with nothing added.
 */
package videohall;

import com.quavanix.ebook.ui.post.live.tab.hall.LiveHallPresenter;

public interface VideoHallPresenterApi extends LiveHallPresenter {
}
