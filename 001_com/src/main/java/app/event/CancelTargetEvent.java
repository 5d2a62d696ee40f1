/*
 * Carries a cancel target in three public mutable fields. The constructor only stores them, so any
 * field may be null or empty.
 */
package app.event;

/**
 * Posted when the message of the cancel-target dialog (CancelTargetFragment) is tapped: what to
 * cancel (text, type, data), all empty when the dialog sends it.
 */
public class CancelTargetEvent {
    public String text;
    public int type;
    public Object data;

    public CancelTargetEvent(String text, int type, Object data) {
        this.text = text;
        this.type = type;
        this.data = data;
    }
}
