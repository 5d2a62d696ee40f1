/*
 * Carries the attachment to remove and its list's type code, both fixed at construction.
 */
package event;

import model.UploadItem;

/** Posted on the EventBus by the attachment lists of a news tip or a feedback: an attached picture (type 1) or video (type 2) is to be removed. */
public class DeleteMediaEvent {
    public final UploadItem item;
    public final int type;

    public DeleteMediaEvent(UploadItem item, int type) {
        this.item = item;
        this.type = type;
    }
}
