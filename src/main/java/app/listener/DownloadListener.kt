/*
 * Callback contract for a download: start, progress, cancel, finished file or failure.
 */
package app.listener

import java.io.File

interface DownloadListener {
    fun onError(error: Throwable)
    fun onDownloaded(file: File)
    fun onProgress(size: Int, max: Int)
    fun cancel()
    fun start()
}
