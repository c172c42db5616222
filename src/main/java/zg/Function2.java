/*
 * Two-argument function type; each value of it is also a Kotlin Function2.
 */
package zg;

public interface Function2<P1, P2, R> extends p_2<P1, P2, R> {
}
