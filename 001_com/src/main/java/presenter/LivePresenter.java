/*
 * Keeps the content id and the report object given at construction, for live presenter subclasses
 * to read.
 */
package presenter;

import com.quavanix.ebook.base.BasePresenter;
import com.quavanix.ebook.bean.reprot.ReportObject;

import textlive.TextLivePresenter;
import textlive.TextLiveView;

/** Base of the live presenters: the live content's id and the report it was opened from. */
public abstract class LivePresenter extends BasePresenter implements TextLivePresenter {
    protected final String contId;
    protected final ReportObject reportObject;

    public LivePresenter(TextLiveView view, String contId, ReportObject reportObject) {
        // The view goes to BasePresenter; this class holds only the two values.
        super(view);
        this.contId = contId;
        this.reportObject = reportObject;
    }
}
