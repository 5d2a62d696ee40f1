/*
 * The flags are plain values set by the screen and read back. The account checks read UserManager
 * on every call, so they follow sign-in and sign-out at once. With no signed-in user, isVerified
 * gives false.
 */
package task

import user.UserManager

/** The state of the work being published: the account's standing and whether it can be sent. */
open class PublishSubmitTask {
    private var ready = false
    private var flag = false
    private var video = false

    fun isLoggedIn(): Boolean = UserManager.isLoggedIn()

    /** An account that has passed authentication (isAuth "1"). */
    fun isVerified(): Boolean = UserManager.getUserInfo()?.isAuth == "1"

    fun isReady(): Boolean = ready

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    /** Set while pictures are chosen. */
    fun setFlag(flag: Boolean) {
        this.flag = flag
    }

    /** Whether pictures are chosen. */
    fun isFlag(): Boolean = flag

    fun isVideo(): Boolean = video

    /** Set once a video is chosen. */
    fun setVideo(video: Boolean) {
        this.video = video
    }
}
