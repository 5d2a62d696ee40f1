package event;

/** The user's location changed (the section list shows names by place). */
public class LocationEvent {
}
