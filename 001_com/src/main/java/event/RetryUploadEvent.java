/*
 * Holds the failed UploadItem and its attachment type, both set once by the constructor and read
 * straight from the public fields.
 */
package event;

import model.UploadItem;

/** Posted on the EventBus by the attachment lists of a news tip or a feedback: the upload of an attached item failed and the user tapped it to try again. */
public class RetryUploadEvent {
    public final UploadItem item;
    public final int type;

    public RetryUploadEvent(UploadItem item, int type) {
        this.item = item;
        this.type = type;
    }
}
