/*
 * A presenter calls onSubmitted once the server has accepted the report.
 */
package feedback;

import com.quavanix.ebook.base.BaseView;

/** The report screen as its presenter sees it: told when the report went through. */
public interface FeedbackView extends BaseView {
    void onSubmitted();
}
