package event

/**
 * Events of the publish screen, posted through EventBus and handled by the screen's
 * PublishEventBus cells (PublishPictureCell, PublishPresenter, PublishVideoPresenter).
 */
abstract class PublishEvent {
    /** The submit button was pressed. */
    object Submit : PublishEvent()

    /** The form changed; the submit button state is re-read. */
    object Refresh : PublishEvent()

    /** The privacy agreement was toggled. */
    object Toggle : PublishEvent()

    /** The submit dialog should close. */
    object Dismiss : PublishEvent()

    /** The add placeholder was tapped. */
    object OpenPicker : PublishEvent()

    /** An upload changed state; the next pending picture is uploaded. */
    object Progress : PublishEvent()

    /** A picture was tapped. */
    class ShowPreview(val position: Int) : PublishEvent()

    /** A picture's remove button was tapped. */
    class Delete(val index: Int) : PublishEvent()
}
