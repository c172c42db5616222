/*
 * Exposes the static collection helpers of o_2 under this name, and the private constructor blocks
 * instances.
 */
package pg;

public final class CollectionsKt extends o_2 {
    private CollectionsKt() {
    }
}
