package upload

/** Queued on a [CoverUploader]: when its queue runs, the cover goes back to its first state. */
class UploadReset
