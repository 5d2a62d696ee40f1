package commentevent;

/** The comments of the shown article changed elsewhere; its list reloads them. */
public class RefreshCommentEvent {
}
