/*
 * Names the lazy-value view type that g_2.view builds and that LazyKt returns.
 */
package og;

public interface Lazy<T> extends f_2<T> {
}
