package event;

/** Posted on the EventBus by the submit progress dialog (CommonSubmitFragment): the user asked to retry a failed submit. */
public class SubmitErrorRetryEvent {
}
