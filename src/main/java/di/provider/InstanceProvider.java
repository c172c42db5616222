package di.provider;

/** javax.inject.Provider under a renamed package. */
public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}
