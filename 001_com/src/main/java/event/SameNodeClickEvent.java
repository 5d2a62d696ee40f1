package event;

/** The channel tab that is already shown was tapped again. */
public class SameNodeClickEvent {
}
