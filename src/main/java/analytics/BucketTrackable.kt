/*
 * Builds analytics params for one bucket, loaded from the database by the id held in bucketId,
 * which must be set before getParams is called. getParams reads the bucket and two counts, then
 * joins hashed identifiers with descriptive fields into key/value string pairs. A null, empty or
 * blank id, or a SQLiteException, gives an empty list.
 */
package analytics

import android.database.sqlite.SQLiteException
import app.collection.sync.StringUtilsKt.md5Hex
import com.dorterel.app.data.storage.database.MainDatabase
import com.dorterel.app.data.storage.database.models.BucketDb

internal class BucketTrackable(
  private val database: MainDatabase,
) : Trackable {
  var bucketId: String? = null

  private fun getBucketIdentifiers(bucketDb: BucketDb): MutableList<Pair<String, String>> {
    val identifiers = mutableListOf<Pair<String, String>>()
    // Ids are sent as MD5 hex digests, never raw; the online identifier is added only when
    // onlineId is non-null.
    identifiers +=
      Pair(
        "bucket_local_identifier",
        md5Hex(bucketDb.localId),
      )
    bucketDb.onlineId?.let {
      identifiers +=
        Pair(
          "bucket_online_identifier",
          md5Hex(it),
        )
    }
    return identifiers
  }

  /**
   * Values go through string templates, so a null description length becomes "null" (a description
   * "abc" gives "3"). Collaboration is "true" only when inviteUrl is non-empty, and a null type
   * becomes "".
   */
  private fun getBucketParams(
    bucketDb: BucketDb,
    contentCount: Int,
    collaboratorCount: Int,
  ): List<Pair<String, String>> =
    getBucketIdentifiers(bucketDb) + listOf(
      Pair("bucket_description_length", "${bucketDb.description?.length}"),
      Pair("bucket_name_length", "${bucketDb.name.length}"),
      Pair("bucket_web_transfer", "${bucketDb.webTransfer}"),
      Pair("bucket_received", "${bucketDb.received}"),
      Pair("bucket_content_count", "$contentCount"),
      Pair("bucket_hidden", "${bucketDb.isHidden}"),
      Pair("bucket_modification_date", "${bucketDb.modifiedAt}"),
      Pair("bucket_creation_date", "${bucketDb.createdAt}"),
      Pair("bucket_collaboration", if (bucketDb.inviteUrl.isNullOrEmpty()) "false" else "true"),
      Pair("bucket_collaborator_count", "$collaboratorCount"),
      Pair("bucket_type", bucketDb.type ?: ""),
    )

  override suspend fun getParams(): List<Pair<String, String>> {
    val id = bucketId.orEmpty()
    return if (id.isNotBlank()) {
      try {
        database.bucketContentDao.getBucketById(id)
          .let {
            val contentCount = database.bucketDao.countContentInBucket(id)
            val collaboratorCount = database.contentDao.countBucketUsers(id)
            getBucketParams(it, contentCount, collaboratorCount)
          }
      } catch (e: SQLiteException) {
        emptyList()
      }
    } else {
      emptyList()
    }
  }
}
