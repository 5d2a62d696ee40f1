/*
 * Carries a tapped attachment to the code that previews it. The two-argument constructor leaves
 * view null, so only events built with the three-argument constructor carry the tapped cell, and
 * all three fields are fixed once built.
 */
package event;

import android.view.View;

import model.UploadItem;

/** Posted on the EventBus by the attachment lists of a news tip or a feedback: an attached picture (type 1) or video (type 2) was tapped to be previewed; view is the tapped cell of a video. */
public class PreviewEvent {
    public final UploadItem item;
    public final int type;
    public final View view;

    public PreviewEvent(UploadItem item, int type) {
        this(item, type, null);
    }

    public PreviewEvent(UploadItem item, int type, View view) {
        this.item = item;
        this.type = type;
        this.view = view;
    }
}
