package upload

/** Given to a [CoverUploader] when a new cover is shown; the cover counts as set from then on. */
class CoverUpdateEvent
