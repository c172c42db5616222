package contentdetail

import android.content.Context
import app.ui.ContextExtensions
import com.dorterel.app.domain.model.BucketItemKt
import com.dorterel.app.domain.model.ContentWithBucket
import pager.ContentPage

/**
 * The pages of the content detail pager for contents of several buckets: each with its bucket's
 * display name, read-only when that bucket is read-only for the user.
 */
class ContentPageMapper {
    fun map(context: Context, userId: String, contents: List<ContentWithBucket>): List<ContentPage> =
        contents.map {
            ContentPage(
                ContextExtensions.getBucketDisplayName(context, it.bucket),
                it.content,
                BucketItemKt.isReadOnly(it.bucket, userId)
            )
        }
}
