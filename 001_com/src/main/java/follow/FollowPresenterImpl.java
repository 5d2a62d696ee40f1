/*
 * Feeds the follow screen without any network call. doSubscribe passes a new, empty AllNodes to
 * the view and then switches the view's state. Both calls run inside one viewCall, so the tabs are
 * handed over before the state changes.
 */
package follow;

import com.quavanix.ebook.base.BasePresenter;
import com.quavanix.ebook.bean.AllNodes;

/**
 * The follow tabs are fixed by the screen (image, special, video), so subscribing only hands the
 * screen an empty node set to build them from, and then reports it loaded.
 */
public class FollowPresenterImpl extends BasePresenter implements FollowPresenter {

    public FollowPresenterImpl(FollowView view) {
        super(view);
    }

    @Override
    public void doSubscribe() {
        viewCall(view -> {
            ((FollowView) view).showNodes(new AllNodes());
            // The tabs are there: the screen shows its content (state 4, loaded).
            ((FollowView) view).switchState(4);
        });
    }
}
