package app.bucket.repository

import com.dorterel.app.data.storage.database.MainDatabase

// The DAO getters in the call form BucketRepositoryRxImpl uses.
internal fun MainDatabase.bucketContentDao() = bucketContentDao
internal fun MainDatabase.bucketSyncedInfoDao() = bucketSyncedInfoDao
internal fun MainDatabase.fileContentSyncedInfoDao() = fileContentSyncedInfoDao
internal fun MainDatabase.fileContentSyncedUploadInfoDao() = fileContentSyncedUploadInfoDao
