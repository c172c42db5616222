package app.content

import com.dorterel.app.domain.model.FileContentItem
import com.dorterel.app.domain.model.metadata.FileMetaData

/**
 * Kotlin receiver form of FileMetaDataKt.readFileMetaData.
 */
fun FileContentItem.readFileMetaData(): FileMetaData = FileMetaDataKt.readFileMetaData(this)
