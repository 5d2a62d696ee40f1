/*
 * View of the news hall, with nothing beyond the live hall view's contract.
 */
package newshall;

import com.quavanix.ebook.ui.post.live.tab.hall.LiveHallView;

public interface NewsHallView extends LiveHallView {
}
