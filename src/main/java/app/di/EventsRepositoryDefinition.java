/*
 * Creates the app.bucket.repository CloudStorageRepository from the AppPreferences that scope.g
 * returns for that class key, with no qualifier, and returns it typed as the app.repository
 * CloudStorageRepository. Its label reads $this$factory, unlike the definitions labelled
 * $this$single.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.auth2.AppPreferences;
import app.repository.CloudStorageRepository;

import zg.p_2;

final class EventsRepositoryDefinition extends m_2<CloudStorageRepository> implements p_2<aj.a_2, xi.a_2, CloudStorageRepository> {
    public static final EventsRepositoryDefinition INSTANCE = new EventsRepositoryDefinition();

    EventsRepositoryDefinition() {
        super(2);
    }

    @Override
    public final CloudStorageRepository invoke(aj.a_2 scope, xi.a_2 parameters) {
        l_2.f(scope, "$this$factory");
        l_2.f(parameters, "it");
        return new app.bucket.repository.CloudStorageRepository((AppPreferences) scope.g(s_2.b(AppPreferences.class), null, null));
    }
}
