@file:JvmName("CloudStorageKt")

package com.dorterel.app.domain.model

/**
 * True once the used bytes reach the available bytes. Equal counts as exceeded, as in
 * StorageInfoViewModel, which resumes syncing only while available is larger than used.
 */
fun CloudStorage.isStorageExceeded(): Boolean = usedBytes >= availableBytes
