package analytics

internal class AnalyticsCompositeImpl(
  private val bucketTrackable: BucketTrackable,
  private val contentTrackable: ContentTrackable,
  private val userTrackable: UserTrackable,
) : AnalyticsComposite {

  /**
   * The bucket and content trackables yield no params until their bucket or item is set.
   */
  override fun eventTrackables(): List<Trackable> = listOf(bucketTrackable, contentTrackable)

  override fun userPropertyTrackables(): List<Trackable> = listOf(userTrackable)

  override fun trackBucketCreated(bucketId: String) {
    bucketTrackable.bucketId = bucketId
  }
}
