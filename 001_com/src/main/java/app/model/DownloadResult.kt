/*
 * Models the two outcomes as a sealed pair, so a when over a result covers both cases. A success
 * may still hold a null file.
 */
package app.model

import java.io.File

/**
 * What a poster render or an image download ends in: the file it wrote, or the error it met.
 */
sealed class DownloadResult {
    class DownloadSuccess(val file: File?) : DownloadResult()

    class DownloadError(val error: Throwable) : DownloadResult()
}
