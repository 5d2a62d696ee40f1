package event;

/** A highlighted comment is to be shared. */
public class WonderfulCommentEvent {
}
