/*
 * showNodes hands over the node set that the tabs are built from; switchState comes from BaseView.
 */
package follow;

import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.AllNodes;

/** The "my follows" screen: one tab per followed kind of content. */
public interface FollowView extends BaseView {
    void showNodes(AllNodes nodes);
}
