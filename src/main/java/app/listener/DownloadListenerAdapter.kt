/*
 * Implements every DownloadListener callback as a no-op, so subclasses override only the events
 * they handle.
 */
package app.listener

import java.io.File

abstract class DownloadListenerAdapter : DownloadListener {
    override fun onError(error: Throwable) {}

    override fun onDownloaded(file: File) {}

    override fun onProgress(size: Int, max: Int) {}

    override fun cancel() {}

    override fun start() {}
}
