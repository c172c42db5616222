package analytics

import app.contracts.DispatcherProvider
import services.ServiceRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import yc.Logger2

internal class AnalyticsImpl(
  private val analyticsServices: ServiceRegistry,
  private val analyticsTrackables: AnalyticsComposite,
  private val dispatchers: DispatcherProvider,
) : Analytics {

  /**
   * Launches on the IO dispatcher and returns at once. The caller's params list is appended to
   * in place, so it gains the trackable params too.
   */
  override fun sendEventAsync(
    eventName: String,
    location: String,
    params: MutableList<Pair<String, String>>,
  ) {
    CoroutineScope(dispatchers.ioDispatcher).launch {
      try {
        // Trackable params come after the caller's own entries. Any exception here or in a
        // listener is only logged.
        val enrichedParams = analyticsTrackables.eventTrackables().map { it.getParams() }.flatten()
        params += enrichedParams
        analyticsServices.services.forEach { listener -> listener.onEvent(eventName, location, params) }
      } catch (e: Exception) {
        Logger2().log("Failed to send analytics", e)
      }
    }
  }

  override fun setUserProperties() {
    CoroutineScope(dispatchers.ioDispatcher).launch {
      try {
        val params = analyticsTrackables.userPropertyTrackables().map { it.getParams() }.flatten()
        analyticsServices.services.forEach { listener -> listener.onBatch(params) }
      } catch (e: Exception) {
        Logger2().log("Failed to send analytics", e)
      }
    }
  }

  /**
   * Also launches a coroutine and returns before listeners run. Any exception is only logged.
   */
  override fun sendEventSync(
    eventName: String,
    location: String,
    params: MutableList<Pair<String, String>>,
  ) {
    CoroutineScope(dispatchers.ioDispatcher).launch {
      try {
        params += analyticsTrackables.eventTrackables().map { it.getParams() }.flatten()
        analyticsServices.services.forEach { listener -> listener.onEvent(eventName, location, params) }
      } catch (e: Exception) {
        Logger2().log("Failed to send analytics", e)
      }
    }
  }
}
