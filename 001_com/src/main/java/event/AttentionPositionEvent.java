package event;

/** The followed sections changed their order. */
public class AttentionPositionEvent {
}
