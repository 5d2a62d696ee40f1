/*
 * ReportPresenter sends the three strings as request parameters, each under its own name.
 */
package feedback;

import com.quavanix.ebook.base.PresenterContract;

/** Sends a report of a comment with the chosen reason. */
public interface ReportContract extends PresenterContract {
    void submitReport(String commentId, String reason, String objectType);
}
