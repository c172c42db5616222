/*
 * Answers requests for a VideoThumbnailer with one made by its no-argument constructor, resolving
 * nothing from the scope.
 */
package app.di;

import app.content.VideoThumbnailer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single definition: the container keeps one VideoThumbnailer, so every consumer shares its state.
 */
final class SessionStoreDefinition extends Lambda<VideoThumbnailer> implements Function2<Scope, ParametersHolder, VideoThumbnailer> {
    public static final SessionStoreDefinition INSTANCE = new SessionStoreDefinition();

    SessionStoreDefinition() {
        super(2);
    }

    @Override
    public final VideoThumbnailer invoke(Scope single, ParametersHolder it) {
        // These two null checks are the only use of the scope and the parameters.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new VideoThumbnailer();
    }
}
