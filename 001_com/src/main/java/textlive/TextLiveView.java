/*
 * A loaded comment list reaches the screen through its single callback, onCommentLoaded.
 */
package textlive;

import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.CommentList;

/** A live text screen: it shows the live page's comment list once loaded. */
public interface TextLiveView extends BaseView {
    void onCommentLoaded(CommentList commentList);
}
