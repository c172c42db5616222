/*
 * Returns an empty list for empty collections, otherwise delegates to vararg awaitAll.
 */
package kotlinx.coroutines

public suspend fun <T> Collection<Deferred<T>>.awaitAll(): List<T> {
    if (isEmpty()) {
        return emptyList()
    }
    return awaitAll(*toTypedArray())
}
