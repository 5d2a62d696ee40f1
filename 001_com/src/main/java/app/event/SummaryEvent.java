package app.event;

import io.reactivex.functions.Consumer;

public class SummaryEvent extends CallbackEvent {
    public String id;
    public String nodeId;
    public String title;
    public String summary;
    /** The posting's content name and its text (set by the comment input). */
    public String url;
    public String cover;

    /**
     * Only the callback is set here; id, nodeId, title and summary start null until assigned.
     */
    public SummaryEvent(Consumer callback) {
        this.callback = callback;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
