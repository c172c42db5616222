package analytics

/**
 * A source of analytics params. Each pair is a param name and its value rendered as a string.
 */
interface Trackable {
  suspend fun getParams(): List<Pair<String, String>>
}
