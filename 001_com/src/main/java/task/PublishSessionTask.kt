package task

/** The submit task of one visit to the publish screen, registered when the session starts. */
class PublishSessionTask(val active: Boolean) : PublishSubmitTask()
