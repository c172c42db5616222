/*
 * Implements Kotlin's Lazy by delegating to androidx NavArgsLazy. That class builds the Args from
 * the Bundle returned by argumentProducer on the first getValue and keeps them; isInitialized
 * reports whether this has happened yet.
 */
package d1;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * androidx.navigation.NavArgsLazy under this package.
 */
public final class NavArgsLazy<Args extends NavArgs> implements Lazy<Args> {
    private final androidx.navigation.NavArgsLazy<Args> real;

    public NavArgsLazy(KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) {
        this.real = new androidx.navigation.NavArgsLazy<>(navArgsClass, argumentProducer);
    }

    @Override
    public Args getValue() {
        return real.getValue();
    }

    @Override
    public boolean isInitialized() {
        return real.isInitialized();
    }
}
