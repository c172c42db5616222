/*
 * Removes files in download storage that no longer belong to the current user's content. The
 * worker builds two lists of File objects: one from the repository items for the current user id,
 * and one from download storage. It then deletes each stored file whose path is missing from the
 * repository list. The nested factory builds the worker from providers, and the companion enqueues
 * a single tagged run through WorkManager.
 */
package com.dorterel.app.data.jobs;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import core.common.app.data.storage.DownloadStorageInfo;
import core.common.app.domain.repository.FileContentRepository;
import core.common.app.domain.settings.preferences.PreferenceManager;
import core.common.app.domain.util.FileOperationsUtil;

import com.dorterel.app.domain.model.FileContentItem;

import di.provider.InstanceProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

public final class ContentCleanerWorker extends Worker {

    private final DownloadStorageInfo downloadStorageInfo;

    private final FileContentRepository contentRepository;

    private final FileOperationsUtil fileOperationsUtil;

    private final PreferenceManager preferenceManager;

    public static final Companion companion = new Companion();

    // Builds the worker from injected dependencies
    public static final class ContentCleanerWorkerFactory implements WorkerFactory<ContentCleanerWorker> {

        private final InstanceProvider<Context> contextProvider;
        
        private final InstanceProvider<FileContentRepository> contentRepositoryProvider;

        private final InstanceProvider<DownloadStorageInfo> downloadStorageInfoProvider;

        private final InstanceProvider<PreferenceManager> preferenceManagerProvider;

        public ContentCleanerWorkerFactory(InstanceProvider<Context> context, InstanceProvider<FileContentRepository> contentRepository, InstanceProvider<DownloadStorageInfo> dsi, InstanceProvider<PreferenceManager> preferenceManager) {
            contextProvider = context;
            contentRepositoryProvider = contentRepository;
            downloadStorageInfoProvider = dsi;
            preferenceManagerProvider = preferenceManager;
        }

        /**
         * Each call takes fresh instances from the providers and creates a new FileOperationsUtil,
         * so no two workers share that helper.
         */
        @Override
        public ContentCleanerWorker create(WorkerParameters workerParameters) {
            Context context = contextProvider.get();
            FileContentRepository fileContentRepository = contentRepositoryProvider.get();
            DownloadStorageInfo storage = downloadStorageInfoProvider.get();
            FileOperationsUtil fileOperationsUtil = new FileOperationsUtil();
            PreferenceManager preferenceManager = preferenceManagerProvider.get();

            return new ContentCleanerWorker(context, workerParameters, fileContentRepository, storage, fileOperationsUtil, preferenceManager);
        }
    }

    public ContentCleanerWorker(Context providedContext, WorkerParameters params, FileContentRepository contentRepository, DownloadStorageInfo downloadStorageInfo, FileOperationsUtil fileOperationsUtil, PreferenceManager preferenceManager) {
        super(providedContext, params);
        this.contentRepository = contentRepository;
        this.downloadStorageInfo = downloadStorageInfo;
        this.fileOperationsUtil = fileOperationsUtil;
        this.preferenceManager = preferenceManager;
    }

    /**
     * Rebuilds each storage entry from its path, so both lists hold plain File objects that doWork
     * compares by path.
     */
    private final List<File> listStorageFiles() {
        Iterable<File> publicFiles = downloadStorageInfo.getFiles();
        // collectionSizeOrDefault only sets the starting capacity: the real size for a collection,
        // otherwise 10.
        List<File> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(publicFiles, 10));

        for (File publicFile : publicFiles) {
            destination.add(new File(publicFile.getPath()));
        }

        return destination;
    }
    
    private final List<File> listContentFiles() {
        // blockingGet waits on the calling thread for the repository result, which works here
        // because WorkManager runs doWork on a background thread.
        Object contentItems = this.contentRepository.getContentItems(
                preferenceManager.getCurrentUserId()
        ).blockingGet();
        // Items that are not FileContentItem are dropped, so only entries that carry a file path
        // count as wanted.
        Iterable<FileContentItem> files = CollectionsKt.filterIsInstance((Iterable<?>) contentItems, FileContentItem.class);
        List<File> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));

        Iterator<FileContentItem> iterator = files.iterator();

        while (iterator.hasNext()) {
            FileContentItem file = iterator.next();
            destination.add(
                new File(file.getFilePath())
            );
        }

        return destination;
    }

    @Override
    public ListenableWorker.Result doWork() {
        // Both lists are built before the try block, so an exception while reading the repository
        // or storage propagates out of doWork instead of becoming Result.failure().
        final List<File> filesFromFirestoreList = listContentFiles();
        final List<File> filesFromStorageList = listStorageFiles();
        ListenableWorker.Result result;
        try {
            // delete stored files that are no longer listed in the content repository
            List<File> filesToDelete = new ArrayList<>();

            for (File file : filesFromStorageList) {
                // File.equals compares abstract pathnames, so a stored file survives only when its
                // path string exactly matches a repository path. Example: storage /d/a.pdf and
                // /d/b.pdf, repository /d/a.pdf, so only /d/b.pdf is deleted. If the repository
                // returns no items, every stored file goes on the delete list.
                if (!filesFromFirestoreList.contains(file)) {
                    filesToDelete.add(file);
                }
            }

            // Deletion starts only after the whole comparison is done. An exception from
            // deleteFile ends the loop, leaves the remaining files in place and makes the result
            // failure.
            for (File file : filesToDelete) {
                fileOperationsUtil.deleteFile(
                        file
                );
            }

            result = ListenableWorker.Result.success();
        } catch (Exception e) {
            result = ListenableWorker.Result.failure();
        }

        return result;
    }

    public static final class Companion {

        private Companion() {
        }

        // Schedules a single run of the cleaner and returns its request id
        public final UUID enqueue() {
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(ContentCleanerWorker.class)
                    .addTag("TAG_CONTENT_CLEANER_WORKER")
                    .build();
            WorkManager.getInstance().enqueue(
                    workRequest
            );
            // The id is fixed when build() runs, so it can be returned after enqueueing and used
            // to observe this run.
            return workRequest.getId();
        }
    }
}
