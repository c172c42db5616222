package analytics

/**
 * Sends analytics events and user properties. Every event method goes through sendEventAsync;
 * track, trackEvent, logEvent and event are the names callers use.
 */
@JvmDefaultWithoutCompatibility
interface Analytics {
  fun sendEventAsync(eventName: String, location: String, params: MutableList<Pair<String, String>>)

  fun sendEventSync(eventName: String, location: String, params: MutableList<Pair<String, String>>)

  fun setUserProperties()

  /** Called once per process start; sends the user properties. */
  fun initialize() {
    setUserProperties()
  }

  fun track(eventName: String, location: String, params: Map<String, String> = emptyMap()) {
    sendEventAsync(eventName, location, params.toList().toMutableList())
  }

  fun trackEvent(eventName: String, location: String, params: List<Pair<String, String>> = emptyList()) {
    sendEventAsync(eventName, location, params.toMutableList())
  }

  fun logEvent(eventName: String, location: String, params: List<Pair<String, String>> = emptyList()) {
    sendEventAsync(eventName, location, params.toMutableList())
  }

  fun event(action: String, category: String, params: List<Pair<String, String>> = emptyList()) {
    sendEventAsync(action, category, params.toMutableList())
  }

  /**
   * Entry points for Java callers. A null params means none; track also takes the default-argument
   * mask and marker of a `$default` call, which are not read.
   */
  companion object {
    fun track(analytics: Analytics, eventName: String, location: String, params: Map<String, String>?, mask: Int, marker: Any?) {
      analytics.track(eventName, location, params ?: emptyMap())
    }

    fun trackEvent(analytics: Analytics, eventName: String, location: String, params: List<Pair<String, String>>?) {
      analytics.trackEvent(eventName, location, params ?: emptyList())
    }
  }

  /**
   * Static forms of the default-argument calls for Java callers. A mask of 4 means the params
   * were left out; a null params means none either way.
   */
  object DefaultImpls {
    @JvmStatic
    @JvmName("track\$default")
    fun trackDefault(analytics: Analytics, eventName: String, location: String, params: Map<String, String>?, mask: Int, marker: Any?) {
      analytics.track(eventName, location, params ?: emptyMap())
    }

    @JvmStatic
    @JvmName("trackEvent\$default")
    fun trackEventDefault(analytics: Analytics, eventName: String, location: String, params: List<Pair<String, String>>?, mask: Int, marker: Any?) {
      analytics.trackEvent(eventName, location, params ?: emptyList())
    }

    @JvmStatic
    @JvmName("logEvent\$default")
    fun logEventDefault(analytics: Analytics, eventName: String, location: String, params: List<Pair<String, String>>?, mask: Int, marker: Any?) {
      analytics.logEvent(eventName, location, params ?: emptyList())
    }
  }
}
