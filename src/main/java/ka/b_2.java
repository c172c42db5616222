package ka;

/**
 * com.google.firebase.inject.Provider: get().
 */
public interface b_2<T> {
    T get();
}
