package event;

/** Posted on the EventBus by the submit progress dialog (CommonSubmitFragment): the user cancelled a running submit. */
public class SubmitCancelEvent {
}
