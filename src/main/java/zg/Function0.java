/*
 * Zero-argument function type, usable wherever Kotlin's Function0 is expected.
 */
package zg;

public interface Function0<R> extends a_2<R> {
}
