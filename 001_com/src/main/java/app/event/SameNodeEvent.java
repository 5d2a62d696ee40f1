package app.event;

/** The shown channel was picked again from the channel list. */
public class SameNodeEvent {
}
