package app.inject;

/** javax.inject.Provider (same as di.provider.InstanceProvider). */
public interface Provider<T> extends di.provider.InstanceProvider<T> {
}
