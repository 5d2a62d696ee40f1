package payevent;

/** Posted when the pay-state dialog (CompatPayStateFragment) is closed without confirming. */
public class PayStateCancelEvent {
}
