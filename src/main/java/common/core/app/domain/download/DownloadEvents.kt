package common.core.app.domain.download

import app.coroutines2.k_2
import app.transfer.state.DownloadState
import app.transfer.state.DownloadStateHolder

/**
 * The download events that CancelDownloaderJobService publishes: a cancel ends the running download
 * as the download notification's cancel (CancelDownloaderBroadcast) does, through the app's download
 * state.
 */
class DownloadEvents(private val downloader: DownloadStateHolder) {
    val events = Events()

    inner class Events {
        fun publish(event: CancelDownload) {
            k_2.a(downloader.state, DownloadState.Idle.INSTANCE)
        }
    }

    class CancelDownload
}
