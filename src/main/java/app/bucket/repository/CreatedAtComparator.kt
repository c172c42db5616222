/*
 * Sorts content newest first by comparing b.createdAt with a.createdAt.
 */
package app.bucket.repository

import com.dorterel.app.data.storage.database.models.ContentDb

class CreatedAtComparator<T> : Comparator<ContentDb> {
    override fun compare(
        a: ContentDb,
        b: ContentDb
    ) = compareValues(b.createdAt, a.createdAt)
}
