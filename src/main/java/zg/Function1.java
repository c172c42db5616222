/*
 * One-argument function type; each value of it is also a Kotlin Function1.
 */
package zg;

public interface Function1<P1, R> extends l_2<P1, R> {
}
