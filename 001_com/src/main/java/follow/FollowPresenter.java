/*
 * A marker contract for the follow screen's presenter that adds nothing to PresenterContract.
 */
package follow;

import com.quavanix.ebook.base.PresenterContract;

public interface FollowPresenter extends PresenterContract {
}
