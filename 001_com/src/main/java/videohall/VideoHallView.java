/*
 * The video hall's view contract is LiveHallView's, with nothing added.
 */
package videohall;

import com.quavanix.ebook.ui.post.live.tab.hall.LiveHallView;

public interface VideoHallView extends LiveHallView {
}
