package follow;

import com.quavanix.ebook.base.BasePresenter;
import com.quavanix.ebook.bean.AllNodes;

/**
 * The follow tabs are fixed by the screen (image, special, video), so subscribing only hands the
 * screen an empty node set to build them from.
 */
public class FollowPresenterImpl extends BasePresenter implements FollowPresenter {

    public FollowPresenterImpl(FollowView view) {
        super(view);
    }

    @Override
    public void doSubscribe() {
        viewCall(view -> ((FollowView) view).showNodes(new AllNodes()));
    }
}
