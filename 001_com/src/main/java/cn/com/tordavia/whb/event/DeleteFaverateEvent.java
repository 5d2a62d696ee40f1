/*
 * Immutable message carrying only the removed favourite's content id, so subscribers can drop that
 * item from their own lists.
 */
package cn.com.tordavia.whb.event;

/**
 * Posted on the EventBus: a favourite was deleted from the list (its content id).
 */
public class DeleteFaverateEvent {
    private final int contentId;

    public DeleteFaverateEvent(int contentId) {
        this.contentId = contentId;
    }

    public int getContentId() {
        return contentId;
    }
}
