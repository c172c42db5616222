/*
 * Reads the Koin container the started application left in GlobalContext, resolves each root-scope
 * definition and then a fixed list of injected types, and gathers every failure as text so that
 * one assertion at the end reports all of them together.
 */
package com.dorterel.app.live;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.robolectric.RobolectricTestRunner;

/**
 * MainApplication starts Koin with its seven modules; every definition in the root scope must
 * resolve, and so must what the workers, receivers and services inject, so that none of them meets
 * a missing binding at run time.
 */
@RunWith(RobolectricTestRunner.class)
public class KoinGraphTest {
    @org.junit.After
    public void stopApp() {
        AppHost.stopApp();
    }

    @Test
    public void everyDefinitionOfTheStartedGraphResolves() {
        // Needs Koin to have been started by the application; otherwise this call throws before
        // any definition is checked.
        Koin koin = GlobalContext.INSTANCE.get();
        List<String> failures = new ArrayList<>();
        // Iterates a copy of the registry values, so resolving definitions, which may change the
        // registry, cannot disturb the loop.
        for (InstanceFactory<?> factory : new ArrayList<>(koin.getInstanceRegistry().getInstances().values())) {
            BeanDefinition<?> definition = factory.getBeanDefinition();
            // Definitions of other scopes are skipped because they resolve only inside an instance
            // of their scope, not from the root.
            if (!definition.getScopeQualifier().equals(koin.getScopeRegistry().getRootScope().getScopeQualifier())) {
                continue;
            }
            try {
                koin.get(definition.getPrimaryType(), definition.getQualifier(), null);
            } catch (Throwable e) {
                // Walks to the deepest cause so the report names the underlying failure rather
                // than the outer Koin exception wrapping it.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(definition + " -> " + cause);
            }
        }
        // What the workers, the download cancel receiver and the push service inject by type.
        for (Class<?> injected : new Class<?>[] {usecase.BucketRepositoryUseCase.class, app.upload.UploadManager.class,
                app.repository.FileContentRepository.class, files.FileStore.class, app.content.FileRemover.class,
                app.auth2.AppPreferences.class, app.bucket3.BucketListener.class, app.repository.TokenProvider.class,
                app.transfer.state.DownloadStateHolder.class, usecase.FileContentCleaner.class, app.content.FileUtil.class,
                bucket.BucketHolder.class, notifications.DownloaderNotifications.class, android.app.NotificationManager.class,
                app.content.StringSource.class, app.live.notifications.NotificationPoster.class,
                app.live.notifications.FirebaseTokenHandler.class, usecase.ShareBucketUseCase.class,
                usecase.RemoteTeamsUseCase.class, events.BucketBroadcastEvents.class, usecase.SyncedContentHandler.class}) {
            try {
                // Koin looks bindings up by Kotlin class, so the Java class is converted; the null
                // qualifier selects the unnamed binding.
                koin.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(injected), null, null);
            } catch (Throwable e) {
                failures.add(injected.getName() + " -> " + e);
            }
        }
        // The newline-joined failures become the assertion message, and an empty list passes.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
