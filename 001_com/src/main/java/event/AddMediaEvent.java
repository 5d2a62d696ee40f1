/*
 * Carries only which list's add tile was tapped, as the type code.
 */
package event;

/** Posted on the EventBus by the attachment lists of a news tip or a feedback: the add tile of a picture (type 1) or video (type 2) list was tapped. */
public class AddMediaEvent {
    public final int type;

    public AddMediaEvent(int type) {
        this.type = type;
    }
}
