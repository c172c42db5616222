package analytics

/**
 * Groups the trackables whose params are added to analytics calls.
 */
interface AnalyticsComposite {
  /** Trackables whose params are appended to every event. */
  fun eventTrackables(): List<Trackable>

  /** Trackables whose params are sent as user properties. */
  fun userPropertyTrackables(): List<Trackable>

  /** Later events carry the params of this bucket. */
  fun trackBucketCreated(bucketId: String)
}
