/*
 * Supplies NotificationUseCase requests with a NotificationUseCaseImpl built from a ContentSource
 * and a UserRepository, both resolved from the calling scope.
 */
package app.di;

import app.repository.ContentSource;
import app.repository.UserRepository;

import app.usecase.NotificationUseCase;
import app.usecase.NotificationUseCaseImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class NotificationServiceDefinition extends Lambda<NotificationUseCase> implements Function2<Scope, ParametersHolder, NotificationUseCase> {
    public static final NotificationServiceDefinition INSTANCE = new NotificationServiceDefinition();

    NotificationServiceDefinition() {
        super(2);
    }

    @Override
    public final NotificationUseCase invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ContentSource is resolved by type. In this package UploadServiceDefinition returns one
        // built from four DAOs, three mappers and two repositories, so this call can set off that
        // whole chain.
        return new NotificationUseCaseImpl((ContentSource) factory.get(Reflection.getOrCreateKotlinClass(ContentSource.class), null, null), (UserRepository) factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
