package event;

/** Posted when the pay panel (PaySelectViewFragment) is closed without paying. */
public class PayCancelEvent {
}
