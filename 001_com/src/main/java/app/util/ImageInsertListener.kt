package app.util

/** Passed to [MediaStoreHelper] by a caller that wants to hear of an inserted picture. */
interface ImageInsertListener
