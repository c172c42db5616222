/*
 * Adds nothing to collections.CollectionUtils. The private constructor blocks instances, so only
 * inherited static members are of use through this name.
 */
package app.collections;

public final class CollectionUtils extends collections.CollectionUtils {
    private CollectionUtils() {
    }
}
