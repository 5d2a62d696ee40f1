/*
 * Two callbacks with no arguments; the implementer decides what each outcome triggers.
 */
package callback

/**
 * What a share panel hears from its share actions: that a share was handed off, or that saving
 * the picture was refused its storage permission.
 */
interface ShareCallback {
    fun onShared()

    fun onSaveDenied()
}
