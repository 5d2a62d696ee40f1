package event;

/** Posted on the EventBus by the submit progress dialog (CommonSubmitFragment): the submit finished and the user closed its dialog. */
public class SubmitDoneEvent {
}
