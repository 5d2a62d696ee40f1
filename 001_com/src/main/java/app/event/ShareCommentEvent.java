package app.event;

/** A comment is to be shared (the share sheet for one comment). */
public class ShareCommentEvent {
}
