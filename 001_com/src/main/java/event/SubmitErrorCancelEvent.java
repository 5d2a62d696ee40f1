package event;

/** Posted on the EventBus by the submit progress dialog (CommonSubmitFragment): the user gave up after a failed submit. */
public class SubmitErrorCancelEvent {
}
